/*
 * Lets the user pick the app language from AppState.masterLanguages inside an AccountMainFragment
 * parent. The adapter calls back into the first onResult, which records the choice and shows a
 * progress dialog. For a logged-in user it also sends the token and a profile update, and it then
 * asks ApiClient for the language content of AppState.selectedLanguageId. The second onResult, on
 * "language_changed", applies the stored language, refreshes the main activity's navigation titles
 * and pops this fragment. onResume reapplies the stored locale each time the screen returns.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.adapter.LanguageSelectAdapter;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import app.device.AppHelper;
import app.listeners.AccountMainFragment;
import app.listeners.ClickHandler;
import app.prefs.Helpers;

import java.util.Locale;
import java.util.Properties;

import locale.LocaleHelper;
import base.BaseActivity;

import travel.eskimo.esim.R;

public class SelectLanguageFragment extends Fragment implements ResultListener, ResultListener2 {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_select_language)
    RecyclerView rvSelectLanguage;

    /**
     * Parent fragment set in onCreateView; the cast fails if this fragment is hosted by anything
     * but an AccountMainFragment.
     */
    public AccountMainFragment listener;
    /**
     * Shown when a language is chosen and dismissed by the second onResult.
     */
    public Dialog progressDialog;
    public UserPreferences preferences;
    public Locale locale;
    public ApiClient presenter;
    /**
     * Device id read once per view creation and passed along with the token to saveFirebaseToken.
     */
    public String androidId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the transition
        Transition transition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.slide_right);

        // Apply the transition to the fragment
        setEnterTransition(transition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_select_language, container, false);
        ButterKnife.bind(this, view);

        listener = (AccountMainFragment) getParentFragment();

        ((BaseActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new ClickHandler(this, 8));
        preferences = new UserPreferences(getContext());

        // Initialize loading dialog
        progressDialog = new Dialog(getContext());
        // The no-title feature must be requested before setContentView, because the window rejects
        // feature requests once content is set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        presenter = new ApiClient(getContext(), this);

        // Falls back to the bundled string when the loaded language content has no label.
        mToolbarTitle.setText(AppState.languageContents.languageCapital != null ? AppState.languageContents.languageCapital : getString(R.string.language));

        Properties config = new Properties();
        AppHelper.setStatusBarBlue(getActivity());

        rvSelectLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

        // The adapter reports taps to this fragment's onResult(int, String).
        LanguageSelectAdapter adapter = new LanguageSelectAdapter(getContext(),AppState.masterLanguages,getActivity());
        adapter.setOnClickListener(this);
        rvSelectLanguage.setAdapter(adapter);

        // Hiding the bottom navigation only works when hosted by MainActivity; under any other
        // activity the cast throws and the error is only logged.
        try {
            ((MainActivity)getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        preferences = new UserPreferences(getContext());

        // Reapplies the stored language to this fragment's resources, so strings resolved after
        // resuming use it.
        locale = new Locale(preferences.getAppLanguage());
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Arabic gets a right-pointing back arrow to suit right-to-left layout.
        if(preferences.getAppLanguage().equals("ar")){
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        }else{
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }

    @Override
    public void onResult(int position, String languageCode) {
        // Acts only when the adapter passes the tag "language"; the position is not read, and any
        // other string is ignored.
        if(languageCode.equals("language")){
            listener.loaded = true;

            UserPreferences preferences = new UserPreferences(getContext());
            User user = preferences.getUser();

            SharedPreferences.Editor editor = preferences.editor;
            // Records that a language has been chosen; commit writes synchronously before the
            // requests start.
            editor.putBoolean("is_language_selected", true);
            editor.commit();

            progressDialog.show();

            // Token and profile updates are sent only for a logged-in user; the language content
            // request below is sent either way.
            if(preferences.isLoggedIn()){
                presenter.saveFirebaseToken(preferences.getUser().token, preferences.getUserFcmToken(),
                        androidId, AppState.selectedLanguageId);

                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(AppState.selectedLanguageId);
                presenter.updateProfile(user.token, updateProfileRequest);
            }

            presenter.getMobileLanguageContent(AppState.selectedLanguageId);
        }
    }

    @Override
    public void onResult(String from, String result, boolean ok) {
        // The dialog is dismissed on every callback, whatever its source, before the source is
        // checked.
        progressDialog.dismiss();

        if(from.equals("language_changed")){
            locale = new Locale(preferences.getAppLanguage());
            LocaleHelper.setLocale(getContext(), preferences.getAppLanguage());

            // Re-saves the current language code with AppState.selectedLanguageId and the stored
            // language name, defaulting to "English" when none is stored.
            preferences.saveLanguage(preferences.getAppLanguage(),
                    AppState.selectedLanguageId, preferences.prefs.getString("app_language_name", "English"));

            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.updateNavTitles();

            // Closing this screen through the parent comes last, after the locale and navigation
            // titles are updated.
            listener.popChildFragment();
        }
    }
}

/*
 * Loads, shows and saves four notification choices: offers and news, and reminders, each by email
 * and by push. onCreate shows a progress dialog and requests the stored choices. onCreateView
 * binds the checkboxes and labels, colors the bars by account type and attaches toggle listeners.
 * onResult fills the checkboxes from the shared AppState.userPreference, and label taps toggle
 * their checkbox. updateResetButton enables saving only while the boxes differ from that stored
 * state. Saving posts the four flags, and the update result records a success or failure message
 * in AppState before control returns to the parent fragment.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.ClickHandler;
import app.listeners.NotificationToggleListener;
import app.prefs.Helpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.User;

import travel.eskimo.esim.R;

import java.util.Locale;
import java.util.Properties;

public class NotificationPreferencesFragment extends Fragment implements ResultListener {


    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.ch_offers_email)
    CheckBox chOffersEmail;

    @BindView(R.id.ch_offers_push)
    CheckBox chOffersPush;

    @BindView(R.id.ch_reminder_email)
    CheckBox chReminderEmail;

    @BindView(R.id.ch_reminder_push)
    CheckBox chReminderPush;

    @BindView(R.id.txt_offers_email)
    TextView txtOffersEmail;

    @BindView(R.id.lbl_offers_and_news)
    TextView lblOffersAndNews;

    @BindView(R.id.lbl_offers_and_news_body)
    TextView lblOffersAndNewsBody;

    @BindView(R.id.btn_reset)
    Button btnReset;

    @BindView(R.id.lbl_reminders)
    TextView lblReminders;

    @BindView(R.id.lbl_reminders_body)
    TextView lblRemindersBody;

    @BindView(R.id.txt_offers_push)
    TextView txtOffersPush;

    @BindView(R.id.txt_reminder_email)
    TextView txtReminderEmail;

    @BindView(R.id.txt_reminder_push)
    TextView txtReminderPush;

    public Context context;

    public UserPreferences session;

    /**
     * Shared by the initial load and by each save; onResult dismisses it whatever method name
     * arrives.
     */
    public Dialog progressDialog;
    /**
     * Read once in onCreate; its token goes into the bearer header of both the load and the save
     * requests.
     */
    public User user;
    /**
     * Created with this fragment as its ResultListener, so responses to its calls are delivered to
     * onResult.
     */
    public ApiClient presenter;

    public AccountHomeFragment homeTab;
    /**
     * Kept from getArguments so returnToPreviousScreen can tell how this screen was opened.
     */
    public Bundle bundle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The enter transition is set in onCreate so it is already in place when the fragment is
        // first shown.
        Transition transition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.slide_right);
        setEnterTransition(transition);

        context = getContext();
        session = new UserPreferences(context);
        user = session.getUser();
        presenter = new ApiClient(context, this);

        progressDialog = new Dialog(getContext());
        // Android accepts window feature requests only before content is set, so the no-title
        // request must stay ahead of setContentView.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.show();
        // the loaded preferences arrive in onResult as "user_preferences"
        presenter.apiService.getNotificationUserPreference("bearer " + user.token)
                .enqueue(new ApiResponseHandler(presenter, 18));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification_preferences, container, false);
        // Must run before any bound field below is touched; until then every @BindView field is
        // null.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        bundle = this.getArguments();

        mToolbar.setNavigationOnClickListener(new ClickHandler(this, 3));

        // Locale.ROOT keeps the uppercasing independent of the device language, so a letter such
        // as i is not changed by Turkish casing rules; the bundled fallback is used as is, without
        // uppercasing.
        mToolbarTitle.setText((AppState.languageContents.notificationPreferences == null) ? getString(R.string.notification_preferences) : AppState.languageContents.notificationPreferences.toUpperCase(Locale.ROOT));

        lblOffersAndNews.setText((AppState.languageContents.accountNotificationOffersNews == null) ? getString(R.string.offers_and_news) : AppState.languageContents.accountNotificationOffersNews);

        lblOffersAndNewsBody.setText((AppState.languageContents.accountNotificationOffersNewsDesc == null) ? getString(R.string.offers_des) : AppState.languageContents.accountNotificationOffersNewsDesc);

        lblReminders.setText((AppState.languageContents.accountReminders == null) ? getString(R.string.reminders) : AppState.languageContents.accountReminders);

        lblRemindersBody.setText((AppState.languageContents.accountNotificationReminderDesc == null) ? getString(R.string.get_timely_alerts_des) : AppState.languageContents.accountNotificationReminderDesc);

        txtOffersEmail.setText((AppState.languageContents.accountNotificationEmail == null) ? getString(R.string.txt_email) : AppState.languageContents.accountNotificationEmail);

        txtOffersPush.setText((AppState.languageContents.accountPush == null) ? getString(R.string.push_notifications) : AppState.languageContents.accountPush);

        txtReminderEmail.setText((AppState.languageContents.accountNotificationEmail == null) ? getString(R.string.txt_email) : AppState.languageContents.accountNotificationEmail);

        txtReminderPush.setText((AppState.languageContents.accountPush == null) ? getString(R.string.push_notifications) : AppState.languageContents.accountPush);

        btnReset.setText((AppState.languageContents.accountNotificationSaveUpate == null) ? getString(R.string.txt_save_update) : AppState.languageContents.accountNotificationSaveUpate);

        getContext();
        new Properties();

        // Work accounts get a purple status bar, app bar and toolbar; every other session gets
        // blue.
        if (session.isLoginWorkAccount()) {
            AppHelper.setStatusBarPurple(getActivity());
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple));
        } else {
            AppHelper.setStatusBarBlue(getActivity());
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorBlue));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        }

        // The index tells each NotificationToggleListener which of the four checkboxes it serves;
        // CompoundButton calls it on every change of checked state, including the setChecked calls
        // from onResult and from the label taps.
        chOffersEmail.setOnCheckedChangeListener(new NotificationToggleListener(this, 0));
        chOffersPush.setOnCheckedChangeListener(new NotificationToggleListener(this, 1));
        chReminderEmail.setOnCheckedChangeListener(new NotificationToggleListener(this, 2));
        chReminderPush.setOnCheckedChangeListener(new NotificationToggleListener(this, 3));


        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }


    /**
     * Tapping the text beside a checkbox flips that checkbox and then rechecks whether the save
     * button should be enabled.
     */
    @OnClick(R.id.txt_offers_email)
    public void onClickOffersEmail() {
        if (chOffersEmail.isChecked())
            chOffersEmail.setChecked(false);
        else
            chOffersEmail.setChecked(true);
        updateResetButton();
    }


    @OnClick(R.id.txt_offers_push)
    public void onClickOffersPush() {
        if (chOffersPush.isChecked())
            chOffersPush.setChecked(false);
        else
            chOffersPush.setChecked(true);
        updateResetButton();
    }

    @OnClick(R.id.txt_reminder_email)
    public void onClickReminderEmail() {
        if (chReminderEmail.isChecked())
            chReminderEmail.setChecked(false);
        else
            chReminderEmail.setChecked(true);
        updateResetButton();
    }

    @OnClick(R.id.txt_reminder_push)
    public void onClickReminderPush() {
        if (chReminderPush.isChecked())
            chReminderPush.setChecked(false);
        else
            chReminderPush.setChecked(true);
        updateResetButton();
    }


    /**
     * Bound to the save button; while updateResetButton keeps that button disabled, Android
     * delivers no clicks to it.
     */
    @OnClick(R.id.btn_reset)
    public void update() {
        progressDialog.show();
        JsonObject data = new JsonObject();

        // Email checkboxes map to the Email keys and push checkboxes to the Notification keys, the
        // same pairing updateResetButton compares against AppState.userPreference.
        data.addProperty("OfferNewsEmail", chOffersEmail.isChecked());
        data.addProperty("RemindersEmail", chReminderEmail.isChecked());
        data.addProperty("OfferNewsNotification", chOffersPush.isChecked());
        data.addProperty("RemindersNotification", chReminderPush.isChecked());
        presenter.apiService.postNotificationPreference("bearer " + user.token, data)
                .enqueue(new ApiResponseCallback(presenter, 18));

    }


    @Override
    public final void onResume() {


        super.onResume();

        session = new UserPreferences(getContext());

        // Rebuilds the resources' locale from the stored language code, so getString calls made
        // after resuming resolve in the chosen language.
        Locale mylocale = new Locale(session.getAppLanguage());
        Configuration configuration = Helpers.setLocaleConfiguration(mylocale);
        configuration.locale = mylocale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());


        if (session.getAppLanguage().equals("ar")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

    }


    // Enables the save button only while the checkboxes differ from the stored preferences.
    public final void updateResetButton() {
        // Example: stored offerNewsEmail is true and all boxes match. Tapping the offers email
        // label clears that box, the comparison now differs, and the button is enabled and turns
        // blue. Tapping again restores a full match, and the button goes back to disabled and
        // gray. A null AppState.userPreference always gives the disabled state.
        try {
            if (AppState.userPreference != null
                    && (chOffersEmail.isChecked() != AppState.userPreference.offerNewsEmail
                    || chOffersPush.isChecked() != AppState.userPreference.offerNewsNotification
                    || chReminderEmail.isChecked() != AppState.userPreference.remindersEmail
                    || chReminderPush.isChecked() != AppState.userPreference.remindersNotification)) {
                btnReset.setEnabled(true);
                btnReset.setClickable(true);
                btnReset.setBackgroundColor(getResources().getColor(R.color.colorBlue06));
            } else {
                btnReset.setEnabled(false);
                btnReset.setClickable(false);
                btnReset.setBackground(getResources().getDrawable(R.drawable.border_gray_with_fill_bg, getContext().getTheme()));
            }
        } catch (Exception ex) {
            // The comparisons unbox the stored Boolean fields, so a null field throws here and the
            // button keeps its previous state.
            ex.printStackTrace();
        }
    }


    /**
     * Chooses the way back from the opening arguments. With "call_from_home" present, the parent
     * must be an AccountHomeFragment; its arguments are cleared before resetHome is called.
     * Otherwise the parent must be an AccountMainFragment, which pops this child. A parent of any
     * other type makes the cast throw.
     */
    public final void returnToPreviousScreen() {
        if (bundle != null && bundle.containsKey("call_from_home")) {
            homeTab = (AccountHomeFragment) getParentFragment();
            homeTab.setArguments(null);
            homeTab.resetHome();
        } else {
            ((AccountMainFragment) getParentFragment()).popChildFragment();
        }
    }

    @Override
    public final void onResult(String method, String jsonStr, boolean result) {
        // Dismissed first for every method name, including names that neither branch handles.
        progressDialog.dismiss();
        // Both outcomes leave the screen; only the AppState flag and message differ, and a missing
        // translated error falls back to a fixed English sentence.
        if (method.equals("user_preferences_update")) {
            if (result) {
                AppState.preferenceSaved = true;
                AppState.preferenceSuccessMessage = (AppState.languageContents.preferenceSuccess == null) ? getString(R.string.preference_success) : AppState.languageContents.preferenceSuccess;
                returnToPreviousScreen();
            } else {
                AppState.preferenceSaveFailed = true;
                AppState.preferenceErrorMessage = (AppState.languageContents.preferenceError == null) ? "Saving user preference fail. Please try again later." : AppState.languageContents.preferenceError;
                returnToPreviousScreen();
            }
        } else if (method.equals("user_preferences")) {
            // A failed load leaves every checkbox at its layout default; on success the values
            // come from AppState.userPreference, not from jsonStr, and a null field counts as
            // unchecked.
            if (result) {
                try {

                    if (AppState.userPreference != null) {
                        try {
                            // Only this checkbox has its own guard; if setting it throws, it is
                            // left unchecked and the other three are still filled.
                            chOffersEmail.setChecked(AppState.userPreference.offerNewsEmail == null ? false : AppState.userPreference.offerNewsEmail);
                        } catch (Exception ex) {
                            chOffersEmail.setChecked(false);
                        }
                        chOffersPush.setChecked(AppState.userPreference.offerNewsNotification == null ? false : AppState.userPreference.offerNewsNotification);

                        chReminderEmail.setChecked(AppState.userPreference.remindersEmail == null ? false : AppState.userPreference.remindersEmail);
                        chReminderPush.setChecked(AppState.userPreference.remindersNotification == null ? false : AppState.userPreference.remindersNotification);
                        // Runs after all four boxes are set, so the save button reflects the
                        // freshly loaded state.
                        updateResetButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Lets the user change their password from inside an AccountMainFragment parent. Each edit in the
 * three text fields runs updateButtonState, which enables the update button only when all three
 * are filled. actionUpdate then checks each field in turn and shows a warning for the first
 * problem, or else sends the current and new password with the stored bearer token. The outcome
 * comes back to onResult under "update_password", which closes the progress dialog. It then either
 * pops this screen with a success alert or shows the returned message as an error, and a link
 * opens ForgotPasswordActivity instead.
 */
package com.mirarex.travel.hotspot.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.ForgotPasswordActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ResultListener;
import app.device.AppHelper;
import app.listeners.AccountMainFragment;
import app.listeners.ClickHandler;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import base.BaseActivity;

import java.util.Properties;

import travel.eskimo.esim.R;

public class UpdatePasswordFragment extends Fragment implements ResultListener {

    @BindView(R.id.et_current_password)
    TextInputEditText etCurrentPassword;
    @BindView(R.id.et_new_password)
    TextInputEditText etNewPassword;
    @BindView(R.id.et_confirm_new_password)
    TextInputEditText etConfirmNewPassword;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Parent fragment set in onCreateView; the cast fails when hosted by anything other than
     * AccountMainFragment.
     */
    public AccountMainFragment listener;
    /**
     * Shown just before the request is sent and dismissed only in onResult for "update_password".
     */
    public Dialog progressDialog;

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

        View view = inflater.inflate(R.layout.activity_update_password, container, false);
        ButterKnife.bind(this, view);

        listener = (AccountMainFragment) getParentFragment();

        ((BaseActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new ClickHandler(this, 9));

        mToolbarTitle.setText(R.string.lbl_update_password);

        Properties config = new Properties();
        AppHelper.setStatusBarBlue(getActivity());

        // Initialize loading dialog
        progressDialog = new Dialog(getContext());
        // Must come before setContentView; the window refuses feature requests once content is
        // set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Only MainActivity has a bottom navigation to hide; any other host makes the cast throw,
        // and the error is just logged.
        try {
            ((MainActivity)getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResult(String from, String result, boolean ok) {
        // Reports from any other source are ignored and leave the dialog as it is.
        if (from.equals("update_password")) {
            progressDialog.dismiss();

            if(ok){
                // Success closes this screen through the parent, then shows a green success alert
                // with a duration of 4000.
                listener.popChildFragment();

                AlertBuilder alertBuilder = new AlertBuilder(getActivity());
                AlertParams params = alertBuilder.params;
                params.backgroundColor = R.color.colorGreen;
                params.icon = R.drawable.ic_success;
                params.titleColor = R.color.colorWhite;
                params.messageColor = R.color.colorWhite;
                alertBuilder.setTitle(R.string.title_success);
                alertBuilder.setMessage(R.string.txt_password_change);
                params.duration = 4000L;
                alertBuilder.show();
            }else{
                AlertBuilder alertBuilder = new AlertBuilder(getActivity());
                AlertParams params = alertBuilder.params;
                params.backgroundColor = R.color.colorRed;
                params.icon = R.drawable.ic_error_icon;
                params.titleColor = R.color.colorWhite;
                params.messageColor = R.color.colorWhite;
                alertBuilder.setTitle(R.string.title_error);
                // The error alert shows the result text as it is rather than a string resource, so
                // the message comes from the request outcome.
                params.message = result;
                params.duration = 4000L;
                alertBuilder.show();
            }
        }
    }

    /**
     * Shows a grey warning alert for a local validation problem, taking a string resource id as
     * the message.
     */
    public void showMessage(int message) {
        AlertBuilder alertBuilder = new AlertBuilder(getActivity());
        AlertParams params = alertBuilder.params;
        params.backgroundColor = R.color.colorGrayED;
        params.icon = R.drawable.ic_warning;
        params.titleColor = R.color.colorGray4A;
        params.messageColor = R.color.colorGray6B;
        alertBuilder.setTitle(R.string.title_error);
        alertBuilder.setMessage(message);
        params.duration = 4000L;
        alertBuilder.show();
    }

    @OnClick(R.id.forget_password)
    public void forgetPasswordClick() {
        Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
        // Request code 210 identifies this launch when a result returns to the fragment.
        startActivityForResult(intent, 210);
        // The slide animations apply to the activity switch just started.
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Each of the three text watchers re-runs the same check, so the button state follows the
     * latest edit in any field.
     */
    @OnTextChanged(R.id.et_current_password)
    public void textChangePassword() {
        updateButtonState();
    }

    @OnTextChanged(R.id.et_new_password)
    public void textChangeNewPassword() {
        updateButtonState();
    }

    @OnTextChanged(R.id.et_confirm_new_password)
    public void textChangeConfirmPassword() {
        updateButtonState();
    }

    /**
     * The button is enabled only when all three fields hold at least one character, and whitespace
     * counts as a character; a mismatch between the new password and its confirmation is left for
     * actionUpdate to catch.
     */
    public void updateButtonState() {
        if (etCurrentPassword.getText().toString().isEmpty() || etNewPassword.getText().toString().isEmpty() ||
                etConfirmNewPassword.getText().toString().isEmpty()) {
            // The disabled state uses blue text on a blue border; the enabled state below uses
            // white text on a solid green background.
            btnUpdate.setEnabled(false);
            btnUpdate.setTextColor(getResources().getColor(R.color.colorBlue));
            btnUpdate.setBackground(getResources().getDrawable(R.drawable.border_blue, getActivity().getTheme()));
        } else {
            btnUpdate.setEnabled(true);
            btnUpdate.setTextColor(getResources().getColor(R.color.colorWhite));
            btnUpdate.setBackgroundColor(getResources().getColor(R.color.colorGreen76));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_update)
    public void actionUpdate() {
        // getContext is cast to Activity to reach its window and focus; if that fails the error is
        // logged and validation still runs.
        Context context = getContext();
        try {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The keyboard is hidden only when some view has focus with a window token, since
            // hideSoftInputFromWindow needs that token.
            if (((Activity)context).getCurrentFocus() != null && ((Activity)context).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checks run in order and stop at the first failure: current empty, then new empty, then
        // confirmation empty or different. For example, a new password of "abc" with a
        // confirmation of "abd" shows the confirmation message.
        if (etCurrentPassword.getText().toString().isEmpty()) {
            showMessage(R.string.txt_please_enter_your_current_password);
        } else if (etNewPassword.getText().toString().isEmpty()) {
            showMessage(R.string.txt_please_enter_your_new_password);
        } else if (etConfirmNewPassword.getText().toString().isEmpty() || !etNewPassword.getText().toString().equals(
                etConfirmNewPassword.getText().toString())) {
            showMessage(R.string.txt_please_enter_your_confirm_password);
        } else {
            // The user is rebuilt from the "hotspotAppUser" store.
            // Missing keys become empty strings, so with no stored token the header is just
            // "Bearer ".
            SharedPreferences hotspotAppUser = getContext().getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = hotspotAppUser.edit();
            User user = new User(hotspotAppUser.getString("user_id", ""),
                    hotspotAppUser.getString("user_email", ""),
                    hotspotAppUser.getString("user_first_name", ""),
                    hotspotAppUser.getString("user_last_name", ""),
                    hotspotAppUser.getString("user_token", ""),
                    hotspotAppUser.getString("user_country_code", ""),
                    hotspotAppUser.getString("user_mobile_number", ""),
                    hotspotAppUser.getString("user_referral", ""),
                    hotspotAppUser.getString("user_worker_email", ""),
                    hotspotAppUser.getString("user_partner_nme", ""));

            progressDialog.show();

            // A new ApiClient is built for each attempt, with this fragment as its listener.
            ApiClient presenter = new ApiClient(getContext(), this);
            JsonObject request = new JsonObject();
            // Only the current and new passwords are sent; the confirmation serves only the local
            // equality check.
            request.addProperty("CurrentPassword", etCurrentPassword.getText().toString());
            request.addProperty("NewPassword", etNewPassword.getText().toString());
            // The call is queued with enqueue and handed to an ApiResponseCallback built with the
            // client and code 6.
            presenter.apiService.updatePassword("Bearer " + user.token, request)
                    .enqueue(new ApiResponseCallback(presenter, 6));
        }
    }
}

package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.SessionManager;
import app.listeners.AccountHomeFragment;
import app.listeners.CashBackHostFragment;
import app.listeners.DialogActionListener;
import app.listeners.DialogClickListener;
import app.listeners.HomeActionRunnable;
import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepOnceActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.SelectLanguageActivity;
import com.mirarex.travel.hotspot.activity.WorkLoginActivity;

import java.util.Locale;
import org.json.JSONObject;

import travel.eskimo.esim.R;

/**
 * Fragment that turns incoming page ids and numeric route codes into screen changes. It also takes
 * API results and page-source callbacks through the interfaces it implements.
 */
public class HomeFragment extends Fragment implements ResultListener,
        ResultListener2, PageSourceListener {

    public AccountHomeFragment accountHomeFragment;
    public final String defaultValue;
    public ApiClient presenter;
    public SessionManager sessionManager;
    /**
     * Referral code from the most recent link that carried one. It is kept across calls and is
     * cleared only by the default branches of the two dispatchers.
     */
    public String ref_code;

    /**
     * Logged-out users are sent to LoginActivity, with next_activity naming the destination
     * screen.
     */
    public final void openDataHistory() {

        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("next_activity", "DataHistoryActivity");
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                // Failures, such as a null activity or context while the fragment is detached, are
                // only logged and nothing is shown.
                e.printStackTrace();
            }

        } else {
            try {
                Intent intent = new Intent(getActivity(), DataHistoryActivity.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same login gate as openDataHistory, with the delete flow as the destination.
     */
    public final void openDeleteAccount() {

        if (!sessionManager.isLoggedIn()) {
            try {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("next_activity", "DeleteAccountStepOnceActivity");
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Intent intent = new Intent(getActivity(), DeleteAccountStepOnceActivity.class);
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void openPlayStoreReview() {
        try {

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim&reviewId=0");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task instead of on top of this
            // app's task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Retries the same address without flags when no activity matched. A failure here
                // is caught by the outer catch and only logged.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim&reviewId=0")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be created before a product page or route is handled, because it is shown before the
     * product request starts.
     */
    public Dialog loadingDialog;



    // Opens the screen that belongs to a deep-link page id.
    public final void handleDeepLink(String page_id, boolean do_action, Uri data, boolean is_deep_link, JSONObject deep_link_json, String call_from) {

        // A switch on a String throws NullPointerException when page_id is null, before any branch
        // runs.
        switch (page_id) {

            case "Cashback_partner_page":
                sendLoginEvent("", call_from);
                openCategoryDetail();
                break;

            case "delete_page":
                sendLoginEvent("", call_from);
                openDeleteAccount();
                break;

            case "Redeem_page":
                sendLoginEvent("", call_from);
                onClickRedeemCard();
                break;

            case "Account_page":
                sendLoginEvent("", call_from);
                openAccountPage("");
                break;

            case "Home_page":
                sendLoginEvent("", call_from);
                showHomeDialogs(do_action);
                break;

            case "Data_history_page":
                sendLoginEvent("", call_from);
                openDataHistory();
                break;

            case "Language_page":
                try {
                    sendLoginEvent("", call_from);
                    Intent intent = new Intent(getActivity(), SelectLanguageActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "Transfer_page":
                sendLoginEvent("", call_from);
                openShareDataScreen();
                break;

            case "video_page":
                if (is_deep_link) {
                    try {

                        // ref_code is a field. When the link has no friend_referral, the code from
                        // an earlier link is still passed to sendLoginEvent.
                        if (data.getQueryParameter("friend_referral") != null) {
                            ref_code = data.getQueryParameter("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (data.getQueryParameter("video") != null) {
                            String country_name = data.getQueryParameter("video");

                            try {

                                // Only "intro" and "how-to-install-esim" open videos. Any other
                                // value, or a failure while opening one, shows the home dialogs.
                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {

                        // has() guards each getString. Any JSONException is caught by the outer
                        // try, and then nothing is opened.
                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("video")) {
                            String country_name = deep_link_json.getString("video");

                            try {

                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "product_page":
                // This deep-link path has no enclosing try, so data must be non-null whenever
                // is_deep_link is true. Otherwise the exception reaches the caller.
                if (is_deep_link) {
                    if (data.getQueryParameter("friend_referral") != null) {
                        ref_code = data.getQueryParameter("friend_referral");

                        sessionManager.saveFriendPartnerRefCode(ref_code);
                    }

                    sendLoginEvent(ref_code, call_from);

                    // Without a product parameter no screen is opened and no fallback runs.
                    if (data.getQueryParameter("product") != null) {
                        String product_id = data.getQueryParameter("product");

                        try {
                            // loadingDialog must already exist. If showing it or starting the
                            // request throws, the home dialogs are shown instead.
                            loadingDialog.show();
                            presenter.getProductDetails(product_id, sessionManager.getAppLanguageId());
                        } catch (Exception e) {
                            showHomeDialogs(do_action);
                            e.printStackTrace();
                        }
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("product")) {
                            String product_id = deep_link_json.getString("product");

                            try {
                                loadingDialog.show();
                                presenter.getProductDetails(product_id, sessionManager.getAppLanguageId());
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        // A JSON error here is only logged, so neither the product request nor the
                        // home dialogs run.
                        e.printStackTrace();
                    }
                }
                break;

            case "Search_country_page":
            case "Search_country_result_page":
                sendLoginEvent("", call_from);
                onClickSearchToolBar();
                break;

            case "TOS_page":
                sendLoginEvent("", call_from);
                openAccountPage("TOS_page");
                break;

            case "PP_page":
                sendLoginEvent("", call_from);
                openAccountPage("PP_page");
                break;

            case "Notification_page":
                sendLoginEvent("", call_from);
                try {
                    if (!sessionManager.isLoggedIn()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "open_notification_view");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putString("call_from_home", "call_from_home");
                        NotificationPreferencesFragment fragment = new NotificationPreferencesFragment();
                        fragment.setArguments(bundle);

                        // accountHomeFragment must be set before this page is handled. A null
                        // value is caught below and only logged.
                        accountHomeFragment.showFragment(fragment, true, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            case "Personal_profile_page":
                sendLoginEvent("", call_from);
                try {
                    if (sessionManager.isLoggedIn()) {

                        Bundle bundle = new Bundle();
                        bundle.putString("call_from_home", "call_from_home");
                        PersonalInformationFragment fragment = new PersonalInformationFragment();
                        fragment.setArguments(bundle);

                        accountHomeFragment.showFragment(fragment, true, true);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "open_profile_view");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "FAQ_page":
                sendLoginEvent("", call_from);
                openAccountPage("FAQ_page");
                break;

            case "Network_coverage_page":
                sendLoginEvent("", call_from);
                openAccountPage("Network_coverage_page");
                break;

            case "Cashback_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                // Posted 500 ms later on the calling thread's Looper, so this must run on a thread
                // that has one, normally the main thread. The runnable holds this fragment until
                // it runs.
                handler.postDelayed(new HomeActionRunnable(this, 7), 500L);

            }
            break;

            case "Cashback_balance_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 8), 500L);
            }
            break;

            case "Invite_friend_page": {
                sendLoginEvent("", call_from);
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 5), 500L);
            }
            break;

            case "Data_dashboard_page": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 6), 500L);
            }
            break;

            case "ekyc":

                // Only the logged-in path sends the login event. The logged-out path hands the
                // target to LoginActivity through next_activity.
                if (!sessionManager.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("next_activity", "open_ekyc_page");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                } else {
                    sendLoginEvent("", call_from);
                    openAccountPage("EKYC_page");
                }

                break;

            // Unknown page ids show the home dialogs and drop any remembered referral code.
            default:
                showHomeDialogs(do_action);
                ref_code = "";
                break;
        }
    }

    // Opens the screen that belongs to a numeric route code.
    public final void handleRouteCode(String route_code, boolean do_action, Uri data, boolean is_deep_link, JSONObject deep_link_json, String call_from) {

        // A switch on a String throws NullPointerException when route_code is null, before any
        // branch runs.
        switch (route_code) {
            case "001":
                sendLoginEvent("", call_from);
                showHomeDialogs(do_action);
                break;

            case "002": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                // This route waits 1000 ms. Route 010 waits 700 ms and the other delayed routes
                // wait 500 ms.
                handler.postDelayed(new HomeActionRunnable(this, 9), 1000L);
            }
            break;

            case "003":
                sendLoginEvent("", call_from);
                openShareDataScreen();
                break;
            case "006":
            case "007":
                sendLoginEvent("", call_from);
                onClickSearchToolBar();
                break;

            case "008": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 10), 500L);
            }
            break;

            case "009":
                sendLoginEvent("", call_from);
                openCategoryDetail();
                break;

            case "010": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 11), 700L);
            }
            break;

            case "014":
                sendLoginEvent("", call_from);
                openDataHistory();
                break;

            case "015": {
                sendLoginEvent("", call_from);
                Handler handler = new Handler();
                handler.postDelayed(new HomeActionRunnable(this, 12), 500L);
            }
            break;

            case "016": {
                sendLoginEvent("", call_from);
                ((MainActivity) getActivity()).prepareFragmentSwitch();
                Bundle bundle = new Bundle();
                bundle.putString("open_cb_balance_page_view", "open_cb_balance_page_view");
                CashBackHostFragment fragment = new CashBackHostFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).loadFragment(fragment, false, false);

            }
            break;

            case "017":
                sendLoginEvent("", call_from);
                openAccountPage("");
                break;

            case "018":
                sendLoginEvent("", call_from);
                try {
                    if (sessionManager.isLoggedIn()) {

                        Bundle bundle = new Bundle();
                        bundle.putString("call_from_home", "call_from_home");
                        PersonalInformationFragment fragment = new PersonalInformationFragment();
                        fragment.setArguments(bundle);

                        // accountHomeFragment must be set before this route is handled. A null
                        // value is caught below and only logged.
                        accountHomeFragment.showFragment(fragment, true, true);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("next_activity", "open_profile_view");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "019":
                try {
                    sendLoginEvent("", call_from);
                    // Copies the session's language id into the shared AppState before the
                    // language screen starts.
                    AppState.appLanguageId = sessionManager.getAppLanguageId();
                    Intent intent = new Intent(getActivity(), SelectLanguageActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "020":
                sendLoginEvent("", call_from);

                // No try surrounds this branch, so failures starting the activity or showing the
                // fragment propagate to the caller.
                if (!sessionManager.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("next_activity", "open_notification_view");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("call_from_home", "call_from_home");
                    NotificationPreferencesFragment fragment = new NotificationPreferencesFragment();
                    fragment.setArguments(bundle);

                    accountHomeFragment.showFragment(fragment, true, true);
                }

                break;

            case "021":
                sendLoginEvent("", call_from);
                openAccountPage("Network_coverage_page");
                break;

            case "022":
                sendLoginEvent("", call_from);
                openAccountPage("FAQ_page");
                break;

            case "023":
                sendLoginEvent("", call_from);
                openAccountPage("TOS_page");
                break;

            case "024":
                sendLoginEvent("", call_from);
                openAccountPage("PP_page");
                break;

            // Same handling as video_page, including the remembered ref_code when the link has no
            // friend_referral.
            case "025":
                if (is_deep_link) {
                    try {

                        if (data.getQueryParameter("friend_referral") != null) {
                            ref_code = data.getQueryParameter("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (data.getQueryParameter("video") != null) {
                            String country_name = data.getQueryParameter("video");

                            try {

                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("video")) {
                            String country_name = deep_link_json.getString("video");

                            try {

                                if (country_name.equals("intro")) {
                                    onClickIntroVideo();

                                } else if (country_name.equals("how-to-install-esim")) {
                                    onClickInstallEsimVideo();

                                } else {
                                    showHomeDialogs(do_action);
                                }
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }

                        } else {
                            showHomeDialogs(do_action);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Same handling as product_page. The deep-link lookups again have no enclosing try, so
            // data must be non-null.
            case "026":
                if (is_deep_link) {
                    if (data.getQueryParameter("friend_referral") != null) {
                        ref_code = data.getQueryParameter("friend_referral");

                        sessionManager.saveFriendPartnerRefCode(ref_code);
                    }

                    sendLoginEvent(ref_code, call_from);

                    if (data.getQueryParameter("product") != null) {
                        String product_id = data.getQueryParameter("product");

                        try {
                            loadingDialog.show();
                            presenter.getProductDetails(product_id, sessionManager.getAppLanguageId());
                        } catch (Exception e) {
                            showHomeDialogs(do_action);
                            e.printStackTrace();
                        }
                    }

                } else {

                    try {

                        if (deep_link_json.has("friend_referral")) {
                            ref_code = deep_link_json.getString("friend_referral");

                            sessionManager.saveFriendPartnerRefCode(ref_code);
                        }

                        sendLoginEvent(ref_code, call_from);

                        if (deep_link_json.has("product")) {
                            String product_id = deep_link_json.getString("product");

                            try {
                                loadingDialog.show();
                                presenter.getProductDetails(product_id, sessionManager.getAppLanguageId());
                            } catch (Exception e) {
                                showHomeDialogs(do_action);
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "027":
                // The delete screen is opened before the login event is sent, the reverse of the
                // other branches.
                openDeleteAccount();
                sendLoginEvent("", call_from);
                break;
            case "028":
                sendLoginEvent("", call_from);
                // The intent is built before the login check because the same intent is either
                // started directly or handed to the confirmation dialog's OK action.
                Intent intent = new Intent(getActivity(), WorkLoginActivity.class);
                intent.putExtra("next_activity", "open_notification_view");
                String worker_email = "";
                if(is_deep_link) {
                    try {
                        // Only a deep link can supply work_email. Otherwise the intent carries no
                        // worker_email extra.
                        if (data.getQueryParameter("work_email") != null) {
                            worker_email = data.getQueryParameter("work_email");
                            // Lower-cased with Locale.ROOT so the result does not depend on the
                            // device locale, for example the Turkish dotless i. The equality check
                            // below relies on this.
                            worker_email = worker_email.toLowerCase(Locale.ROOT);
                            intent.putExtra("worker_email", worker_email);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!sessionManager.isLoggedIn()) {
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    // The prompt is skipped only for a work-account session whose stored email
                    // equals worker_email. The comparison is case-sensitive and worker_email was
                    // lower-cased, so a stored email in mixed case never matches.
                    if(sessionManager.isLoginWorkAccount() && sessionManager.getUser().workerEmail.equals(worker_email)) {
                        // Already signed in with this work account: nothing to do
                    } else {
                        View workAccLoginDialogView = getLayoutInflater().inflate(R.layout.conformation_dialog, null);
                        Dialog alert_d = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);

                        alert_d.setContentView(workAccLoginDialogView);
                        // Back presses and outside touches do not dismiss the dialog, so it can
                        // only be left through its buttons' listeners.
                        alert_d.setCancelable(false);
                        // -1 is MATCH_PARENT for width and height, and 80 is Gravity.BOTTOM, which
                        // anchors the content to the bottom edge.
                        alert_d.getWindow().setLayout(-1, -1);
                        alert_d.getWindow().setGravity(80);

                        TextView btnCancel=alert_d.findViewById(R.id.btn_cancel);
                        TextView tvTitle=alert_d.findViewById(R.id.textView27);
                        TextView btnOk=alert_d.findViewById(R.id.btn_yes);

                        // Each server-supplied text may be null and then falls back to a bundled
                        // string resource. The title falls back to a fixed English sentence.
                        // AppState.languageContents itself must be non-null.
                        String btnCancelTxt=AppState.languageContents.commonCancel;
                        if(btnCancelTxt==null){
                            btnCancelTxt=getString(R.string.cancel);
                        }
                        btnCancel.setText(btnCancelTxt);

                        String btnOkTxt=AppState.languageContents.ok;
                        if(btnOkTxt==null){
                            btnOkTxt=getString(R.string.ok);
                        }
                        btnOk.setText(btnOkTxt);

                        String tvTitleTxt=AppState.languageContents.waInvitePopupTitle;
                        if(tvTitleTxt==null){
                            tvTitleTxt="You’ll be logged out and redirected to Work account login. Do you want to continue?";
                        }
                        tvTitle.setText(tvTitleTxt);

                        // OK receives the prepared WorkLoginActivity intent, while cancel only
                        // receives the dialog.
                        btnOk.setOnClickListener(new DialogActionListener(this, alert_d, intent, 2));
                        btnCancel.setOnClickListener(new DialogClickListener(alert_d, 8));

                        if (!alert_d.isShowing()) {
                            alert_d.show();
                        }
                    }
                }
                break;
            case "029":

                // Only the logged-in path sends the login event. The logged-out path hands the
                // target to LoginActivity through next_activity.
                if (!sessionManager.isLoggedIn()) {
                    Intent intentEKyc = new Intent(getActivity(), LoginActivity.class);
                    intentEKyc.putExtra("next_activity", "open_ekyc_page");
                    startActivity(intentEKyc);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                } else {
                    sendLoginEvent("", call_from);
                    openAccountPage("EKYC_page");
                }

                break;

            // Unknown route codes show the home dialogs and drop any remembered referral code.
            default:
                showHomeDialogs(do_action);
                ref_code = "";
                break;
        }
    }
}

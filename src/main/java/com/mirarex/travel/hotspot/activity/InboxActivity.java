/*
 * Shows the signed-in user's inbox as a list that grows one page at a time. onCreate sets up the
 * toolbar, progress dialog and adapter, then calls loadInbox for the first page and attaches a
 * scroll listener. loadInbox sends a token-authorised request for one page of 10 and clears the
 * unread badge and notifications. When a result arrives with source "message_inbox", showMessages
 * appends the page held in the shared AppState.messageDetail to the messages list that the adapter
 * also holds. Item clicks come back through the two-argument onResult, and navigateTo maps each
 * identifier string to a screen or a delayed navigation task.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.InboxAdapter;
import com.mirarex.travel.hotspot.model.Inbox;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.responses.MessageDetail;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import travel.eskimo.esim.R;

public class InboxActivity extends AppCompatActivity implements ResultListener, ResultListener2 {
    /**
     * Explicit reference to this activity, passed wherever a Context or listener is needed.
     */
    public final InboxActivity self = this;

    @BindView
    androidx.appcompat.widget.Toolbar mToolbar;

    @BindView
    TextView mToolbarTitle;

    @BindView
    ConstraintLayout noMessages;

    @BindView
    RecyclerView rvInbox;

    @BindView
    TextView txtEmptyMsg;

    @BindView
    AppBarLayout mAppBar;

    public Dialog progressDialog;
    public ApiClient presenter;
    public UserPreferences session;

    public LinearLayoutManager layoutManager;

    public InboxAdapter inboxAdapter;

    /**
     * Cleared by showMessages after a non-empty page has been appended.
     */
    public boolean isLoading = false; // To track if data is loading


    public static final int DEFAULT_CODE = 0;

    /**
     * The adapter is built over this same list instance, so adding to it and calling
     * notifyDataSetChanged is how new pages appear on screen.
     */
    public ArrayList messages = new ArrayList();
    /**
     * One-based page index; onCreate requests page 1.
     */
    public int currentPage = 1;
    /**
     * Starts at 10 until showMessages replaces it with the server's numOfPages.
     */
    public int totalPages = 10;

    /**
     * Sends the stored user's token through the presenter. Any exception, such as one from a
     * missing user, is printed and then ignored.
     */
    public static void requestWithUserToken(InboxActivity activity) {
        try {
            activity.presenter.requestWithToken(activity.session.getUser().token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The session is created here, before onCreate, so the saved language can be applied to the
     * base context before super attaches it.
     */
    @Override
    public final void attachBaseContext(Context base) {
        session = new UserPreferences(base);
        String lan = session.getAppLanguage();
        LocaleHelper.setLocale(base, lan);
        super.attachBaseContext(base);
        applyOverrideConfiguration(new android.content.res.Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_inbox);

        // Must come after setContentView, because it fills the @BindView fields from the inflated
        // layout and the code below uses them.
        ButterKnife.bind(this);

        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // On API 35 and above, window insets on the content root go to an InsetsPaddingListener
        // built with the app bar and selector 19.
        if (Build.VERSION.SDK_INT >= 35) { //Build.VERSION_CODES.VANILLA_ICE_CREAM
            try {
                AppBarLayout mAppBar = findViewById(R.id.app_bar);
                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(mAppBar, 19));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        new Properties();

        AppHelper.setStatusBarBlue(this);

        // Needs mToolbar to be bound already. The getSupportActionBar calls that follow depend on
        // this step having installed an action bar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show or hide the default home button
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue); // set drawable icon
        // Toolbar navigation clicks go to a FinishActivityClickListener built with selector 19.
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 19));

        // Uses the server-supplied text when it exists and falls back to a default when the field
        // is null.
        mToolbarTitle.setText(AppState.languageContents.notifications == null ? "Notifications" : AppState.languageContents.notifications);
        txtEmptyMsg.setText(AppState.languageContents.inboxPlaceholder == null ? getString(R.string.your_inbox_is_empty_des) : AppState.languageContents.inboxPlaceholder);

        presenter = new ApiClient(self, this);

        // session manager
        session = new UserPreferences(self);
        new Properties();
        layoutManager = new LinearLayoutManager(self, LinearLayoutManager.VERTICAL, false);

        //dialog
        progressDialog = new Dialog(self);
        // requestFeature has to run before the dialog's setContentView, otherwise Android throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(true);

        AppHelper.setLightStatusBar(this);

        try {
            // The EuiccManager and EUICC_SERVICE exist only from API 28 (P), so older devices skip
            // this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                android.telephony.euicc.EuiccManager euiccManager = (android.telephony.euicc.EuiccManager) getSystemService(android.content.Context.EUICC_SERVICE);
                app.core.EsimHelper.initEuicc(euiccManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Dialog promptDialog;
        if (session.isLoginWorkAccount()) {
            promptDialog = new Dialog(self, R.style.Promt_Dialog_worker);
        } else {
            promptDialog = new Dialog(self, R.style.Promt_Dialog);
        }

        messages = new ArrayList();
        String lan = session.getAppLanguage();
        // The adapter holds the messages list, the current user's id and the language. A user must
        // be stored in the session at this point.
        inboxAdapter = new InboxAdapter(R.layout.content_message_row, self, messages, session.getUser().userId, lan);
        rvInbox.setLayoutManager(layoutManager);
        // This activity is the adapter's click listener.
        inboxAdapter.setOnClickListener(this);
        rvInbox.setAdapter(inboxAdapter);


        // Requests page 1. The list stays empty until the matching onResult arrives.
        loadInbox(currentPage);

        rvInbox.addOnScrollListener(new androidx.recyclerview.widget.z_2(this, 3));
    }

    @Override
    public final void onResult(String source, String data, boolean flag) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source.equals("message_inbox")) {
            try {
                showMessages();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResult(int resultId, String resultString) {
        try {
            navigateTo(resultString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When logged out, shows the empty state and sends no request. When logged in, it requests
     * pageIndex with a page size of 10 and resets the unread count right away, before any response
     * comes back.
     */
    public final void loadInbox(int pageIndex) {
        if (session.isLoggedIn()) {
            User mMessageUser = session.getUser();

            progressDialog.show();

            // The token is sent with a "bearer " prefix in the authorization argument.
            String authorization = "bearer " + mMessageUser.token;
            presenter.apiService.getMessagesInbox(authorization, pageIndex, 10).enqueue(new ResponseCallback(presenter, 28));
            AppState.unreadCount = 0;

            try {
                // A count of 0 clears the launcher badge. cancelAll removes every notification
                // this app has posted.
                ShortcutBadger.applyCount(getApplicationContext(), 0);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noMessages.setVisibility(View.VISIBLE);
            rvInbox.setVisibility(View.GONE);
        }
    }


    /**
     * Appends a non-empty page and makes the list visible. Example: page 1 has 10 items and
     * numOfPages is 3, so messages grows to 10 and totalPages becomes 3. If a later page is empty
     * or null, those 10 stay on screen, because the empty state is shown only when nothing has
     * been collected.
     */
    public final void showMessages() {
        try {

            MessageDetail messageDetail = AppState.messageDetail;

            if (messageDetail != null) {
                List<Inbox> messageList = messageDetail.inboxMessageList;

                if (messageList != null) {
                    if (messageList.size() > 0) {
                        messages.addAll(AppState.messageDetail.inboxMessageList);

                        totalPages = AppState.messageDetail.numOfPages;
                        inboxAdapter.notifyDataSetChanged();

                        noMessages.setVisibility(View.GONE);
                        rvInbox.setVisibility(View.VISIBLE);

                        // A new SwipeToDeleteHelper is attached to rvInbox each time a non-empty
                        // page is added.
                        new SwipeToDeleteHelper(self, self, rvInbox);

                        isLoading = false; // Reset loading flag
                        return;
                    }
                }
            }
            if (messages.isEmpty()) {
                noMessages.setVisibility(View.VISIBLE);
                rvInbox.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the store listing with ACTION_VIEW. If no activity can handle it, it tries again
     * without the flags, using a URL built from appPackageName. If that second attempt fails, the
     * outer catch handles it.
     */
    public final void openPlayStoreReview() {
        try {
            final String appPackageName = "com.example.app";
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&reviewId=0");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);

            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it in a separate task.
            i.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            );

            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&reviewId=0")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * new Handler() binds to the calling thread's Looper, so this method has to run on a thread
     * that has one. A null identifier makes the switch throw, and the outer catch swallows that
     * too. Most cases post an InboxNavigationTask with a selector after 50 ms.
     */
    public final void navigateTo(String identifier) {
        try {
            switch (identifier) {
                case "redeem_page":
                    android.os.Handler handler1 = new android.os.Handler();
                    handler1.postDelayed(new InboxNavigationTask(this, 1), 50L);
                    break;

                case "cashback_tab":
                    android.os.Handler handler2 = new android.os.Handler();
                    handler2.postDelayed(new InboxNavigationTask(this, 7), 50L);

                    break;

                // "data_tab" and "data" both use selector 4.
                case "data_tab":
                    android.os.Handler handler4 = new android.os.Handler();
                    handler4.postDelayed(new InboxNavigationTask(this, 4), 50L);
                    break;

                case "data_history_page":

                    handler4 = new android.os.Handler();
                    handler4.postDelayed(new InboxNavigationTask(this, 5), 50);

                    break;

                case "cashback_status":
                    handler4 = new android.os.Handler();
                    handler4.postDelayed(new InboxNavigationTask(this, 6), 50L);
                    break;

                case "home_tab":

                    handler4 = new android.os.Handler();
                    handler4.postDelayed(new InboxNavigationTask(this, 3), 50L);

                    break;

                // Opens the category screen with a fixed id of 2, sent as the string "2", a fixed
                // type of "flight", and the localized flights label.
                case "explore_page":
                    int category_id = 2;
                    String cat_type = "flight";

                    Intent intent5 = new Intent(self, CategoryDetailViewActivity.class);
                    intent5.putExtra("cat_id", category_id + "");
                    intent5.putExtra("cat_name", getString(R.string.txt_flights));
                    intent5.putExtra("cat_type", cat_type);
                    startActivity(intent5);

                    try {
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "esim_compatible_page":
                    try {
                        Intent intent6 = new Intent(this, SupportedDevicesActivity.class);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Uses a 10 ms delay instead of the 50 ms that the other posted tasks use.
                case "ask_app_review":
                    android.os.Handler handler5 = new android.os.Handler();
                    handler5.postDelayed(new InboxNavigationTask(this, 2), 10L);
                    break;

                // "invite_friend" and "push_invite_friend" both post selector 0.
                case "invite_friend":
                    android.os.Handler handler6 = new android.os.Handler();
                    handler6.postDelayed(new InboxNavigationTask(this, 0), 50L);
                    break;

                case "push_invite_friend":
                    android.os.Handler handler7 = new android.os.Handler();
                    handler7.postDelayed(new InboxNavigationTask(this, 0), 50L);
                    break;

                // Closes the inbox with a left-to-right slide rather than opening a new screen.
                case "account_tab":
                    finish();
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    break;

                case "data":
                    android.os.Handler handler9 = new android.os.Handler();
                    handler9.postDelayed(new InboxNavigationTask(this, 4), 50L);
                    break;

                // A logged-out user is sent to LoginActivity with next_activity set to
                // "ShareDataActivity", and the method returns. A logged-in user opens
                // ShareDataActivity directly.
                case "transfer_page":
                    if (!session.isLoggedIn()) {
                        Intent intent7 = new Intent(this, LoginActivity.class);
                        intent7.putExtra("next_activity", "ShareDataActivity");
                        startActivity(intent7);

                        try {
                            overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return;
                    }

                    Intent intent8 = new Intent(this, ShareDataActivity.class);
                    startActivity(intent8);

                    try {
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Unknown identifiers are ignored.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Shows the cashback rewards screen: it fills its labels from AppState.languageContents, lays the
 * screen out under the status bar, and lists partner offers in a two-column grid. ApiClient is
 * created with this fragment as its ResultListener, so both requests report back through onResult,
 * which switches on the result tag. onCreateView creates the session, client, helper and progress
 * dialog that onResume and onResult use later, so it must run first; the Android fragment
 * lifecycle ensures this. The partners request runs once per view creation, while the cashback
 * summary is requested on every resume for a logged-in user who is online. One progress dialog is
 * shared by both requests.
 */
package com.mirarex.travel.hotspot.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CashBackHostFragment;
import app.listeners.CashBackNewClickListener;
import app.listeners.CloseClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.adapter.AffiliateAdapter;
import com.mirarex.travel.hotspot.model.CashbackSummary;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.SessionManager;

import app.device.AppHelper;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import alert.AlertBuilder;
import alertconfig.AlertParams;

import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * Acts as the ApiClient callback target: results come back as a tag string, the raw JSON and a
 * success flag, and the parsed data is read from AppState rather than from jsonStr.
 */
public class CashBackWithdrowNewFragment extends Fragment implements ResultListener {

    @BindView(R.id.lbl_availability_title)
    TextView lblAvailable;

    @BindView(R.id.lbl_withdrawal_status)
    TextView lblStatus;

    @BindView(R.id.lbl_available_balance)
    TextView lblAvailableBalance;

    @BindView(R.id.lbl_pending)
    TextView lblPending;

    @BindView(R.id.txt_withdrawal_title)
    TextView lblWithdrawal;

    @BindView(R.id.txt_available_amount)
    TextView txtAvailabilityAmount;

    @BindView(R.id.txt_available_balance)
    TextView txtAvailableBalance;

    @BindView(R.id.txt_withdrawn_amount)
    TextView txtWithdrawn;

    @BindView(R.id.txt_pending_saving)
    TextView txtPendingSaving;

    @BindView(R.id.imgReward)
    ImageView imgReward;

    @BindView(R.id.cashbackActivity)
    MaterialCardView cashbackActivity;

    @BindView(R.id.lbl_activity)
    TextView lblActivity;

    @BindView(R.id.lbl_cashback_list)
    TextView lblCashbackList;

    @BindView(R.id.txt_hotspot_app)
    TextView txtHeader;

    @BindView(R.id.txt_use_cashback)
    TextView txtUseCashBack;

    @BindView(R.id.txt_how_cashback_works)
    TextView txtHowCashbackWorks;

    @BindView(R.id.txt_point_1_title)
    TextView txtPoint1Title;

    @BindView(R.id.txt_point_1_des)
    TextView txtPoint1Des;

    @BindView(R.id.txt_point_2_title)
    TextView txtPoint2Title;

    @BindView(R.id.txt_point_2_des)
    TextView txtPoint2Des;

    @BindView(R.id.txt_point_3_title)
    TextView txtPoint3Title;

    @BindView(R.id.txt_point_3_des)
    TextView txtPoint3Des;

    @BindView(R.id.txt_point_4_title)
    TextView txtPoint4Title;

    @BindView(R.id.txt_point_4_des)
    TextView txtPoint4Des;

    @BindView(R.id.cd_use_cashback)
    MaterialCardView cdUseCashBack;

    @BindView(R.id.top_bar)
    ConstraintLayout topBar;

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.statusBarSpacer)
    View statusBarSpacer;

    @BindView(R.id.rv_affiliates)
    RecyclerView rvAffiliates;

    /**
     * The one progress dialog for both requests; the first result handled by onResult dismisses
     * it, even if the other request is still running.
     */
    public Dialog dialog;

    /**
     * Replaced with a fresh SessionManager on every onResume, so login state and user data are
     * read again after returning from another screen.
     */
    public SessionManager session;
    public AppHelper permissionHelper;
    public Context context;
    public User user;
    /**
     * Built with this fragment as listener, so its responses arrive in onResult.
     */
    public ApiClient presenter;
    public CashBackHostFragment listener;
    public BottomSheetDialog bottomSheetDialog;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cash_back_withdraw_new, container, false);
        // Must come before any access to the bound views below; otherwise the setText calls would
        // hit null fields.
        ButterKnife.bind(this, view);
        //FOR CONTEXT AND SESSION MANAGER
        context = getContext();
        session = new SessionManager(context);
        SessionManager requestSession = new SessionManager(context);
        presenter = new ApiClient(context, this);
        permissionHelper = new AppHelper(context, 6);

        // Each label uses the translated string when the server text is non-null, otherwise an
        // English fallback; the cashback guide texts further down fall back to an empty string
        // instead.
        lblAvailable.setText(AppState.languageContents.rewardsUseCashbackHeaderTitle == null ? "Available cashback" : AppState.languageContents.rewardsUseCashbackHeaderTitle);
        lblStatus.setText(AppState.languageContents.rewardsStatCashbackYourStatTitle == null ? "Your stats (US$)" : AppState.languageContents.rewardsStatCashbackYourStatTitle);
        lblAvailableBalance.setText(AppState.languageContents.rewardsStatCashbackEarnedTitle == null ? "Earned" : AppState.languageContents.rewardsStatCashbackEarnedTitle);
        lblPending.setText(AppState.languageContents.rewardsStatCashbackPendingTitle == null ? "Pending" : AppState.languageContents.rewardsStatCashbackPendingTitle);
        lblWithdrawal.setText(AppState.languageContents.rewardsStatCashbackUsedTitle == null ? "Used" : AppState.languageContents.rewardsStatCashbackUsedTitle);
        txtUseCashBack.setText(AppState.languageContents.rewardsUseCashbackButtonTitle == null ? "Use cashback" : AppState.languageContents.rewardsUseCashbackButtonTitle);
        lblCashbackList.setText(AppState.languageContents.rewardsCashbackItemViewTitle == null ? "Book and get cashback" : AppState.languageContents.rewardsCashbackItemViewTitle);
        lblActivity.setText(AppState.languageContents.rewardsStatCashbackActivityTitle == null ? "Activity" : AppState.languageContents.rewardsStatCashbackActivityTitle);
        txtHeader.setText(AppState.languageContents.rewardsHeaderTitle == null ? "Rewards" : AppState.languageContents.rewardsHeaderTitle);
        txtHowCashbackWorks.setText(AppState.languageContents.rewardsCashbackGuideTitle == null ? "" : AppState.languageContents.rewardsCashbackGuideTitle);
        txtPoint1Title.setText(AppState.languageContents.rewardsCashbackGuideFirstStepTitle == null ? "" : AppState.languageContents.rewardsCashbackGuideFirstStepTitle);
        txtPoint1Des.setText(AppState.languageContents.rewardsCashbackGuideFirstStepDes == null ? "" : AppState.languageContents.rewardsCashbackGuideFirstStepDes);
        txtPoint2Title.setText(AppState.languageContents.rewardsCashbackGuideSecondStepTitle == null ? "" : AppState.languageContents.rewardsCashbackGuideSecondStepTitle);
        txtPoint2Des.setText(AppState.languageContents.rewardsCashbackGuideSecondStepDes == null ? "" : AppState.languageContents.rewardsCashbackGuideSecondStepDes);
        txtPoint3Title.setText(AppState.languageContents.rewardsCashbackGuideThirdStepTitle == null ? "" : AppState.languageContents.rewardsCashbackGuideThirdStepTitle);
        txtPoint3Des.setText(AppState.languageContents.rewardsCashbackGuideThirdStepDes == null ? "" : AppState.languageContents.rewardsCashbackGuideThirdStepDes);
        txtPoint4Title.setText(AppState.languageContents.rewardsCashbackGuideFourthStepTitle == null ? "" : AppState.languageContents.rewardsCashbackGuideFourthStepTitle);
        txtPoint4Des.setText(AppState.languageContents.rewardsCashbackGuideFourthStepDes == null ? "" : AppState.languageContents.rewardsCashbackGuideFourthStepDes);

        // Stays 0 when the platform dimension cannot be found, so the top bar then gets no
        // status-bar offset.
        int statusBarHeight = 0;

        // getIdentifier returns 0 for an unknown resource, which is why only a positive id is used
        // to read the size.
        @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast throws ClassCastException if the host is not MainActivity; the catch only
        // prints it, so view setup carries on without the status bar changes.
        try {
            ((MainActivity) getActivity()).applyStatusBarOffset(statusBarHeight);
            // Below API 35 the window is told to draw the system bar background and the bar is
            // made transparent; from 35 on, the host gets a placeholder colour call with 0 and the
            // status bar icons are switched to the light style.
            if (Build.VERSION.SDK_INT < 35) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    int topPadding = 0;
                    ((MainActivity) getActivity()).setPlaceHolderColor(topPadding);
                    Window window = getActivity().getWindow();
                    View decorView = window.getDecorView();
                    // Status bar icons drawn light on the transparent bar
                    new androidx.core.view.WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posting defers the padding work to the UI thread's message queue, after the current
        // layout pass has been scheduled; the runnable receives the measured status bar height and
        // this fragment.
        topBar.post(new TopBarPaddingRunnable(statusBarHeight, 1, this));

        // requestFeature has to be called before setContentView, or the window throws; the layout
        // is a plain progress view with no title bar.
        dialog = new Dialog(getContext());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.hotspot_progress_dialog);

        // Guests send an empty token, so the partner grid still loads for users who are not logged
        // in.
        String token = requestSession.isLoggedIn() ? "Bearer " + requestSession.getUser().token : "";
        dialog.show();
        // onResult handles the active_partners tag by dismissing the dialog and filling the grid.
        presenter.getActivePartners(requestSession.getAppLanguageId(), token);

        return view;
    }

    @Override
    public void onResult(String tag, String jsonStr, boolean status) {
        // Tags that match no case are ignored, and the dialog is left as it is.
        switch (tag) {
            case "cashback_summery":
                try {
                    // Any exception from dismiss is only printed, so the amounts below are still
                    // written.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure the amount views keep their previous text.
                if (status) {
                    try {
                        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                        // locale; for example, pending 12.5 becomes "$ 12.50". A null
                        // cashbackSummary throws inside the try and is only printed.
                        txtPendingSaving.setText("$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.pending));
                        txtAvailableBalance.setText("$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.earned));
                        txtWithdrawn.setText("$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.used));
                        txtAvailabilityAmount.setText("US$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.availableCashback));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The grid is built whether or not status is true, using whatever is in
            // AppState.activePartnersCopy; any exception from loadAffiliates is only printed.
            case "active_partners":
                try {
                    dialog.dismiss();
                    loadAffiliates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the adapter over AppState.activePartnersCopy in a two-column grid and turns off the
     * list's own nested scrolling so the outer NestedScrollView does the scrolling. It then gives
     * the RecyclerView an explicit height big enough for every row, because a list inside a scroll
     * view would otherwise not size itself to its content.
     */
    public void loadAffiliates() {
        AffiliateAdapter affiliateAdapter = new AffiliateAdapter(getContext(), AppState.activePartnersCopy, session);
        rvAffiliates.setAdapter(affiliateAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvAffiliates.setLayoutManager(layoutManager);
        rvAffiliates.setNestedScrollingEnabled(false);
        rvAffiliates.setHasFixedSize(false);

        // Size the list from one measured item so every row shows inside the scroll view
        RecyclerView rv = this.rvAffiliates;
        RecyclerView.Adapter ad2 = rv.getAdapter();
        if (ad2 != null) {
            int itemCount = ad2.getItemCount();
            if (itemCount != 0) {
                // Creates and binds the first item off screen purely to measure it, taking view
                // type 0 and item 0 as the height for every row.
                RecyclerView.ViewHolder holder = ad2.onCreateViewHolder(rv, 0);
                ad2.onBindViewHolder(holder, 0);
                // Width is forced to the list's current width, and height is left unconstrained so
                // the item reports its natural height.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int itemHeight = holder.itemView.getMeasuredHeight();
                // Two columns per row, rounded up: for example, 5 partners give ceil(2.5) = 3
                // rows.
                int rows = (int) Math.ceil(itemCount / (double) 2);
                // Adds 8dp of spacing per row, converted to pixels. For example, at density 2.75
                // that is 22 px × 3 rows = 66 px; with a 300 px item, the total is 300 × 3 + 66 =
                // 966 px.
                int vSpacing = Math.round(8 * getResources().getDisplayMetrics().density) * rows;
                int totalHeight = (itemHeight * rows) + vSpacing;
                ViewGroup.LayoutParams params = rv.getLayoutParams();
                params.height = totalHeight;
                rv.setLayoutParams(params);
            }
        }
    }

    /**
     * Runs after onCreateView on every return to the screen, so the dialog, presenter and
     * permissionHelper it uses already exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        session = new SessionManager(context);
        user = session.getUser();
        // A non-empty bankAddedMessage is used here as a one-shot success message.
        if (AppState.bankAddedMessage != null && !AppState.bankAddedMessage.equals("")) {
            String successMsg = AppState.bankAddedMessage;
            AppState.bankAddedMessage = "";

            // Falls back to the app's own string resource when no translated title was loaded.
            String successTitle = AppState.languageContents.success;
            if (successTitle == null) {
                successTitle = getActivity().getResources().getString(R.string.title_success);
            }

            AlertBuilder alertBuilder = new AlertBuilder(getActivity());
            AlertParams alertParams = alertBuilder.params;
            alertParams.backgroundColorRes = R.color.colorGreen;
            alertParams.iconRes = R.drawable.ic_success;
            alertParams.titleColorRes = R.color.colorWhite;
            alertParams.textColorRes = R.color.colorWhite;
            alertParams.title = successTitle;
            alertParams.text = successMsg;
            // The alert stays on screen for 4 seconds.
            alertParams.durationMillis = 4000L;
            alertBuilder.show();
        }

        // Guests get no summary request, so the amount fields keep their layout defaults.
        if (!session.isLoggedIn()) {
            return;
        }

        // When offline, the no-connection dialog is shown and the progress dialog is never opened,
        // so nothing waits for a dismiss.
        if (!permissionHelper.isNetworkAvailable(getActivity())) {
            permissionHelper.showNoConnectionDialog(getActivity());
            return;
        }

        dialog.show();
        // Answered in onResult under the cashback_summery tag, which dismisses the shared dialog
        // and writes the four amounts.
        presenter.getCashBackSummary(user.token, user.userId, session.getAppLanguageId());

    }

    /**
     * Opens the cashback activity list; overridePendingTransition is called right after
     * startActivity so the slide animation applies to this transition.
     */
    @OnClick(R.id.cashbackActivity)
    public void clickActivity() {
        startActivity(new Intent(getActivity(), CashbackActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Builds a new bottom sheet on every tap and keeps it in bottomSheetDialog, which the close
     * button's listener also receives.
     */
    @OnClick(R.id.cd_use_cashback)
    public void clickUseCashBack() {
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.bottom_use_cashback_click, null);

        ImageView btnClose = view.findViewById(R.id.btnClose);
        TextView lblAvailableCashback = view.findViewById(R.id.lbl_available_cashback);
        TextView txtAvailableCashback = view.findViewById(R.id.txt_available_cashback);
        MaterialCardView cdCashback = view.findViewById(R.id.cd_cashback);
        TextView cashbackTitle = view.findViewById(R.id.cashback_title);
        TextView cashbackSub = view.findViewById(R.id.cashback_sub);
        TextView orText = view.findViewById(R.id.or);
        MaterialCardView cdWithdrawals = view.findViewById(R.id.cd_withdrawals);
        TextView withdrawalTitle = view.findViewById(R.id.withdrawal_title);
        TextView withdrawalSub = view.findViewById(R.id.withdrawal_sub);

        lblAvailableCashback.setText(AppState.languageContents.rewardsUseCashbackAvailableTitle == null ? "" : AppState.languageContents.rewardsUseCashbackAvailableTitle);
        CashbackSummary cashbackSummary = AppState.cashbackSummary;
        // A null summary, or a zero or negative balance, shows "US$ 0.00"; otherwise, for example,
        // 7.3 becomes "US$ 7.30".
        if (cashbackSummary != null && cashbackSummary.availableCashback > 0) {
            ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{AppState.cashbackSummary.availableCashback}, "US$ ", txtAvailableCashback);
        } else {
            txtAvailableCashback.setText("US$ 0.00");
        }

        // Guests see the withdrawal card at half opacity with no click listener, so tapping it
        // does nothing; logged-in users get an active card.
        if (!session.isLoggedIn()) {
            cdWithdrawals.setAlpha(0.5f);
        } else {
            cdWithdrawals.setAlpha(1f);
            cdWithdrawals.setOnClickListener(new CashBackNewClickListener(this, 0));
        }

        // The cashback card gets a listener whatever the login state, unlike the withdrawal card
        // above.
        cdCashback.setOnClickListener(new CashBackNewClickListener(this, 1));


        cashbackTitle.setText(AppState.languageContents.rewardsUseCashbackCashbackTitle == null ? "" : AppState.languageContents.rewardsUseCashbackCashbackTitle);
        cashbackSub.setText(AppState.languageContents.rewardsUseCashbackCashbackDescription == null ? "" : AppState.languageContents.rewardsUseCashbackCashbackDescription);
        orText.setText(AppState.languageContents.rewardsUseCashbackOrTitle == null ? "" : AppState.languageContents.rewardsUseCashbackOrTitle);
        withdrawalTitle.setText(AppState.languageContents.rewardsUseCashbackWithdrawTitle == null ? "" : AppState.languageContents.rewardsUseCashbackWithdrawTitle);
        withdrawalSub.setText(AppState.languageContents.rewardsUseCashbackWithdrawDescription == null ? "" : AppState.languageContents.rewardsUseCashbackWithdrawDescription);

        // The close button's listener holds this sheet so it can act on it when tapped.
        btnClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 1));

        // The content is set only after every view in it has been configured, and then the sheet
        // is shown.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

}

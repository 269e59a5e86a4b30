/*
 * Shows the user's cashback on a rewards screen. It gives balances, a bottom sheet for using
 * cashback, a grid of partners and a login prompt for guests. onCreateView binds the views, fills
 * the localized labels and starts the active-partners request. onResume shows any pending success
 * alert and, for logged-in users, requests the cashback summary. ApiClient reports each request
 * back through onResult by a string tag, and the handler reads the loaded data from static
 * AppState fields. Both requests share one progress dialog, which each result dismisses.
 */
package com.mirarex.travel.hotspot.fragment;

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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CashBackHostFragment;
import app.listeners.CloseClickListener;
import app.listeners.CashBackWithdrawClickListener;

import app.device.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.adapter.AffiliateAdapter;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ApiClient;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.core2.AppState;

import alert.AlertBuilder;
import alertconfig.AlertParams;

import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * ResultListener lets the ApiClient created in onCreateView call back into onResult, where the tag
 * tells apart the summary and partner responses.
 */
public class CashBackWithdrowFragment extends Fragment implements ResultListener {
    @BindView(R.id.txt_available_balance)
    TextView txtAvailableBalance;
    @BindView(R.id.txt_pending_saving)
    TextView txtPendingSaving;
    @BindView(R.id.txt_withdrawn_saving)
    TextView txtWithdrawn;
    @BindView(R.id.txt_use_cashback)
    TextView txtUseCashBack;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.txt_availability_amount)
    TextView txtAvailabilityAmount;
    @BindView(R.id.cd_use_cashback)
    MaterialCardView cdUseCashBack;
    @BindView(R.id.cashback_activity)
    MaterialCardView cashbackActivity;
    @BindView(R.id.rv_affiliates)
    RecyclerView rvAffiliates;
    @BindView(R.id.cd_guest_user_card)
    MaterialCardView cdGuestUserCard;
    @BindView(R.id.horizontalcard)
    HorizontalScrollView horizontalCard;

    @BindView(R.id.lbl_cashback_list)
    TextView lblCashbackList;
    @BindView(R.id.lbl_activity)
    TextView lblActivity;
    @BindView(R.id.txt_header)
    TextView txtHeader;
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

    @BindView(R.id.txt_login_sign_up)
    TextView txtLoginSignUp;
    @BindView(R.id.cd_login_signup)
    MaterialCardView cdLoginSignUp;

    @BindView(R.id.lbl_status)
    TextView lblStatus;
    @BindView(R.id.lbl_available_balance)
    TextView lblAvailableBalance;
    @BindView(R.id.lbl_pending)
    TextView lblPending;
    @BindView(R.id.lbl_withdrawal)
    TextView lblWithdrawal;
    @BindView(R.id.lbl_available_guest_user)
    TextView lblAvailableGuestUser;
    @BindView(R.id.lbl_available)
    TextView lblAvailable;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;
    @BindView(R.id.status_bar_spacer)
    View statusBarSpacer;
    @BindView(R.id.img_reward)
    ImageView imgReward;
    /**
     * Built anew on each tap of the use-cashback card, and passed to CloseClickListener so the
     * close button can dismiss it.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Stays null until setupAffiliates runs after the active_partners result.
     */
    public AffiliateAdapter affiliateAdapter;
    public CashBackHostFragment resourceHelper;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Created in onCreateView and created again in each onResume, so the login state is read fresh
     * when the screen returns.
     */
    public UserPreferences sessionManager;
    /**
     * Loaded in onResume; its token and userId are sent with the cashback summary request.
     */
    public User user;
    /**
     * Taken from getContext in onCreateView; loginSignUp starts the login screen through it.
     */
    public Context context;
    /**
     * Shared by the partner and summary requests: shown before each call and dismissed in onResult
     * or onDestroyView.
     */
    public Dialog progressDialog;
    /**
     * Sends the API requests and delivers their results to onResult on this fragment.
     */
    public ApiClient presenter;
    public AppHelper networkUtils;

    public CashBackWithdrowFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the use-cashback layout into a new bottom sheet, fills it from AppState, wires the
     * two option cards and the close button, then shows it.
     */
    @OnClick(R.id.cd_use_cashback)
    public void clickUseCashBack() {
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.bottom_use_cashback_click, null);

        ImageView btnClose = view.findViewById(R.id.btnClose);
        TextView lblAvailableCashback = view.findViewById(R.id.lbl_available_cashback);
        TextView txtAvailableCashback = view.findViewById(R.id.txt_available_cashback);
        /* Cashback card */
        MaterialCardView cdCashback = view.findViewById(R.id.cd_cashback);
        TextView cashbackTitle = view.findViewById(R.id.cashback_title);
        TextView cashbackSub = view.findViewById(R.id.cashback_sub);
        TextView or = view.findViewById(R.id.or);
        /* Withdraw card */
        MaterialCardView cdWithdrawals = view.findViewById(R.id.cd_withdrawals);
        TextView withdrawalTitle = view.findViewById(R.id.withdrawal_title);
        TextView withdrawalSub = view.findViewById(R.id.withdrawal_sub);

        lblAvailableCashback.setText(AppState.languageContents.rewardsUseCashbackAvailableTitle != null ? AppState.languageContents.rewardsUseCashbackAvailableTitle : "");

        // A missing summary, or an available amount of zero or below, shows the fixed text "US$
        // 0.00" instead of the formatted amount.
        if (AppState.cashbackSummary != null && AppState.cashbackSummary.availableCashback > 0.0) {
            ActivityUtils.setFormattedText(Locale.ENGLISH,
                    "%.2f",
                    new Object[]{AppState.cashbackSummary.availableCashback},
                    "US$ ", txtAvailableCashback
            );
        } else {
            txtAvailableCashback.setText("US$ 0.00");
        }

        /* Withdraw click handler — only when user is logged in */
        if (!sessionManager.isLoggedIn()) {
            // Guests see the withdraw card at half opacity, and no click listener is set, so
            // tapping it does nothing.
            cdWithdrawals.setAlpha(0.5f);
        } else {
            cdWithdrawals.setAlpha(1f);
            // The withdraw card uses 0 and the cashback card uses 1 with the same listener class;
            // the listener is given this fragment.
            cdWithdrawals.setOnClickListener(new CashBackWithdrawClickListener(this, 0));
        }

        /* Cashback click handler */
        cdCashback.setOnClickListener(new CashBackWithdrawClickListener(this, 1));

        cashbackTitle.setText(AppState.languageContents.rewardsUseCashbackCashbackTitle != null ? AppState.languageContents.rewardsUseCashbackCashbackTitle : "");
        cashbackSub.setText(AppState.languageContents.rewardsUseCashbackCashbackDescription != null ? AppState.languageContents.rewardsUseCashbackCashbackDescription : "");
        or.setText(AppState.languageContents.rewardsUseCashbackOrTitle != null ? AppState.languageContents.rewardsUseCashbackOrTitle : "");
        withdrawalTitle.setText(AppState.languageContents.rewardsUseCashbackWithdrawTitle != null ? AppState.languageContents.rewardsUseCashbackWithdrawTitle : "");
        withdrawalSub.setText(AppState.languageContents.rewardsUseCashbackWithdrawDescription != null ? AppState.languageContents.rewardsUseCashbackWithdrawDescription : "");

        // The close button receives the dialog it belongs to.
        btnClose.setOnClickListener(new CloseClickListener(bottomSheetDialog, 0));


        // The content view is set before show so the sheet opens with the filled layout.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Opens CashbackActivity; the slide animation is set right after startActivity so it applies
     * to this transition.
     */
    @OnClick(R.id.cashback_activity)
    public void clickActivity() {
        Intent activityIntent = new Intent(getActivity(), CashbackActivity.class);
        startActivity(activityIntent);

        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Starts the login screen through the stored context. Any exception from the animation call is
     * printed and ignored, so the login screen still opens.
     */
    @OnClick(R.id.txt_login_sign_up)
    public void loginSignUp() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        try {
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every return to the screen, so logging in through LoginActivity and coming back
     * switches the view from the guest card to the stats.
     */
    @Override
    public void onResume() {
        super.onResume();

        sessionManager = new UserPreferences(context);
        user = sessionManager.getUser();
        // AppState.bankAddedMessage carries the text of a pending success alert here. It is reset to
        // empty straight after being read, so each value is shown at most once.
        if (AppState.bankAddedMessage != null && !AppState.bankAddedMessage.equals("")) {
            String message = AppState.bankAddedMessage;
            AppState.bankAddedMessage = "";

            // Falls back to the app's string resource when no localized success title is loaded.
            String title = AppState.languageContents.success != null
                    ? AppState.languageContents.success
                    : getActivity().getResources().getString(R.string.title_success);

            AlertBuilder alertBuilder = new AlertBuilder(getActivity());
            AlertParams alertParams = alertBuilder.params;
            alertParams.backgroundColorRes = R.color.colorGreen;
            alertParams.iconRes = R.drawable.ic_success;
            alertParams.titleColorRes = R.color.colorWhite;
            alertParams.textColorRes = R.color.colorWhite;
            alertParams.title = title;
            alertParams.text = message;
            // The green success alert stays for 4000 ms, that is four seconds.
            alertParams.durationMillis = 4000L;
            alertBuilder.show();
        }

        // Logged-in users get the stats row and the guest card is hidden; guests get the reverse
        // in the else branch.
        if (sessionManager.isLoggedIn()) {
            cdGuestUserCard.setVisibility(View.GONE);
            horizontalCard.setVisibility(View.VISIBLE);

            // The progress dialog is shown only when a request is about to go out. The summary
            // result dismisses it.
            if (networkUtils.isNetworkAvailable(getActivity())) {
                progressDialog.show();


                // The raw token is sent here, while the partner request in onCreateView sends it
                // with a "Bearer " prefix.
                presenter.getCashBackSummary(
                        user.token,
                        user.userId,
                        sessionManager.getAppLanguageId());

            } else {
                networkUtils.showNoConnectionDialog(getActivity());
            }
            // affiliateAdapter is set only by setupAffiliates after the partner result arrives.
            // The refresh runs inside a try, so any exception is printed and onResume goes on.
            try {
                if (AppState.activePartnersCopy != null && !AppState.activePartnersCopy.isEmpty())
                    affiliateAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Guests see the login card and no stats, and no summary request is made.
            cdGuestUserCard.setVisibility(View.VISIBLE);
            horizontalCard.setVisibility(View.GONE);
        }
    }

    /**
     * Binds views and builds the helpers that onResume relies on: presenter, networkUtils and
     * progressDialog. It then fills the labels, adjusts the status bar and starts loading
     * partners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cash_back_withdraw_new, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        sessionManager = new UserPreferences(context);
        // A second preferences instance, used only to build the partner request below.
        final UserPreferences preferences = new UserPreferences(context);
        presenter = new ApiClient(context, this);

        networkUtils = new AppHelper(context, 6);
        // Labels fall back to English text when the language content lacks a value. The guide and
        // login texts below fall back to an empty string.
        lblAvailable.setText(AppState.languageContents.rewardsUseCashbackHeaderTitle != null ? AppState.languageContents.rewardsUseCashbackHeaderTitle : "Available cashback");
        lblAvailableGuestUser.setText(AppState.languageContents.rewardsUseCashbackHeaderTitle != null ? AppState.languageContents.rewardsUseCashbackHeaderTitle : "Available cashback");
        lblStatus.setText(AppState.languageContents.rewardsStatCashbackYourStatTitle != null ? AppState.languageContents.rewardsStatCashbackYourStatTitle : "Your stats (US$)");
        lblAvailableBalance.setText(AppState.languageContents.rewardsStatCashbackEarnedTitle != null ? AppState.languageContents.rewardsStatCashbackEarnedTitle : "Earned");
        lblPending.setText(AppState.languageContents.rewardsStatCashbackPendingTitle != null ? AppState.languageContents.rewardsStatCashbackPendingTitle : "Pending");
        lblWithdrawal.setText(AppState.languageContents.rewardsStatCashbackUsedTitle != null ? AppState.languageContents.rewardsStatCashbackUsedTitle : "Used");
        txtUseCashBack.setText(AppState.languageContents.rewardsUseCashbackButtonTitle != null ? AppState.languageContents.rewardsUseCashbackButtonTitle : "Use cashback");
        lblCashbackList.setText(AppState.languageContents.rewardsCashbackItemViewTitle != null ? AppState.languageContents.rewardsCashbackItemViewTitle : "Book and get cashback");
        lblActivity.setText(AppState.languageContents.rewardsStatCashbackActivityTitle != null ? AppState.languageContents.rewardsStatCashbackActivityTitle : "Activity");
        /* Rewards screen texts */
        txtHeader.setText(AppState.languageContents.rewardsHeaderTitle != null ? AppState.languageContents.rewardsHeaderTitle : "Rewards");
        txtHowCashbackWorks.setText(AppState.languageContents.rewardsCashbackGuideTitle != null ? AppState.languageContents.rewardsCashbackGuideTitle : "");
        txtPoint1Title.setText(AppState.languageContents.rewardsCashbackGuideFirstStepTitle != null ? AppState.languageContents.rewardsCashbackGuideFirstStepTitle : "");
        txtPoint1Des.setText(AppState.languageContents.rewardsCashbackGuideFirstStepDes != null ? AppState.languageContents.rewardsCashbackGuideFirstStepDes : "");
        txtPoint2Title.setText(AppState.languageContents.rewardsCashbackGuideSecondStepTitle != null ? AppState.languageContents.rewardsCashbackGuideSecondStepTitle : "");
        txtPoint2Des.setText(AppState.languageContents.rewardsCashbackGuideSecondStepDes != null ? AppState.languageContents.rewardsCashbackGuideSecondStepDes : "");
        txtPoint3Title.setText(AppState.languageContents.rewardsCashbackGuideThirdStepTitle != null ? AppState.languageContents.rewardsCashbackGuideThirdStepTitle : "");
        txtPoint3Des.setText(AppState.languageContents.rewardsCashbackGuideThirdStepDes != null ? AppState.languageContents.rewardsCashbackGuideThirdStepDes : "");
        txtPoint4Title.setText(AppState.languageContents.rewardsCashbackGuideFourthStepTitle != null ? AppState.languageContents.rewardsCashbackGuideFourthStepTitle : "");
        txtPoint4Des.setText(AppState.languageContents.rewardsCashbackGuideFourthStepDes != null ? AppState.languageContents.rewardsCashbackGuideFourthStepDes : "");
        txtLoginSignUp.setText(AppState.languageContents.dataVcEmptyViewButtonText != null ? AppState.languageContents.dataVcEmptyViewButtonText : "");

        // The status bar height comes from the platform dimension resource. It stays 0 when that
        // resource is not found.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // If the host is not a MainActivity, the cast throws. The outer catch prints it and skips
        // the whole window styling block.
        try {
            ((MainActivity) getActivity()).applyStatusBarOffset(statusBarHeight);

            // Below API 35 the window draws the status bar background and makes it transparent.
            // From API 35 on, the placeholder color is cleared and the status bar icons are set to
            // the light style.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    ((MainActivity) getActivity()).setPlaceHolderColor(0);

                    Window w = getActivity().getWindow();
                    androidx.core.view.WindowInsetsControllerCompat ic =
                            new androidx.core.view.WindowInsetsControllerCompat(w, w.getDecorView());
                    ic.setAppearanceLightStatusBars(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Always apply safe area padding regardless of SDK version */
        topBar.post(new TopBarPaddingRunnable(statusBarHeight, 0, this));


        // requestFeature must come before setContentView, so these three steps stay in this order.
        progressDialog = new Dialog(getContext());
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Guests send an empty authorization value; logged-in users send "Bearer " followed by
        // their token.
        String auth = preferences.isLoggedIn() ?
                "Bearer " + preferences.getUser().token : "";

        // Dismissed when the active_partners result reaches onResult.
        progressDialog.show();
        presenter.getActivePartners(preferences.getAppLanguageId(), auth);
        return rootView;
    }

    /**
     * Builds a two-column partner grid from AppState.activePartnersCopy. Nested scrolling is off
     * because the grid sits inside the NestedScrollView. Its height is then set to fit every row.
     * For example, 5 items give ceil(5 / 2) = 3 rows. With a 200 px item and a density of 2, each
     * row adds round(8 * 2) = 16 px, so the height is 3 * 200 + 48 = 648 px.
     */
    public final void setupAffiliates() {
        affiliateAdapter = new AffiliateAdapter(getContext(), AppState.activePartnersCopy, sessionManager);
        rvAffiliates.setAdapter(affiliateAdapter);
        rvAffiliates.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvAffiliates.setNestedScrollingEnabled(false);
        rvAffiliates.setHasFixedSize(false);
        RecyclerView.Adapter adapter =
                rvAffiliates.getAdapter();
        // With no adapter or no items, the height is left unchanged.
        if (adapter == null || adapter.getItemCount() == 0) return;

        int itemCount = adapter.getItemCount();
        int spanCount = 2;

        /* Measure the first item at the column width to get a uniform row height */
        RecyclerView.ViewHolder tempHolder =
                adapter.onCreateViewHolder(rvAffiliates, 0);
        adapter.onBindViewHolder(tempHolder, 0);
        int screenWidth = rvAffiliates.getWidth();
        tempHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth / spanCount, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int fixedItemHeight = tempHolder.itemView.getMeasuredHeight();

        int rows = (int) Math.ceil((double) itemCount / spanCount);
        // Adds 8 dp per row, converted to pixels and rounded.
        int verticalMargins = rows * Math.round(8 * getResources().getDisplayMetrics().density);

        ViewGroup.LayoutParams params = rvAffiliates.getLayoutParams();
        params.height = fixedItemHeight * rows + verticalMargins;
        rvAffiliates.setLayoutParams(params);
    }

    /**
     * Picks the handler by the tag ApiClient sends. Any other tag is ignored.
     */
    @Override
    public void onResult(String tag, String result, boolean status) {
        switch (tag) {
            case "cashback_summery":

                try {
                    // The dismiss runs inside its own try, so a failure there does not stop the
                    // amounts from being filled.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // When status is false, the amounts keep whatever they showed before.
                    if (status) {
                        // The English locale keeps a period as the decimal separator; for example,
                        // a pending value of 3.456 shows as "$ 3.46".
                        txtPendingSaving.setText("$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.pending));
                        txtAvailableBalance.setText("$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.earned));
                        txtWithdrawn.setText("$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.used));
                        txtAvailabilityAmount.setText(
                                "US$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.availableCashback)
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "active_partners":

                try {
                    progressDialog.dismiss();
                    // Runs whether or not the request succeeded, building the grid from whatever
                    // AppState.activePartnersCopy holds.
                    setupAffiliates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:

                break;
        }
    }

    /**
     * Dismisses the shared progress dialog before the view is torn down, so a dialog still showing
     * does not outlive the screen.
     */
    @Override
    public void onDestroyView() {
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroyView();
    }


}

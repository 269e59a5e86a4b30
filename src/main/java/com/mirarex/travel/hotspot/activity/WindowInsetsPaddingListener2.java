/*
 * Moves views clear of the status and navigation bars when the system dispatches window insets to
 * the view this listener is attached to. The constructor's mode picks one switch branch, and every
 * branch casts the stored BaseActivity to one concrete activity, so mode and activity must be
 * passed as a matching pair or the cast throws ClassCastException. Branches size a placeholder
 * spacer to the status-bar inset, pad the view's bottom by the navigation-bar inset, or push views
 * down with top margins built from the inset plus fixed dp amounts. Most branches return
 * WindowInsets.CONSUMED; cases 1, 6 and 8 pass insets on.
 */
package com.mirarex.travel.hotspot.activity;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;


import base.BaseActivity;

// Fits each activity's layout to the window insets; mode selects the activity.
public final class WindowInsetsPaddingListener2 implements View.OnApplyWindowInsetsListener {
    /**
     * Chooses the branch; values 0 to 15 are matched, and anything else, including negatives,
     * reaches the VideoActivity default.
     */
    public final int mode;
    /**
     * Held as the base type and narrowed per branch; it must be an instance of the activity class
     * the mode's branch expects.
     */
    public final BaseActivity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (mode) {
            case 0: {
                // getInsets reports 0 for a hidden status bar, which collapses the spacer to zero
                // height.
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                DataHistoryActivity dataHistoryActivity = (DataHistoryActivity) activity;
                // The height is assigned outright rather than added to, so repeated inset
                // dispatches leave the spacer at the current inset instead of growing it.
                ViewGroup.LayoutParams params = dataHistoryActivity.placeHolder.getLayoutParams();
                // The placeholder height equals the status-bar top inset. For example, a 63 px
                // inset gives a 63 px spacer.
                params.height = top;
                dataHistoryActivity.placeHolder.setLayoutParams(params);

                // Left and right padding are forced to 0 and the existing top is kept, while the
                // bottom matches the navigation bar, e.g. a 48 px bar gives 48 px.
                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                // systemBars() is the union of all system bars, so this top can exceed the
                // status-bar value used for the placeholder when another bar also sits at the top.
                dataHistoryActivity.mAppBar.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);

                // Returning CONSUMED stops these insets from reaching child views, so nested views
                // do not pad themselves a second time.
                return WindowInsets.CONSUMED;
            }
            case 1: {
                int statusBarTop = insets.getInsets(WindowInsets.Type.statusBars()).top;
                int navigationBarBottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                DataPlanDetailActivity dataPlanDetailActivity = (DataPlanDetailActivity) activity;
                // Both casts require the views' parents to use margin-capable layout params;
                // another params type would throw here.
                ViewGroup.MarginLayoutParams topBarParams = (ViewGroup.MarginLayoutParams) dataPlanDetailActivity.topBar.getLayoutParams();
                ViewGroup.MarginLayoutParams mAppBarParams = (ViewGroup.MarginLayoutParams) dataPlanDetailActivity.mAppBar.getLayoutParams();
                // setMargins overwrites all four margins, so any left, right or bottom margin from
                // the layout XML becomes 0.
                topBarParams.setMargins(0, statusBarTop, 0, 0);
                dataPlanDetailActivity.topBar.setLayoutParams(topBarParams);

                // Only the bottom changes here; the other three sides keep whatever padding
                // btnSection already has.
                dataPlanDetailActivity.btnSection.setPadding(dataPlanDetailActivity.btnSection.getPaddingLeft(), dataPlanDetailActivity.btnSection.getPaddingTop(), dataPlanDetailActivity.btnSection.getPaddingRight(), navigationBarBottom);
                dataPlanDetailActivity.mAppBar.setPadding(dataPlanDetailActivity.mAppBar.getPaddingLeft(), statusBarTop, dataPlanDetailActivity.mAppBar.getPaddingRight(), dataPlanDetailActivity.mAppBar.getPaddingBottom());

                // Unlike most branches, the insets go through the view's own default handling, and
                // whatever that returns is passed on to children.
                return view.onApplyWindowInsets(insets);
            }
            case 2: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                InstallEsimVideoActivity installEsimVideoActivity = (InstallEsimVideoActivity) activity;
                ViewGroup.LayoutParams playholderParams = installEsimVideoActivity.placeHolder.getLayoutParams();
                playholderParams.height = top;
                installEsimVideoActivity.placeHolder.setLayoutParams(playholderParams);
                // The spacer is made visible after sizing, so a layout that starts it hidden still
                // shows the gap once insets arrive.
                installEsimVideoActivity.placeHolder.setVisibility(View.VISIBLE);

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                return WindowInsets.CONSUMED;
            }
            case 3: {
                IntroActivity introActivity = (IntroActivity) activity;
                // pageIndex is given the status-bar top inset and then reused as the base of the
                // indicator's top margin below.
                introActivity.pageIndex = insets.getInsets(WindowInsets.Type.statusBars()).top;

                // applyDimension multiplies dp by screen density and the cast truncates: at
                // density 2.625, 20 dp is 52.5 and becomes 52.
                int horizontalMargin = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, introActivity.getResources().getDisplayMetrics());
                int verticalMargin = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 10, introActivity.getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams indicaterLayoutParams = (ViewGroup.MarginLayoutParams) introActivity.indicatorLayout.getLayoutParams();
                ViewGroup.MarginLayoutParams bottomContainerLayoutParams = (ViewGroup.MarginLayoutParams) introActivity.bottomContainer.getLayoutParams();

                // With a 63 px inset at density 3, the indicator gets 60 px side margins and a top
                // margin of 63 plus 30, giving 93.
                indicaterLayoutParams.setMargins(horizontalMargin, introActivity.pageIndex + verticalMargin, horizontalMargin, 0);
                // Here the navigation-bar inset becomes a bottom margin on the container rather
                // than padding on the listener's view, whose padding is left alone.
                bottomContainerLayoutParams.setMargins(0, 0, 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);

                // Changed params only take effect once reassigned with setLayoutParams, which also
                // requests a new layout.
                introActivity.indicatorLayout.setLayoutParams(indicaterLayoutParams);
                introActivity.bottomContainer.setLayoutParams(bottomContainerLayoutParams);

                return WindowInsets.CONSUMED;
            }
            case 4: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                IntroSearchDataPlanActivity introSearchDataPlanActivity = (IntroSearchDataPlanActivity) activity;
                ViewGroup.LayoutParams params = introSearchDataPlanActivity.placeHolder.getLayoutParams();
                params.height = top;
                introSearchDataPlanActivity.placeHolder.setLayoutParams(params);
                introSearchDataPlanActivity.placeHolder.setVisibility(View.VISIBLE);

                // The search screen follows the same spacer-and-bottom-padding pattern as the
                // install-video, supported-countries and video screens.
                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                return WindowInsets.CONSUMED;
            }
            case 5: {
                int statusBar = insets.getInsets(WindowInsets.Type.statusBars()).top;
                InviteActivity inviteActivity = (InviteActivity) activity;
                int marginHorizontal = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, inviteActivity.getResources().getDisplayMetrics());
                // marginVertical is 20 dp like marginHorizontal, not 10 dp as on the intro screen.
                int marginVertical = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, inviteActivity.getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams myReferralLayoutParams = (ViewGroup.MarginLayoutParams) inviteActivity.myReferrals.getLayoutParams();
                ViewGroup.MarginLayoutParams imgReferralCardLayoutParams = (ViewGroup.MarginLayoutParams) inviteActivity.imgReferralCard.getLayoutParams();
                ViewGroup.MarginLayoutParams bottomSheetParentLayoutParams = (ViewGroup.MarginLayoutParams) inviteActivity.bottomSheetParent.getLayoutParams();

                // The three views step down by 20 dp each: at density 3 with a 63 px inset their
                // tops are 123, 183 and 243, and myReferrals also gets a 60 px right margin.
                myReferralLayoutParams.setMargins(0, statusBar + marginVertical, marginHorizontal, 0);
                imgReferralCardLayoutParams.setMargins(0, statusBar + marginVertical * 2, 0, 0);
                bottomSheetParentLayoutParams.setMargins(0, statusBar + marginVertical * 3, 0, 0);
                inviteActivity.myReferrals.setLayoutParams(myReferralLayoutParams);
                inviteActivity.imgReferralCard.setLayoutParams(imgReferralCardLayoutParams);
                inviteActivity.bottomSheetParent.setLayoutParams(bottomSheetParentLayoutParams);

                return WindowInsets.CONSUMED;
            }
            case 6: {
                MaintenanceActivity maintenanceActivity = (MaintenanceActivity) activity;
                // The logo's top margin is 42 dp plus the system-bar top inset. At density 3 that is
                // 126 plus 63, giving 189.
                int staticTopMargin = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 42, maintenanceActivity.getResources().getDisplayMetrics());

                // The bottom padding is applied before the logo check, so it takes effect even
                // when the layout has no logo.
                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);

                // When the logo view is absent only the margin step is skipped; nothing else in
                // this branch depends on it.
                if (maintenanceActivity.eskimoLogo != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) maintenanceActivity.eskimoLogo.getLayoutParams();
                    params.topMargin = staticTopMargin + insets.getInsets(WindowInsets.Type.systemBars()).top;
                    maintenanceActivity.eskimoLogo.setLayoutParams(params);
                }

                // The insets are returned unchanged, so child views still receive them after this
                // adjustment.
                return insets;
            }
            case 7: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                MyReferralActivity myReferralActivity = (MyReferralActivity) activity;
                ViewGroup.LayoutParams params = myReferralActivity.placeHolder.getLayoutParams();
                // This branch and the pending-referral one repeat the data-history layout: spacer
                // height, bottom padding and app-bar top padding.
                params.height = top;
                myReferralActivity.placeHolder.setLayoutParams(params);

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                myReferralActivity.mAppBar.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);

                return WindowInsets.CONSUMED;
            }
            case 8: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                PaymentResponseActivity paymentResponseActivity = (PaymentResponseActivity) activity;
                android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, paymentResponseActivity.getResources().getDisplayMetrics());
                // 60 dp at density 3 is 180 px, and the system-bar top inset is added to it below.
                int staticTopMargin = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 60, paymentResponseActivity.getResources().getDisplayMetrics());

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);

                // As in the maintenance branch, a missing title skips only the margin step; the
                // bottom padding above still applies.
                if (paymentResponseActivity.paymentTitle != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) paymentResponseActivity.paymentTitle.getLayoutParams();
                    params.topMargin = staticTopMargin + insets.getInsets(WindowInsets.Type.systemBars()).top;
                    paymentResponseActivity.paymentTitle.setLayoutParams(params);
                }

                return insets;
            }
            case 9: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                PendingReferralActivity pendingReferralActivity = (PendingReferralActivity) activity;
                ViewGroup.LayoutParams params = pendingReferralActivity.placeHolder.getLayoutParams();
                params.height = top;
                pendingReferralActivity.placeHolder.setLayoutParams(params);

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                pendingReferralActivity.mAppBar.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);

                return WindowInsets.CONSUMED;
            }
            case 10: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                // Bottom padding is set before the activity cast, so it is already applied if the
                // cast below fails on a mismatched activity.
                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);

                RedeemDataPlanEnterCodeActivity redeemDataPlanEnterCodeActivity = (RedeemDataPlanEnterCodeActivity) activity;
                // The app bar's top padding follows all system bars, and its other three sides are
                // reset to 0.
                redeemDataPlanEnterCodeActivity.appBar.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);

                return WindowInsets.CONSUMED;
            }
            case 11: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);

                ScratchCardActivity scratchCardActivity = (ScratchCardActivity) activity;

                if (scratchCardActivity.imgBack != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scratchCardActivity.imgBack.getLayoutParams();
                    // No dp offset is added here: the back button's top margin equals the
                    // system-bar top inset alone, such as 63 px.
                    params.topMargin = insets.getInsets(WindowInsets.Type.systemBars()).top;
                    scratchCardActivity.imgBack.setLayoutParams(params);
                }

                return WindowInsets.CONSUMED;
            }
            case 12: {
                int statusBar = insets.getInsets(WindowInsets.Type.statusBars()).top;
                ScratchCardSummeryActivity scratchCardSummeryActivity = (ScratchCardSummeryActivity) activity;
                int marginHorizontal = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, scratchCardSummeryActivity.getResources().getDisplayMetrics());
                int marginVertical = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, scratchCardSummeryActivity.getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams imgBackLayoutParams = (ViewGroup.MarginLayoutParams) scratchCardSummeryActivity.imgBack.getLayoutParams();
                ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) scratchCardSummeryActivity.title.getLayoutParams();
                ViewGroup.MarginLayoutParams bottomSheetParentLayoutParams = (ViewGroup.MarginLayoutParams) scratchCardSummeryActivity.bottomSheetParent.getLayoutParams();

                // Same stepping as the invite branch: each view sits one more 20 dp step below the
                // status bar than the one before.
                imgBackLayoutParams.setMargins(0, statusBar + marginVertical, marginHorizontal, 0);
                titleLayoutParams.setMargins(0, statusBar + marginVertical * 2, 0, 0);
                bottomSheetParentLayoutParams.setMargins(0, statusBar + marginVertical * 3, 0, 0);
                scratchCardSummeryActivity.imgBack.setLayoutParams(imgBackLayoutParams);
                scratchCardSummeryActivity.title.setLayoutParams(titleLayoutParams);
                scratchCardSummeryActivity.bottomSheetParent.setLayoutParams(bottomSheetParentLayoutParams);

                return WindowInsets.CONSUMED;
            }
            case 13: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                SearchDataPlanActivity searchDataPlanActivity = (SearchDataPlanActivity) activity;
                ViewGroup.LayoutParams params = searchDataPlanActivity.placeHolder.getLayoutParams();
                params.height = top;
                searchDataPlanActivity.placeHolder.setLayoutParams(params);
                searchDataPlanActivity.placeHolder.setVisibility(View.VISIBLE);

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                return WindowInsets.CONSUMED;
            }
            case 14: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                SupportedCountriesActivity supportedCountriesActivity = (SupportedCountriesActivity) activity;
                ViewGroup.LayoutParams params = supportedCountriesActivity.placeHolder.getLayoutParams();
                params.height = top;
                supportedCountriesActivity.placeHolder.setLayoutParams(params);
                supportedCountriesActivity.placeHolder.setVisibility(View.VISIBLE);

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                return WindowInsets.CONSUMED;
            }
            case 15: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                SupportedDevicesActivity supportedDevicesActivity = (SupportedDevicesActivity) activity;
                int horizontalMargin = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, supportedDevicesActivity.getResources().getDisplayMetrics());
                int verticalMargin = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 16, supportedDevicesActivity.getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) supportedDevicesActivity.imgBack.getLayoutParams();
                // Left margin is cleared, right margin set to 20 dp and top to inset plus 16 dp,
                // e.g. 63 plus 48 is 111 px at density 3; this branch leaves the view's padding
                // untouched.
                params.setMargins(0, top + verticalMargin, horizontalMargin, 0);
                supportedDevicesActivity.imgBack.setLayoutParams(params);

                return WindowInsets.CONSUMED;
            }
            // Reached by mode 16 and beyond as well as negative values, so a wrong mode paired
            // with another activity fails in the cast below.
            default: {
                int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
                VideoActivity videoActivity = (VideoActivity) activity;
                ViewGroup.LayoutParams params = videoActivity.placeHolder.getLayoutParams();
                params.height = top;
                videoActivity.placeHolder.setLayoutParams(params);
                videoActivity.placeHolder.setVisibility(View.VISIBLE);

                view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
                return WindowInsets.CONSUMED;
            }
        }
    }

    /**
     * The mode must match the activity's branch here; nothing checks the pairing until insets are
     * applied.
     */
    public WindowInsetsPaddingListener2(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.listeners.HomeAction;

import travel.eskimo.esim.R;

/**
 * Binds every view and click handler of the home screen layout onto the fragment's fields in a
 * single pass. Every lookup runs in this constructor, so each id used here must exist in the view
 * hierarchy under source. The description strings name the field and, for clickable views, the
 * handler method. Keep them in step with the fragment when renaming.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Each HomeAction gets the same target plus an int code. Codes 0 through 18 are each used
     * exactly once in this constructor, so a new clickable view needs an unused code, for example
     * 19. The code must match the handler named in that view's description string.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {

        // This call takes source before the id. findRequiredView below takes the id first.
        target.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Clickable views are looked up once. The same View instance is cast into the field and
        // then given the listener, so the field and the click target are always the same view.
        View cardLogin = ViewFinder.findRequiredView(R.id.btn_login, source, "field 'cardLogin' and method 'onClickLogin'");
        target.cardLogin = ViewFinder.castView(cardLogin, R.id.btn_login, "field 'cardLogin'", MaterialCardView.class);
        // Code 10 pairs with the 'onClickLogin' handler named in the lookup description.
        cardLogin.setOnClickListener(new HomeAction(target, 10));

        // btnLogin holds the text view txt_login, not the clickable login view. Clicks for login
        // are attached to cardLogin above.
        target.btnLogin = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_login, source, "field 'btnLogin'"), R.id.txt_login, "field 'btnLogin'", TextView.class);
        target.cnActivePartner = ViewFinder.castView(ViewFinder.findRequiredView(R.id.cn_active_partner, source, "field 'cnActivePartner'"), R.id.cn_active_partner, "field 'cnActivePartner'", ConstraintLayout.class);
        target.rvRegionalType = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_regional_type, source, "field 'rvRegionalType'"), R.id.rv_regional_type, "field 'rvRegionalType'", RecyclerView.class);
        target.rvOtherDataPlan = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_other_data_plan, source, "field 'rvOtherDataPlan'"), R.id.rv_other_data_plan, "field 'rvOtherDataPlan'", RecyclerView.class);
        target.rvTravelPartners = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_travel_partners, source, "field 'rvTravelPartners'"), R.id.rv_travel_partners, "field 'rvTravelPartners'", RecyclerView.class);
        target.cashbackTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.cashback_title, source, "field 'cashbackTitle'"), R.id.cashback_title, "field 'cashbackTitle'", TextView.class);
        target.otherConnectionTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.other_connection_title, source, "field 'otherConnectionTitle'"), R.id.other_connection_title, "field 'otherConnectionTitle'", TextView.class);
        target.otherConnectionSub = ViewFinder.castView(ViewFinder.findRequiredView(R.id.other_connection_sub, source, "field 'otherConnectionSub'"), R.id.other_connection_sub, "field 'otherConnectionSub'", TextView.class);
        target.skeletonLoadingLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.skeleton_loading_layout, source, "field 'skeletonLoadingLayout'"), R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'", ShimmerFrameLayout.class);
        target.skeletonNestedScrollView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.skeleton_nestedScrollView, source, "field 'skeletonNestedScrollView'"), R.id.skeleton_nestedScrollView, "field 'skeletonNestedScrollView'", androidx.core.widget.NestedScrollView.class);
        target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_layout, source, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
        target.nestedScrollView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.nestedScrollView, source, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'", androidx.core.widget.NestedScrollView.class);
        target.dataPlanSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_search, source, "field 'dataPlanSearch'"), R.id.data_plan_search, "field 'dataPlanSearch'", LinearLayout.class);
        target.dataPlanSearchToolBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_search_tool_bar, source, "field 'dataPlanSearchToolBar'"), R.id.data_plan_search_tool_bar, "field 'dataPlanSearchToolBar'", LinearLayout.class);
        target.appBarLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.app_bar, source, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        // The search entry exists twice, here in the content and again as txtSearchToolbar. Each
        // has its own code, 11 and 12, matching 'onClickSearch' and 'onClickSearchToolBar'.
        View txtSearch = ViewFinder.findRequiredView(R.id.txtSearch, source, "field 'txtSearch' and method 'onClickSearch'");
        target.txtSearch = ViewFinder.castView(txtSearch, R.id.txtSearch, "field 'txtSearch'", TextView.class);
        txtSearch.setOnClickListener(new HomeAction(target, 11));

        View txtSearchToolbar = ViewFinder.findRequiredView(R.id.txtSearchToolbar, source, "field 'txtSearchToolbar' and method 'onClickSearchToolBar'");
        target.txtSearchToolbar = ViewFinder.castView(txtSearchToolbar, R.id.txtSearchToolbar, "field 'txtSearchToolbar'", TextView.class);
        txtSearchToolbar.setOnClickListener(new HomeAction(target, 12));

        target.liRegionalSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_regional_section, source, "field 'liRegionalSection'"), R.id.li_regional_section, "field 'liRegionalSection'", LinearLayout.class);
        target.headerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header_view, source, "field 'headerView'"), R.id.header_view, "field 'headerView'", ConstraintLayout.class);
        target.txtVoucherCount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_voucher_count, source, "field 'txtVoucherCount'"), R.id.txt_voucher_count, "field 'txtVoucherCount'", TextView.class);
        target.txtBestValue = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_best_value, source, "field 'txtBestValue'"), R.id.txt_best_value, "field 'txtBestValue'", TextView.class);
        target.workerWelcome = ViewFinder.castView(ViewFinder.findRequiredView(R.id.worker_welcome, source, "field 'workerWelcome'"), R.id.worker_welcome, "field 'workerWelcome'", TextView.class);
        target.partnerName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.partner_name, source, "field 'partnerName'"), R.id.partner_name, "field 'partnerName'", TextView.class);
        target.bottomSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_section, source, "field 'bottomSection'"), R.id.bottom_section, "field 'bottomSection'", ConstraintLayout.class);
        target.auaSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.aua_section, source, "field 'auaSection'"), R.id.aua_section, "field 'auaSection'", ConstraintLayout.class);
        target.dataPlanTopTab = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_top_tab, source, "field 'dataPlanTopTab'"), R.id.data_plan_top_tab, "field 'dataPlanTopTab'", LinearLayout.class);
        target.txtGlobal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_global, source, "field 'txtGlobal'"), R.id.txt_global, "field 'txtGlobal'", TextView.class);
        target.txtNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_number, source, "field 'txtNumber'"), R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtIntro = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_intro, source, "field 'txtIntro'"), R.id.txt_intro, "field 'txtIntro'", TextView.class);
        target.txtInstallVideo = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_install_video, source, "field 'txtInstallVideo'"), R.id.txt_install_video, "field 'txtInstallVideo'", TextView.class);
        target.txtRate = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_rate, source, "field 'txtRate'"), R.id.txt_rate, "field 'txtRate'", TextView.class);
        target.auaTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.aua_title, source, "field 'auaTitle'"), R.id.aua_title, "field 'auaTitle'", TextView.class);
        // The field type here is CardView, while the other clickable cards in this binder are
        // MaterialCardView. The cast must match the layout's actual class.
        View cdFreeCode = ViewFinder.findRequiredView(R.id.cd_free_code, source, "field 'cdFreeCode' and method 'goFreeCodeDetail'");
        target.cdFreeCode = ViewFinder.castView(cdFreeCode, R.id.cd_free_code, "field 'cdFreeCode'", CardView.class);
        cdFreeCode.setOnClickListener(new HomeAction(target, 13));

        target.txtGiftCodeText = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_gift_code_text, source, "field 'txtGiftCodeText'"), R.id.txt_gift_code_text, "field 'txtGiftCodeText'", TextView.class);
        target.giftIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.gift_icon, source, "field 'giftIcon'"), R.id.gift_icon, "field 'giftIcon'", ImageView.class);
        // The popular and regional selectors appear twice, in btn_popular/btn_regional and in
        // btn_top_popular/btn_top_regional. They use four separate codes (14, 15, 16, 17) tied to
        // four differently named handlers.
        View btnPopular = ViewFinder.findRequiredView(R.id.btn_popular, source, "field 'btnPopular' and method 'selectPopularPlan'");
        target.btnPopular = ViewFinder.castView(btnPopular, R.id.btn_popular, "field 'btnPopular'", MaterialCardView.class);
        btnPopular.setOnClickListener(new HomeAction(target, 14));

        target.txtPopular = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_popular, source, "field 'txtPopular'"), R.id.txt_popular, "field 'txtPopular'", TextView.class);
        View btnRegional = ViewFinder.findRequiredView(R.id.btn_regional, source, "field 'btnRegional' and method 'selectRegionalPlan'");
        target.btnRegional = ViewFinder.castView(btnRegional, R.id.btn_regional, "field 'btnRegional'", MaterialCardView.class);
        btnRegional.setOnClickListener(new HomeAction(target, 15));

        target.txtReginal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_reginal, source, "field 'txtReginal'"), R.id.txt_reginal, "field 'txtReginal'", TextView.class);
        target.liFixedPlanSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_fixed_plan_section, source, "field 'liFixedPlanSection'"), R.id.li_fixed_plan_section, "field 'liFixedPlanSection'", LinearLayout.class);
        View btnTopPopular = ViewFinder.findRequiredView(R.id.btn_top_popular, source, "field 'btnTopPopular' and method 'selectTopFixedPlan'");
        target.btnTopPopular = ViewFinder.castView(btnTopPopular, R.id.btn_top_popular, "field 'btnTopPopular'", MaterialCardView.class);
        btnTopPopular.setOnClickListener(new HomeAction(target, 16));

        target.txtTopPopular = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_top_popular, source, "field 'txtTopPopular'"), R.id.txt_top_popular, "field 'txtTopPopular'", TextView.class);
        View btnTopRegional = ViewFinder.findRequiredView(R.id.btn_top_regional, source, "field 'btnTopRegional' and method 'selectTopRegional'");
        target.btnTopRegional = ViewFinder.castView(btnTopRegional, R.id.btn_top_regional, "field 'btnTopRegional'", MaterialCardView.class);
        btnTopRegional.setOnClickListener(new HomeAction(target, 17));

        target.txtTopReginal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_top_reginal, source, "field 'txtTopReginal'"), R.id.txt_top_reginal, "field 'txtTopReginal'", TextView.class);
        target.txtHowItWorks = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_how_it_works, source, "field 'txtHowItWorks'"), R.id.txt_how_it_works, "field 'txtHowItWorks'", TextView.class);
        target.txtTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.title, source, "field 'txtTitle'"), R.id.title, "field 'txtTitle'", TextView.class);
        View txtStartHear = ViewFinder.findRequiredView(R.id.txt_start_hear, source, "field 'txtStartHear' and method 'onClickInvite'");
        target.txtStartHear = ViewFinder.castView(txtStartHear, R.id.txt_start_hear, "field 'txtStartHear'", TextView.class);
        txtStartHear.setOnClickListener(new HomeAction(target, 18));

        target.txtVoucherTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_voucher_title, source, "field 'txtVoucherTitle'"), R.id.txt_voucher_title, "field 'txtVoucherTitle'", TextView.class);
        target.txtCodeDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_code_detail, source, "field 'txtCodeDetail'"), R.id.txt_code_detail, "field 'txtCodeDetail'", TextView.class);
        target.txtTansferTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_tansfer_title, source, "field 'txtTansferTitle'"), R.id.txt_tansfer_title, "field 'txtTansferTitle'", TextView.class);
        target.txtYourVouchers = ViewFinder.castView(ViewFinder.findRequiredView(R.id.your_vouchers, source, "field 'txtYourVouchers'"), R.id.your_vouchers, "field 'txtYourVouchers'", TextView.class);
        // Code 0 pairs with 'onClickSeeAll'. The low codes 0 to 9 belong to this and the views
        // bound further down, not to the first listeners in the file.
        View txtSeeAll = ViewFinder.findRequiredView(R.id.see_all, source, "field 'txtSeeAll' and method 'onClickSeeAll'");
        target.txtSeeAll = ViewFinder.castView(txtSeeAll, R.id.see_all, "field 'txtSeeAll'", TextView.class);
        txtSeeAll.setOnClickListener(new HomeAction(target, 0));

        target.txtTicketCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_ticket_code, source, "field 'txtTicketCode'"), R.id.txt_ticket_code, "field 'txtTicketCode'", TextView.class);
        target.txtTicketTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_ticket_title, source, "field 'txtTicketTitle'"), R.id.txt_ticket_title, "field 'txtTicketTitle'", TextView.class);
        target.txtTicketDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_ticket_detail, source, "field 'txtTicketDetail'"), R.id.txt_ticket_detail, "field 'txtTicketDetail'", TextView.class);
        target.vouchersSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vouchers_section, source, "field 'vouchersSection'"), R.id.vouchers_section, "field 'vouchersSection'", ConstraintLayout.class);
        target.headerWorkerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header_worker_view, source, "field 'headerWorkerView'"), R.id.header_worker_view, "field 'headerWorkerView'", ConstraintLayout.class);
        target.topBlueSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.top_blue_section, source, "field 'topBlueSection'"), R.id.top_blue_section, "field 'topBlueSection'", LinearLayout.class);
        target.imgEllipse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_ellipse, source, "field 'imgEllipse'"), R.id.img_ellipse, "field 'imgEllipse'", ImageView.class);
        // Code 1 pairs with 'onNotificationClick'.
        View btnNotification = ViewFinder.findRequiredView(R.id.btn_notification, source, "field 'btnNotification' and method 'onNotificationClick'");
        target.btnNotification = ViewFinder.castView(btnNotification, R.id.btn_notification, "field 'btnNotification'", MaterialCardView.class);
        btnNotification.setOnClickListener(new HomeAction(target, 1));

        target.freeSignUpSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.free_sign_up_section, source, "field 'freeSignUpSection'"), R.id.free_sign_up_section, "field 'freeSignUpSection'", ConstraintLayout.class);
        target.txtFree = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_free, source, "field 'txtFree'"), R.id.txt_free, "field 'txtFree'", TextView.class);
        target.txtFreeCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_free_code, source, "field 'txtFreeCode'"), R.id.txt_free_code, "field 'txtFreeCode'", TextView.class);
        // btnClaim is only stored. No click listener is attached to it in this binder.
        target.btnClaim = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btn_claim, source, "field 'btnClaim'"), R.id.btn_claim, "field 'btnClaim'", MaterialCardView.class);
        target.txtClaim = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_claim, source, "field 'txtClaim'"), R.id.txt_claim, "field 'txtClaim'", TextView.class);
        target.imgGlobal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_global, source, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
        target.rvCountryColumns = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_country_columns, source, "field 'rvCountryColumns'"), R.id.rv_country_columns, "field 'rvCountryColumns'", RecyclerView.class);
        target.icPlanIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ic_plan_icon, source, "field 'icPlanIcon'"), R.id.ic_plan_icon, "field 'icPlanIcon'", ImageView.class);
        target.txtPlanName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_name, source, "field 'txtPlanName'"), R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
        target.txtPlanCounties = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_counties, source, "field 'txtPlanCounties'"), R.id.txt_plan_counties, "field 'txtPlanCounties'", TextView.class);
        target.globalSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.global_section, source, "field 'globalSection'"), R.id.global_section, "field 'globalSection'", MaterialCardView.class);
        target.cdGlobalCard = ViewFinder.castView(ViewFinder.findRequiredView(R.id.cd_global_card, source, "field 'cdGlobalCard'"), R.id.cd_global_card, "field 'cdGlobalCard'", MaterialCardView.class);
        // Views from here on are bound only for their click handlers and are not kept in any
        // field. The listener created for each one holds the target, and nothing else references
        // the view from this class. Codes 2 through 9 map in order to redeem, voucher view,
        // transfer, install video, intro video, how it works, rate and chat.
        ViewFinder.findRequiredView(R.id.redeem_card, source, "method 'onClickRedeemCard'").setOnClickListener(new HomeAction(target, 2));
        ViewFinder.findRequiredView(R.id.voucher_view, source, "method 'onClickVoucherView'").setOnClickListener(new HomeAction(target, 3));
        ViewFinder.findRequiredView(R.id.transfer_card, source, "method 'onClickTransferCard'").setOnClickListener(new HomeAction(target, 4));
        ViewFinder.findRequiredView(R.id.install_video_card, source, "method 'onClickInstallEsimVideo'").setOnClickListener(new HomeAction(target, 5));
        ViewFinder.findRequiredView(R.id.intro_card, source, "method 'onClickIntroVideo'").setOnClickListener(new HomeAction(target, 6));
        ViewFinder.findRequiredView(R.id.btn_how_it_works, source, "method 'onClickBookHowItWork'").setOnClickListener(new HomeAction(target, 7));
        ViewFinder.findRequiredView(R.id.rate_card, source, "method 'actionRateApp'").setOnClickListener(new HomeAction(target, 8));
        ViewFinder.findRequiredView(R.id.fab, source, "method 'onChatWith'").setOnClickListener(new HomeAction(target, 9));
    }

    @Override
    public void unbind() {
    }
}

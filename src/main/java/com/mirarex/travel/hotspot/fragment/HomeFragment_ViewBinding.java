/*
 * Connects a HomeFragment to the widgets of an already built view tree. The constructor looks up
 * each widget by resource id under source, checks its type and stores it in a field of the target,
 * and the fragment then uses those fields. Clickable widgets get a HomeAction listener that holds
 * the fragment and a small integer code; that code is the only argument that tells the nineteen
 * click targets apart. Every lookup is required, so the source tree must already contain all of
 * them, and a missing or wrongly typed widget ends the constructor with an exception. unbind does
 * nothing, so fields and listeners stay set.
 */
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.listeners.HomeAction;

import travel.eskimo.esim.R;

/**
 * Implements Unbinder so it can be held and released like any other binding. It keeps no state of
 * its own, because every result is written into the target.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * target receives every view and is also handed to each listener. Lookups search only source
     * and its descendants, so source must be a root that contains every id below. Work runs top to
     * bottom, so if a lookup fails, fields assigned earlier stay set and the later ones stay null.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {

        // findRequiredViewAsType does the lookup and the type check in one call. The quoted text
        // is used only in the exception message, when the id is absent or the view is not a
        // Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // For a view that also takes a click, the raw View is kept in a local. The typed field is
        // assigned from it, and then the listener is attached to the same object. The description
        // names both the field and the method, so a failure message covers both uses.
        View cardLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'cardLogin' and method 'onClickLogin'");
        target.cardLogin = Utils.castView(cardLogin, R.id.btn_login, "field 'cardLogin'", MaterialCardView.class);
        // Code 10 goes with the login card, which the description above pairs with onClickLogin.
        // The code is the only per-view value HomeAction receives, so it alone separates this
        // click from the others. Each listener holds the fragment, so the fragment stays reachable
        // from this view while the listener is attached.
        cardLogin.setOnClickListener(new HomeAction(target, 10));

        // Id and field names need not match: txt_login is stored in btnLogin as a TextView. Only
        // the id matters for the lookup; the field name appears only in the error text.
        target.btnLogin = Utils.castView(Utils.findRequiredView(source, R.id.txt_login, "field 'btnLogin'"), R.id.txt_login, "field 'btnLogin'", TextView.class);
        target.cnActivePartner = Utils.castView(Utils.findRequiredView(source, R.id.cn_active_partner, "field 'cnActivePartner'"), R.id.cn_active_partner, "field 'cnActivePartner'", ConstraintLayout.class);
        // The three RecyclerViews are only located here. This binding sets no adapter or layout
        // manager on them, so they show nothing until the fragment does that.
        target.rvRegionalType = Utils.castView(Utils.findRequiredView(source, R.id.rv_regional_type, "field 'rvRegionalType'"), R.id.rv_regional_type, "field 'rvRegionalType'", RecyclerView.class);
        target.rvOtherDataPlan = Utils.castView(Utils.findRequiredView(source, R.id.rv_other_data_plan, "field 'rvOtherDataPlan'"), R.id.rv_other_data_plan, "field 'rvOtherDataPlan'", RecyclerView.class);
        target.rvTravelPartners = Utils.castView(Utils.findRequiredView(source, R.id.rv_travel_partners, "field 'rvTravelPartners'"), R.id.rv_travel_partners, "field 'rvTravelPartners'", RecyclerView.class);
        target.cashbackTitle = Utils.castView(Utils.findRequiredView(source, R.id.cashback_title, "field 'cashbackTitle'"), R.id.cashback_title, "field 'cashbackTitle'", TextView.class);
        target.otherConnectionTitle = Utils.castView(Utils.findRequiredView(source, R.id.other_connection_title, "field 'otherConnectionTitle'"), R.id.other_connection_title, "field 'otherConnectionTitle'", TextView.class);
        target.otherConnectionSub = Utils.castView(Utils.findRequiredView(source, R.id.other_connection_sub, "field 'otherConnectionSub'"), R.id.other_connection_sub, "field 'otherConnectionSub'", TextView.class);
        target.skeletonLoadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'"), R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'", ShimmerFrameLayout.class);
        target.skeletonNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.skeleton_nestedScrollView, "field 'skeletonNestedScrollView'"), R.id.skeleton_nestedScrollView, "field 'skeletonNestedScrollView'", androidx.core.widget.NestedScrollView.class);
        // mainLayout and nestedScrollView are a second root and scroller, separate from the
        // skeleton pair just above. Both pairs must exist in the same layout, or binding fails at
        // whichever comes first.
        target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
        target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'", androidx.core.widget.NestedScrollView.class);
        target.dataPlanSearch = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_search, "field 'dataPlanSearch'"), R.id.data_plan_search, "field 'dataPlanSearch'", LinearLayout.class);
        target.dataPlanSearchToolBar = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_search_tool_bar, "field 'dataPlanSearchToolBar'"), R.id.data_plan_search_tool_bar, "field 'dataPlanSearchToolBar'", LinearLayout.class);
        // The AppBarLayout is bound only as a field. No offset or scroll callback is added to it
        // here.
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        View txtSearch = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onClickSearch'");
        target.txtSearch = Utils.castView(txtSearch, R.id.txtSearch, "field 'txtSearch'", TextView.class);
        // The search text in the content gets code 11. The toolbar copy below gets code 12, so the
        // two entry points reach HomeAction with different values even though both are plain
        // TextViews.
        txtSearch.setOnClickListener(new HomeAction(target, 11));

        View txtSearchToolbar = Utils.findRequiredView(source, R.id.txtSearchToolbar, "field 'txtSearchToolbar' and method 'onClickSearchToolBar'");
        target.txtSearchToolbar = Utils.castView(txtSearchToolbar, R.id.txtSearchToolbar, "field 'txtSearchToolbar'", TextView.class);
        txtSearchToolbar.setOnClickListener(new HomeAction(target, 12));

        target.liRegionalSection = Utils.castView(Utils.findRequiredView(source, R.id.li_regional_section, "field 'liRegionalSection'"), R.id.li_regional_section, "field 'liRegionalSection'", LinearLayout.class);
        target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", ConstraintLayout.class);
        target.txtVoucherCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_voucher_count, "field 'txtVoucherCount'"), R.id.txt_voucher_count, "field 'txtVoucherCount'", TextView.class);
        target.txtBestValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_best_value, "field 'txtBestValue'"), R.id.txt_best_value, "field 'txtBestValue'", TextView.class);
        target.workerWelcome = Utils.castView(Utils.findRequiredView(source, R.id.worker_welcome, "field 'workerWelcome'"), R.id.worker_welcome, "field 'workerWelcome'", TextView.class);
        target.partnerName = Utils.castView(Utils.findRequiredView(source, R.id.partner_name, "field 'partnerName'"), R.id.partner_name, "field 'partnerName'", TextView.class);
        target.bottomSection = Utils.castView(Utils.findRequiredView(source, R.id.bottom_section, "field 'bottomSection'"), R.id.bottom_section, "field 'bottomSection'", ConstraintLayout.class);
        target.auaSection = Utils.castView(Utils.findRequiredView(source, R.id.aua_section, "field 'auaSection'"), R.id.aua_section, "field 'auaSection'", ConstraintLayout.class);
        target.dataPlanTopTab = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_top_tab, "field 'dataPlanTopTab'"), R.id.data_plan_top_tab, "field 'dataPlanTopTab'", LinearLayout.class);
        target.txtGlobal = Utils.castView(Utils.findRequiredView(source, R.id.txt_global, "field 'txtGlobal'"), R.id.txt_global, "field 'txtGlobal'", TextView.class);
        target.txtNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_number, "field 'txtNumber'"), R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtIntro = Utils.castView(Utils.findRequiredView(source, R.id.txt_intro, "field 'txtIntro'"), R.id.txt_intro, "field 'txtIntro'", TextView.class);
        target.txtInstallVideo = Utils.castView(Utils.findRequiredView(source, R.id.txt_install_video, "field 'txtInstallVideo'"), R.id.txt_install_video, "field 'txtInstallVideo'", TextView.class);
        target.txtRate = Utils.castView(Utils.findRequiredView(source, R.id.txt_rate, "field 'txtRate'"), R.id.txt_rate, "field 'txtRate'", TextView.class);
        target.auaTitle = Utils.castView(Utils.findRequiredView(source, R.id.aua_title, "field 'auaTitle'"), R.id.aua_title, "field 'auaTitle'", TextView.class);
        View cdFreeCode = Utils.findRequiredView(source, R.id.cd_free_code, "field 'cdFreeCode' and method 'goFreeCodeDetail'");
        target.cdFreeCode = Utils.castView(cdFreeCode, R.id.cd_free_code, "field 'cdFreeCode'", CardView.class);
        // Code 13 is paired with goFreeCodeDetail. The field is typed CardView, while most other
        // clickable cards use MaterialCardView. castView checks only that the found view is an
        // instance of the given class, so a MaterialCardView in the layout also passes here.
        cdFreeCode.setOnClickListener(new HomeAction(target, 13));

        target.txtGiftCodeText = Utils.castView(Utils.findRequiredView(source, R.id.txt_gift_code_text, "field 'txtGiftCodeText'"), R.id.txt_gift_code_text, "field 'txtGiftCodeText'", TextView.class);
        target.giftIcon = Utils.castView(Utils.findRequiredView(source, R.id.gift_icon, "field 'giftIcon'"), R.id.gift_icon, "field 'giftIcon'", ImageView.class);
        // btn_popular and btn_regional take codes 14 and 15. The same pair appears again further
        // down as btn_top_popular and btn_top_regional with 16 and 17. Each of the four is a
        // separate listener object, so the two rows are wired independently.
        View btnPopular = Utils.findRequiredView(source, R.id.btn_popular, "field 'btnPopular' and method 'selectPopularPlan'");
        target.btnPopular = Utils.castView(btnPopular, R.id.btn_popular, "field 'btnPopular'", MaterialCardView.class);
        btnPopular.setOnClickListener(new HomeAction(target, 14));

        target.txtPopular = Utils.castView(Utils.findRequiredView(source, R.id.txt_popular, "field 'txtPopular'"), R.id.txt_popular, "field 'txtPopular'", TextView.class);
        View btnRegional = Utils.findRequiredView(source, R.id.btn_regional, "field 'btnRegional' and method 'selectRegionalPlan'");
        target.btnRegional = Utils.castView(btnRegional, R.id.btn_regional, "field 'btnRegional'", MaterialCardView.class);
        btnRegional.setOnClickListener(new HomeAction(target, 15));

        target.txtReginal = Utils.castView(Utils.findRequiredView(source, R.id.txt_reginal, "field 'txtReginal'"), R.id.txt_reginal, "field 'txtReginal'", TextView.class);
        target.liFixedPlanSection = Utils.castView(Utils.findRequiredView(source, R.id.li_fixed_plan_section, "field 'liFixedPlanSection'"), R.id.li_fixed_plan_section, "field 'liFixedPlanSection'", LinearLayout.class);
        // The top popular button uses code 16, one past the lower regional button. Its label,
        // txtTopPopular, is bound right after it as a plain field with no listener.
        View btnTopPopular = Utils.findRequiredView(source, R.id.btn_top_popular, "field 'btnTopPopular' and method 'selectTopFixedPlan'");
        target.btnTopPopular = Utils.castView(btnTopPopular, R.id.btn_top_popular, "field 'btnTopPopular'", MaterialCardView.class);
        btnTopPopular.setOnClickListener(new HomeAction(target, 16));

        target.txtTopPopular = Utils.castView(Utils.findRequiredView(source, R.id.txt_top_popular, "field 'txtTopPopular'"), R.id.txt_top_popular, "field 'txtTopPopular'", TextView.class);
        View btnTopRegional = Utils.findRequiredView(source, R.id.btn_top_regional, "field 'btnTopRegional' and method 'selectTopRegional'");
        target.btnTopRegional = Utils.castView(btnTopRegional, R.id.btn_top_regional, "field 'btnTopRegional'", MaterialCardView.class);
        btnTopRegional.setOnClickListener(new HomeAction(target, 17));

        target.txtTopReginal = Utils.castView(Utils.findRequiredView(source, R.id.txt_top_reginal, "field 'txtTopReginal'"), R.id.txt_top_reginal, "field 'txtTopReginal'", TextView.class);
        target.txtHowItWorks = Utils.castView(Utils.findRequiredView(source, R.id.txt_how_it_works, "field 'txtHowItWorks'"), R.id.txt_how_it_works, "field 'txtHowItWorks'", TextView.class);
        // The id here is title while the field is txtTitle, and your_vouchers and see_all below
        // follow the same pattern. Renaming an id in the layout means changing it here as well, or
        // the required lookup throws.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'txtTitle'"), R.id.title, "field 'txtTitle'", TextView.class);
        View txtStartHear = Utils.findRequiredView(source, R.id.txt_start_hear, "field 'txtStartHear' and method 'onClickInvite'");
        target.txtStartHear = Utils.castView(txtStartHear, R.id.txt_start_hear, "field 'txtStartHear'", TextView.class);
        // Code 18, paired with onClickInvite, is the highest value used. The listener sits on the
        // text view itself, not on a surrounding card.
        txtStartHear.setOnClickListener(new HomeAction(target, 18));

        target.txtVoucherTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_voucher_title, "field 'txtVoucherTitle'"), R.id.txt_voucher_title, "field 'txtVoucherTitle'", TextView.class);
        target.txtCodeDetail = Utils.castView(Utils.findRequiredView(source, R.id.txt_code_detail, "field 'txtCodeDetail'"), R.id.txt_code_detail, "field 'txtCodeDetail'", TextView.class);
        target.txtTansferTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_tansfer_title, "field 'txtTansferTitle'"), R.id.txt_tansfer_title, "field 'txtTansferTitle'", TextView.class);
        target.txtYourVouchers = Utils.castView(Utils.findRequiredView(source, R.id.your_vouchers, "field 'txtYourVouchers'"), R.id.your_vouchers, "field 'txtYourVouchers'", TextView.class);
        View txtSeeAll = Utils.findRequiredView(source, R.id.see_all, "field 'txtSeeAll' and method 'onClickSeeAll'");
        target.txtSeeAll = Utils.castView(txtSeeAll, R.id.see_all, "field 'txtSeeAll'", TextView.class);
        // Codes restart at 0 here. The values 0 to 9 go to see-all, the notification button and
        // the eight id-only views at the end; 10 to 18 went to the views above. Each of the
        // nineteen values from 0 to 18 is therefore used exactly once.
        txtSeeAll.setOnClickListener(new HomeAction(target, 0));

        target.txtTicketCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket_code, "field 'txtTicketCode'"), R.id.txt_ticket_code, "field 'txtTicketCode'", TextView.class);
        target.txtTicketTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket_title, "field 'txtTicketTitle'"), R.id.txt_ticket_title, "field 'txtTicketTitle'", TextView.class);
        target.txtTicketDetail = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket_detail, "field 'txtTicketDetail'"), R.id.txt_ticket_detail, "field 'txtTicketDetail'", TextView.class);
        target.vouchersSection = Utils.castView(Utils.findRequiredView(source, R.id.vouchers_section, "field 'vouchersSection'"), R.id.vouchers_section, "field 'vouchersSection'", ConstraintLayout.class);
        target.headerWorkerView = Utils.castView(Utils.findRequiredView(source, R.id.header_worker_view, "field 'headerWorkerView'"), R.id.header_worker_view, "field 'headerWorkerView'", ConstraintLayout.class);
        target.topBlueSection = Utils.castView(Utils.findRequiredView(source, R.id.top_blue_section, "field 'topBlueSection'"), R.id.top_blue_section, "field 'topBlueSection'", LinearLayout.class);
        target.imgEllipse = Utils.castView(Utils.findRequiredView(source, R.id.img_ellipse, "field 'imgEllipse'"), R.id.img_ellipse, "field 'imgEllipse'", ImageView.class);
        View btnNotification = Utils.findRequiredView(source, R.id.btn_notification, "field 'btnNotification' and method 'onNotificationClick'");
        target.btnNotification = Utils.castView(btnNotification, R.id.btn_notification, "field 'btnNotification'", MaterialCardView.class);
        // The notification card gets code 1. Like the other click targets it keeps both a typed
        // field and a listener, so the fragment can change the card's look while clicks still
        // reach HomeAction.
        btnNotification.setOnClickListener(new HomeAction(target, 1));

        target.freeSignUpSection = Utils.castView(Utils.findRequiredView(source, R.id.free_sign_up_section, "field 'freeSignUpSection'"), R.id.free_sign_up_section, "field 'freeSignUpSection'", ConstraintLayout.class);
        target.txtFree = Utils.castView(Utils.findRequiredView(source, R.id.txt_free, "field 'txtFree'"), R.id.txt_free, "field 'txtFree'", TextView.class);
        target.txtFreeCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_free_code, "field 'txtFreeCode'"), R.id.txt_free_code, "field 'txtFreeCode'", TextView.class);
        // btnClaim is only stored as a field. Unlike the other clickable-looking cards, no
        // listener is attached to it in this constructor.
        target.btnClaim = Utils.castView(Utils.findRequiredView(source, R.id.btn_claim, "field 'btnClaim'"), R.id.btn_claim, "field 'btnClaim'", MaterialCardView.class);
        target.txtClaim = Utils.castView(Utils.findRequiredView(source, R.id.txt_claim, "field 'txtClaim'"), R.id.txt_claim, "field 'txtClaim'", TextView.class);
        target.imgGlobal = Utils.castView(Utils.findRequiredView(source, R.id.img_global, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
        target.rvCountryColumns = Utils.castView(Utils.findRequiredView(source, R.id.rv_country_columns, "field 'rvCountryColumns'"), R.id.rv_country_columns, "field 'rvCountryColumns'", RecyclerView.class);
        target.icPlanIcon = Utils.castView(Utils.findRequiredView(source, R.id.ic_plan_icon, "field 'icPlanIcon'"), R.id.ic_plan_icon, "field 'icPlanIcon'", ImageView.class);
        target.txtPlanName = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_name, "field 'txtPlanName'"), R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
        target.txtPlanCounties = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_counties, "field 'txtPlanCounties'"), R.id.txt_plan_counties, "field 'txtPlanCounties'", TextView.class);
        // globalSection and cdGlobalCard are both MaterialCardView fields bound from different
        // ids. Neither gets a listener here.
        target.globalSection = Utils.castView(Utils.findRequiredView(source, R.id.global_section, "field 'globalSection'"), R.id.global_section, "field 'globalSection'", MaterialCardView.class);
        target.cdGlobalCard = Utils.castView(Utils.findRequiredView(source, R.id.cd_global_card, "field 'cdGlobalCard'"), R.id.cd_global_card, "field 'cdGlobalCard'", MaterialCardView.class);
        // These eight views are looked up only to attach a listener, and no field keeps them, so
        // the fragment holds no reference to them. They are still required lookups, so a layout
        // without redeem_card, for example, fails at this point.
        Utils.findRequiredView(source, R.id.redeem_card, "method 'onClickRedeemCard'").setOnClickListener(new HomeAction(target, 2));
        Utils.findRequiredView(source, R.id.voucher_view, "method 'onClickVoucherView'").setOnClickListener(new HomeAction(target, 3));
        Utils.findRequiredView(source, R.id.transfer_card, "method 'onClickTransferCard'").setOnClickListener(new HomeAction(target, 4));
        Utils.findRequiredView(source, R.id.install_video_card, "method 'onClickInstallEsimVideo'").setOnClickListener(new HomeAction(target, 5));
        Utils.findRequiredView(source, R.id.intro_card, "method 'onClickIntroVideo'").setOnClickListener(new HomeAction(target, 6));
        // Code 7 is paired with onClickBookHowItWork. The label txtHowItWorks was bound earlier as
        // a field, but clicks come from the separate btn_how_it_works container.
        Utils.findRequiredView(source, R.id.btn_how_it_works, "method 'onClickBookHowItWork'").setOnClickListener(new HomeAction(target, 7));
        Utils.findRequiredView(source, R.id.rate_card, "method 'actionRateApp'").setOnClickListener(new HomeAction(target, 8));
        // fab is the last lookup and gets code 9. If it is the only missing id, every field above
        // is already assigned when the exception is thrown.
        Utils.findRequiredView(source, R.id.fab, "method 'onChatWith'").setOnClickListener(new HomeAction(target, 9));
    }

    /**
     * The body is empty: fields on target keep their view references and no click listener is
     * removed. Each HomeAction keeps the fragment reachable from its view for as long as that view
     * lives.
     */
    @Override
    public void unbind() {
    }
}

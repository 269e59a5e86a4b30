/*
 * Binds the views of the data plan screen to fields on its fragment and connects eight clickable
 * views to one listener class. The constructor looks up each view by resource ID in the inflated
 * root, casts it to the field's widget type and assigns it directly to the target fragment. Each
 * clickable view gets its own DataInitAction holding the fragment and a code from 0 to 7. The
 * description string beside each lookup names the handler that code pairs with. A missing view or
 * a wrong widget type makes construction throw.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.DataInitAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Holds no fields, since the target fragment owns every bound view, and the views hold the
 * listeners.
 */
public class DataInitFragment_ViewBinding implements Unbinder {
    /**
     * Steps run top to bottom. If one lookup fails, earlier fields stay set, later ones stay
     * unset, and no listener after that point is attached.
     */
    public DataInitFragment_ViewBinding(DataInitFragment target, View source) {
        // findRequiredViewAsType does the lookup and the cast in one call, the same work as the
        // findRequiredView and castView pairs used below.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = Utils.castView( Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar,
                "field 'mToolBar'", Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"),
                R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.rvDataPlan = Utils.castView(Utils.findRequiredView(source, R.id.rv_data_plan, "field 'rvDataPlan'"),
                R.id.rv_data_plan, "field 'rvDataPlan'", RecyclerView.class);
        target.clNoData = Utils.castView(Utils.findRequiredView(source, R.id.cl_no_data, "field 'clNoData'"),
                R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
        View view;
        // The description is split by concatenation only. The joined text is what appears in the
        // exception if btn_device_compatibility is missing.
        view = Utils.findRequiredView(source, R.id.btn_device_compatibility, "field 'btnDeviceCompatibility' and method " + "'onClickCheckDeviceCompatibility'");
        target.btnDeviceCompatibility = Utils.castView(view, R.id.btn_device_compatibility, "field 'btnDeviceCompatibility'",
                MaterialCardView.class);
        // Codes go in order of appearance: 0 here, 1 for btn_install_esim, 2 for btn_request_esim,
        // 3 for btn_login and 4 for btn_explore_plan. Codes 5 to 7 go to the three listener-only
        // views at the end.
        view.setOnClickListener(new DataInitAction(target, 0));

        view = Utils.findRequiredView(source, R.id.btn_install_esim, "field 'btnInstallEsim' and method 'onClickInstallEsim'");
        target.btnInstallEsim = Utils.castView(view, R.id.btn_install_esim, "field 'btnInstallEsim'", MaterialCardView.class);
        view.setOnClickListener(new DataInitAction(target, 1));

        view = Utils.findRequiredView(source, R.id.btn_request_esim, "field 'btnRequestEsim' and method 'onClickRequestEsim'");
        // btn_request_esim is bound as a ConstraintLayout, unlike the other buttons, which are
        // MaterialCardView. Changing that widget in the layout means changing this type too, or
        // castView throws.
        target.btnRequestEsim = Utils.castView(view, R.id.btn_request_esim, "field 'btnRequestEsim'", ConstraintLayout.class);
        view.setOnClickListener(new DataInitAction(target, 2));

        // This binding sets no listener on reload, unlike the buttons above. Only the field is
        // assigned.
        target.btnReload = Utils.castView(Utils.findRequiredView(source, R.id.reload, "field 'btnReload'"),
                R.id.reload, "field 'btnReload'", TextView.class);
        target.pullToRefresh = Utils.castView(Utils.findRequiredView(source, R.id.pullToRefresh, "field 'pullToRefresh'"), R.id.pullToRefresh,
                "field 'pullToRefresh'", SwipeRefreshLayout.class);
        target.buyData = Utils.castView(Utils.findRequiredView(source, R.id.buy_data, "field 'buyData'"),
                R.id.buy_data, "field 'buyData'", TextView.class);
        target.help = Utils.castView(Utils.findRequiredView(source, R.id.help, "field 'help'"),
                R.id.help, "field 'help'", TextView.class);
        target.txtCheckout = Utils.castView(Utils.findRequiredView(source, R.id.txt_checkout, "field 'txtCheckout'"),
                R.id.txt_checkout, "field 'txtCheckout'", TextView.class);
        target.txtEsim = Utils.castView(Utils.findRequiredView(source, R.id.txt_esim, "field 'txtEsim'"),
                R.id.txt_esim, "field 'txtEsim'", TextView.class);
        target.txtRequestEsim = Utils.castView(Utils.findRequiredView(source, R.id.txt_request_esim, "field 'txtRequestEsim'"),
                R.id.txt_request_esim, "field 'txtRequestEsim'", TextView.class);
        target.txtDataBalance = Utils.castView(Utils.findRequiredView(source, R.id.data_balance, "field 'txtDataBalance'"),
                R.id.data_balance, "field 'txtDataBalance'", TextView.class);
        target.chat = Utils.castView(Utils.findRequiredView(source, R.id.chat, "field 'chat'"),
                R.id.chat, "field 'chat'", ImageView.class);
        target.rvRegionalType = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegionalType'"),
                R.id.rv_regions, "field 'rvRegionalType'", RecyclerView.class);
        target.topImageLine = Utils.castView(Utils.findRequiredView(source, R.id.top_image_line, "field 'topImageLine'"),
                R.id.top_image_line, "field 'topImageLine'", LinearLayout.class);
        target.headerLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'headerLayout'"),
                R.id.header_layout, "field 'headerLayout'", ConstraintLayout.class);
        target.txtVisitSingTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_visit_sing_title, "field 'txtVisitSingTitle'"),
                R.id.txt_visit_sing_title,
                "field 'txtVisitSingTitle'", TextView.class);
        target.ekycCard = Utils.castView(Utils.findRequiredView(source, R.id.ekyc_card, "field 'ekycCard'"),
                R.id.ekyc_card, "field 'ekycCard'", MaterialCardView.class);
        target.txtVisitSingSub = Utils.castView(Utils.findRequiredView(source, R.id.txt_visit_sing_sub, "field 'txtVisitSingSub'"),
                R.id.txt_visit_sing_sub,
                "field 'txtVisitSingSub'", TextView.class);
        target.txtNoData = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_data, "field 'txtNoData'"), R.id.txt_no_data,
                "field 'txtNoData'", TextView.class);
        target.txtNoDataDes = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_data_des, "field 'txtNoDataDes'"),
                R.id.txt_no_data_des, "field 'txtNoDataDes'", TextView.class);
        target.txtLogin = Utils.castView(Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin'"),
                R.id.txt_login, "field 'txtLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickLogin'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", MaterialCardView.class);
        view.setOnClickListener(new DataInitAction(target, 3));

        view = Utils.findRequiredView(source, R.id.btn_explore_plan, "field 'btnExplorePlan' and method 'onClickBuy'");
        target.btnExplorePlan = Utils.castView(view, R.id.btn_explore_plan, "field 'btnExplorePlan'", MaterialCardView.class);
        view.setOnClickListener(new DataInitAction(target, 4));
        target.txtExplorePlan = Utils.castView(Utils.findRequiredView(source, R.id.txt_explore_plan, "field 'txtExplorePlan'"), R.id.txt_explore_plan,
                "field 'txtExplorePlan'", TextView.class);
        // img_close is looked up only to attach a listener, and the fragment gets no field for it,
        // so the description names just the method closeEKYC.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'closeEKYC'");
        view.setOnClickListener(new DataInitAction(target, 5));
        // Like img_close, this section and user_guide_section below are listener-only. The
        // descriptions pair code 6 with onClickBuyData and code 7 with onClickUserGuide.
        view = Utils.findRequiredView(source, R.id.activate_data_section, "method 'onClickBuyData'");
        view.setOnClickListener(new DataInitAction(target, 6));
        view = Utils.findRequiredView(source, R.id.user_guide_section, "method 'onClickUserGuide'");
        view.setOnClickListener(new DataInitAction(target, 7));
    }

    /**
     * unbind is empty, so calling it leaves all fields in place, along with the eight listeners
     * that each hold the fragment.
     */
    @Override
    public void unbind() {
    }
}

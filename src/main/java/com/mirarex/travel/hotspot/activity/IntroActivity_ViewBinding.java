/*
 * Binds views from the intro screen's layout into fields of an IntroActivity instance. The
 * constructor does all the work in one pass. For each field it looks up a resource id under the
 * given root view and casts the result to the field's type. Utils reports a missing id or a wrong
 * view type by throwing, and the message quotes the field description string, so the layout must
 * already be in place when this runs.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.helper.NonSwipeableViewPager;

import travel.eskimo.esim.R;

public class IntroActivity_ViewBinding implements Unbinder {
    /**
     * Runs every lookup at construction time. The order does not matter, because each assignment
     * depends only on the root view and one id.
     */
    public IntroActivity_ViewBinding(IntroActivity introActivity, View view) {
        // Performs the lookup and the cast in one call. The lines below do the same thing in two
        // steps, through findRequiredView and then castView.
        introActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
        // The Class argument and the field's declared type must agree. The view passed
        // in must be the root that holds every id bound here.
        introActivity.bottomScrollerView = Utils.castView(Utils.findRequiredView(view, R.id.bottom_scroller_view, "field 'bottomScrollerView'"), R.id.bottom_scroller_view, "field 'bottomScrollerView'", ConstraintLayout.class);
        introActivity.btnSave = Utils.castView(Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave'"), R.id.btn_save, "field 'btnSave'", Button.class);

        introActivity.selectLanguage = Utils.castView(Utils.findRequiredView(view, R.id.select_language, "field 'selectLanguage'"), R.id.select_language, "field 'selectLanguage'", TextView.class);
        introActivity.txtExplore = Utils.castView(Utils.findRequiredView(view, R.id.txt_explore, "field 'txtExplore'"), R.id.txt_explore, "field 'txtExplore'", TextView.class);
        introActivity.rvSelectLanguage = Utils.castView(Utils.findRequiredView(view, R.id.rv_select_language, "field 'rvSelectLanguage'"), R.id.rv_select_language, "field 'rvSelectLanguage'", RecyclerView.class);
        // The login and redeem controls are bound as MaterialCardView, not Button. The activity
        // must declare these fields with that card type, or the cast fails.
        introActivity.btnLogin = Utils.castView(Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin'"), R.id.btn_login, "field 'btnLogin'", MaterialCardView.class);
        // The field name txt_Login is kept exactly as it appears in the activity. The description
        // string must match it so that error messages name the right field.
        introActivity.txt_Login = Utils.castView(Utils.findRequiredView(view, R.id.txt_login, "field 'txt_Login'"), R.id.txt_login, "field 'txt_Login'", TextView.class);
        introActivity.btnRedeem = Utils.castView(Utils.findRequiredView(view, R.id.btn_redeem, "field 'btnRedeem'"), R.id.btn_redeem, "field 'btnRedeem'", MaterialCardView.class);
        introActivity.txtNewSignup = Utils.castView(Utils.findRequiredView(view, R.id.txt_new_signup, "field 'txtNewSignup'"), R.id.txt_new_signup, "field 'txtNewSignup'", TextView.class);
        introActivity.txtRedeemTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_redeem_title, "field 'txtRedeemTitle'"), R.id.txt_redeem_title, "field 'txtRedeemTitle'", TextView.class);
        introActivity.txtRedeemNow = Utils.castView(Utils.findRequiredView(view, R.id.txt_redeem_now, "field 'txtRedeemNow'"), R.id.txt_redeem_now, "field 'txtRedeemNow'", TextView.class);
        introActivity.leftCard = Utils.castView(Utils.findRequiredView(view, R.id.left_card, "field 'leftCard'"), R.id.left_card, "field 'leftCard'", CardView.class);
        introActivity.rightCard = Utils.castView(Utils.findRequiredView(view, R.id.right_card, "field 'rightCard'"), R.id.right_card, "field 'rightCard'", CardView.class);
        introActivity.indicatorLayout = Utils.castView(Utils.findRequiredView(view, R.id.indicatorLayout, "field 'indicatorLayout'"), R.id.indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
        introActivity.bottomContainer = Utils.castView(Utils.findRequiredView(view, R.id.bottom_container, "field 'bottomContainer'"), R.id.bottom_container, "field 'bottomContainer'", ConstraintLayout.class);
        introActivity.txtDiscount = Utils.castView(Utils.findRequiredView(view, R.id.txt_discount, "field 'txtDiscount'"), R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    }

    /**
     * Does nothing. The activity's fields keep their view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}

package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.helper.NonSwipeableViewPager;

import travel.eskimo.esim.R;

public class IntroActivity_ViewBinding implements Unbinder {
    public IntroActivity_ViewBinding(IntroActivity introActivity, View view) {
        // Every field is assigned from the given view by its layout id. The id and the quoted
        // field name appear in both nested calls and must be changed together when a view is
        // renamed.
        introActivity.viewPager = (NonSwipeableViewPager) q7.b_2.c(view, R.id.view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
        // The cast, the Class argument and the field's declared type must agree. The view passed
        // in must be the root that holds every id bound here.
        introActivity.bottomScrollerView = (ConstraintLayout) q7.b_2.a(q7.b_2.b(R.id.bottom_scroller_view, view, "field 'bottomScrollerView'"), R.id.bottom_scroller_view, "field 'bottomScrollerView'", ConstraintLayout.class);
        introActivity.btnSave = (Button) q7.b_2.a(q7.b_2.b(R.id.btn_save, view, "field 'btnSave'"), R.id.btn_save, "field 'btnSave'", Button.class);

        introActivity.selectLanguage = (TextView) q7.b_2.a(q7.b_2.b(R.id.select_language, view, "field 'selectLanguage'"), R.id.select_language, "field 'selectLanguage'", TextView.class);
        introActivity.txtExplore = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_explore, view, "field 'txtExplore'"), R.id.txt_explore, "field 'txtExplore'", TextView.class);
        introActivity.rvSelectLanguage = (RecyclerView) q7.b_2.a(q7.b_2.b(R.id.rv_select_language, view, "field 'rvSelectLanguage'"), R.id.rv_select_language, "field 'rvSelectLanguage'", RecyclerView.class);
        introActivity.btnLogin = (MaterialCardView) q7.b_2.a(q7.b_2.b(R.id.btn_login, view, "field 'btnLogin'"), R.id.btn_login, "field 'btnLogin'", MaterialCardView.class);
        introActivity.txt_Login = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_login, view, "field 'txt_Login'"), R.id.txt_login, "field 'txt_Login'", TextView.class);
        introActivity.btnRedeem = (MaterialCardView) q7.b_2.a(q7.b_2.b(R.id.btn_redeem, view, "field 'btnRedeem'"), R.id.btn_redeem, "field 'btnRedeem'", MaterialCardView.class);
        introActivity.txtNewSignup = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_new_signup, view, "field 'txtNewSignup'"), R.id.txt_new_signup, "field 'txtNewSignup'", TextView.class);
        introActivity.txtRedeemTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_redeem_title, view, "field 'txtRedeemTitle'"), R.id.txt_redeem_title, "field 'txtRedeemTitle'", TextView.class);
        introActivity.txtRedeemNow = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_redeem_now, view, "field 'txtRedeemNow'"), R.id.txt_redeem_now, "field 'txtRedeemNow'", TextView.class);
        introActivity.leftCard = (CardView) q7.b_2.a(q7.b_2.b(R.id.left_card, view, "field 'leftCard'"), R.id.left_card, "field 'leftCard'", CardView.class);
        introActivity.rightCard = (CardView) q7.b_2.a(q7.b_2.b(R.id.right_card, view, "field 'rightCard'"), R.id.right_card, "field 'rightCard'", CardView.class);
        introActivity.indicatorLayout = (LinearLayout) q7.b_2.a(q7.b_2.b(R.id.indicatorLayout, view, "field 'indicatorLayout'"), R.id.indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
        introActivity.bottomContainer = (ConstraintLayout) q7.b_2.a(q7.b_2.b(R.id.bottom_container, view, "field 'bottomContainer'"), R.id.bottom_container, "field 'bottomContainer'", ConstraintLayout.class);
        introActivity.txtDiscount = (TextView) q7.b_2.a(q7.b_2.b(R.id.txt_discount, view, "field 'txtDiscount'"), R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

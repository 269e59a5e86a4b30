/*
 * Wires ScratchCardSummeryActivity to its layout: the constructor finds each required view in
 * source by ID, casts it to the field's type and assigns it to the target, and connects three
 * views to the activity's click handlers. Views are looked up in order and each assignment stands
 * alone, so a missing ID or wrong type throws a ButterKnife error whose message uses the
 * description string. unbind has an empty body, so fields and listeners stay in place after it is
 * called.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ScratchCardSummeryActivity_ViewBinding implements Unbinder {

    /**
     * Each description string only names the field or method in the error raised when the view is
     * missing or has the wrong type.
     */
    public ScratchCardSummeryActivity_ViewBinding(final ScratchCardSummeryActivity target, View source) {
        View view;
        // findRequiredViewAsType finds and casts in one call; the following lines split the same
        // work into findRequiredView and castView, with the same result.
        target.bottomScrollerView = Utils.findRequiredViewAsType(source, R.id.bottom_scroller_view, "field 'bottomScrollerView'", ConstraintLayout.class);
        target.rvScratchCardView = Utils.castView(Utils.findRequiredView(source, R.id.rv_scratch_card_view, "field 'rvScratchCardView'"), R.id.rv_scratch_card_view, "field 'rvScratchCardView'", RecyclerView.class);
        target.txtUnlockStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_unlock_status, "field 'txtUnlockStatus'"), R.id.txt_unlock_status, "field 'txtUnlockStatus'", TextView.class);
        target.txtLevelTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_level_title, "field 'txtLevelTitle'"), R.id.txt_level_title, "field 'txtLevelTitle'", TextView.class);
        target.lockedCardDetailRow = Utils.castView(Utils.findRequiredView(source, R.id.locked_card_detail_row, "field 'lockedCardDetailRow'"), R.id.locked_card_detail_row, "field 'lockedCardDetailRow'", LinearLayout.class);
        target.txtLevelCardCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_level_card_count, "field 'txtLevelCardCount'"), R.id.txt_level_card_count, "field 'txtLevelCardCount'", TextView.class);
        target.txtScratchDes = Utils.castView(Utils.findRequiredView(source, R.id.txt_scratch_des, "field 'txtScratchDes'"), R.id.txt_scratch_des, "field 'txtScratchDes'", TextView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.txtInvite = Utils.castView(Utils.findRequiredView(source, R.id.txt_invite, "field 'txtInvite'"), R.id.txt_invite, "field 'txtInvite'", TextView.class);
        target.txtSeeData = Utils.castView(Utils.findRequiredView(source, R.id.txt_see_data, "field 'txtSeeData'"), R.id.txt_see_data, "field 'txtSeeData'", TextView.class);
        target.txtYourLevel = Utils.castView(Utils.findRequiredView(source, R.id.txt_your_level, "field 'txtYourLevel'"), R.id.txt_your_level, "field 'txtYourLevel'", TextView.class);
        target.txtCompleteSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_complete_sub_title, "field 'txtCompleteSubTitle'"), R.id.txt_complete_sub_title, "field 'txtCompleteSubTitle'", TextView.class);
        target.txtCompleteTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_complete_title, "field 'txtCompleteTitle'"), R.id.txt_complete_title, "field 'txtCompleteTitle'", TextView.class);
        target.bottomSheetParent = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sheet_parent, "field 'bottomSheetParent'"), R.id.bottom_sheet_parent, "field 'bottomSheetParent'", CoordinatorLayout.class);
        // The back image is both a bound field and a click target, so one lookup serves both, and
        // the description names both.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'ClickBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The debouncing listener drops a click that comes right after one it has just handled, so
        // a quick double tap calls ClickBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickBack();
            }
        });
        target.completeLevelUi = Utils.castView(Utils.findRequiredView(source, R.id.complete_level_ui, "field 'completeLevelUi'"), R.id.complete_level_ui, "field 'completeLevelUi'", LinearLayout.class);
        target.mainLockedCard = Utils.castView(Utils.findRequiredView(source, R.id.main_locked_card, "field 'mainLockedCard'"), R.id.main_locked_card, "field 'mainLockedCard'", ConstraintLayout.class);
        // The invite and see-data buttons are not stored in fields; they only get listeners,
        // reusing the same local variable.
        view = Utils.findRequiredView(source, R.id.btn_invite, "method 'clickInvite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickInvite();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_see_data, "method 'clickDataPlan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDataPlan();
            }
        });
    }

    @Override
    public void unbind() {
    }
}

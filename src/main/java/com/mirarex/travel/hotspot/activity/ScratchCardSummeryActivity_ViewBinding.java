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

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Connects layout views to the activity's fields and click methods. The string passed with each
 * lookup names the field or method being bound.
 */
public class ScratchCardSummeryActivity_ViewBinding implements Unbinder {

    public ScratchCardSummeryActivity_ViewBinding(final ScratchCardSummeryActivity target, View source) {
        View view;
        target.bottomScrollerView = ViewFinder.findRequiredViewAsType(source, R.id.bottom_scroller_view, "field 'bottomScrollerView'", ConstraintLayout.class);
        target.rvScratchCardView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_scratch_card_view, source, "field 'rvScratchCardView'"), R.id.rv_scratch_card_view, "field 'rvScratchCardView'", RecyclerView.class);
        target.txtUnlockStatus = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_unlock_status, source, "field 'txtUnlockStatus'"), R.id.txt_unlock_status, "field 'txtUnlockStatus'", TextView.class);
        target.txtLevelTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_level_title, source, "field 'txtLevelTitle'"), R.id.txt_level_title, "field 'txtLevelTitle'", TextView.class);
        target.lockedCardDetailRow = ViewFinder.castView(ViewFinder.findRequiredView(R.id.locked_card_detail_row, source, "field 'lockedCardDetailRow'"), R.id.locked_card_detail_row, "field 'lockedCardDetailRow'", LinearLayout.class);
        target.txtLevelCardCount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_level_card_count, source, "field 'txtLevelCardCount'"), R.id.txt_level_card_count, "field 'txtLevelCardCount'", TextView.class);
        target.txtScratchDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_scratch_des, source, "field 'txtScratchDes'"), R.id.txt_scratch_des, "field 'txtScratchDes'", TextView.class);
        // This id comes from another package's R class rather than the app's, so the inflated
        // layout must contain a view with that id.
        target.title = ViewFinder.castView(ViewFinder.findRequiredView(R.id.title, source, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.txtInvite = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_invite, source, "field 'txtInvite'"), R.id.txt_invite, "field 'txtInvite'", TextView.class);
        target.txtSeeData = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_see_data, source, "field 'txtSeeData'"), R.id.txt_see_data, "field 'txtSeeData'", TextView.class);
        target.txtYourLevel = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_your_level, source, "field 'txtYourLevel'"), R.id.txt_your_level, "field 'txtYourLevel'", TextView.class);
        target.txtCompleteSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_complete_sub_title, source, "field 'txtCompleteSubTitle'"), R.id.txt_complete_sub_title, "field 'txtCompleteSubTitle'", TextView.class);
        target.txtCompleteTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_complete_title, source, "field 'txtCompleteTitle'"), R.id.txt_complete_title, "field 'txtCompleteTitle'", TextView.class);
        target.bottomSheetParent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_sheet_parent, source, "field 'bottomSheetParent'"), R.id.bottom_sheet_parent, "field 'bottomSheetParent'", CoordinatorLayout.class);
        // A single lookup serves both the imgBack field and the back handler. The listener has to
        // be attached before the shared variable is reassigned.
        view = ViewFinder.findRequiredView(R.id.img_back, source, "field 'imgBack' and method 'ClickBack'");
        target.imgBack = ViewFinder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickBack();
            }
        });
        target.completeLevelUi = ViewFinder.castView(ViewFinder.findRequiredView(R.id.complete_level_ui, source, "field 'completeLevelUi'"), R.id.complete_level_ui, "field 'completeLevelUi'", LinearLayout.class);
        target.mainLockedCard = ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_locked_card, source, "field 'mainLockedCard'"), R.id.main_locked_card, "field 'mainLockedCard'", ConstraintLayout.class);
        // The invite and see-data buttons get click listeners only and no fields. Their ids differ
        // from the txtInvite and txtSeeData text views.
        view = ViewFinder.findRequiredView(R.id.btn_invite, source, "method 'clickInvite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickInvite();
            }
        });
        view = ViewFinder.findRequiredView(R.id.btn_see_data, source, "method 'clickDataPlan'");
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

/*
 * Looks up the invite screen's views inside a given root view, stores them in the activity's
 * fields and attaches click listeners to four of them, all in the constructor. Each field is
 * fetched with a required lookup and cast to the type the field expects. In the ButterKnife
 * library, a missing id or a wrong view type throws an exception whose message uses the quoted
 * description string. All four listeners are InviteActionHandler instances bound to the same
 * activity and told apart only by an index from 0 to 3. unbind does nothing, so the fields and
 * listeners stay in place after it is called.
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
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Precondition: source must be the root of a layout that holds every id used here, and target
   * must be the same activity whose fields receive the views. If any view is absent, the
   * constructor stops at that lookup and the fields after it stay unassigned.
   */
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    target.txtRefCode = Utils.findRequiredViewAsType(source, R.id.txt_ref_code, "field 'txtRefCode'", TextView.class);
    View view;
    // The referrals view is needed twice, as a field and as a listener host, so it is looked up
    // once into view, cast for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.my_referrals, "field 'myReferrals' and method 'ClickMyReferrals'");
    target.myReferrals = Utils.castView(view, R.id.my_referrals, "field 'myReferrals'", TextView.class);
    // The index selects which bound click method of the activity is called.
    view.setOnClickListener(new InviteActionHandler(target, 0));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.txtInvite = Utils.castView(Utils.findRequiredView(source, R.id.txt_invite, "field 'txtInvite'"), R.id.txt_invite, "field 'txtInvite'", TextView.class);
    // Same pattern as the referrals view: view is reused to hold the button so it can receive
    // handler index 1 after being cast into its field.
    view = Utils.findRequiredView(source, R.id.btn_how_it_work, "field 'btnHowItWork' and method 'clickHowItWorks'");
    target.btnHowItWork = Utils.castView(view, R.id.btn_how_it_work, "field 'btnHowItWork'", TextView.class);
    view.setOnClickListener(new InviteActionHandler(target, 1));
    target.txtMoreFree = Utils.castView(Utils.findRequiredView(source, R.id.txt_more_free, "field 'txtMoreFree'"), R.id.txt_more_free, "field 'txtMoreFree'", TextView.class);
    target.txtGetupData = Utils.castView(Utils.findRequiredView(source, R.id.txt_getup_data, "field 'txtGetupData'"), R.id.txt_getup_data, "field 'txtGetupData'", TextView.class);
    target.txtGetupData2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_getup_data2, "field 'txtGetupData2'"), R.id.txt_getup_data2, "field 'txtGetupData2'", TextView.class);
    target.txtUnlockMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_unlock_more, "field 'txtUnlockMore'"), R.id.txt_unlock_more, "field 'txtUnlockMore'", TextView.class);
    target.bottomScrollerView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_scroller_view, "field 'bottomScrollerView'"), R.id.bottom_scroller_view, "field 'bottomScrollerView'", ConstraintLayout.class);
    target.levelSection = Utils.castView(Utils.findRequiredView(source, R.id.level_section, "field 'levelSection'"), R.id.level_section, "field 'levelSection'", LinearLayout.class);
    target.completeLevelUI = Utils.castView(Utils.findRequiredView(source, R.id.complete_level_ui, "field 'completeLevelUI'"), R.id.complete_level_ui, "field 'completeLevelUI'", LinearLayout.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.completeUnlockedCardSection = Utils.castView(Utils.findRequiredView(source, R.id.complete_unlocked_card_section, "field 'completeUnlockedCardSection'"), R.id.complete_unlocked_card_section, "field 'completeUnlockedCardSection'", LinearLayout.class);
    target.lockedCardSection = Utils.castView(Utils.findRequiredView(source, R.id.locked_card_section, "field 'lockedCardSection'"), R.id.locked_card_section, "field 'lockedCardSection'", LinearLayout.class);
    target.levelsContainer = Utils.castView(Utils.findRequiredView(source, R.id.levels_container, "field 'levelsContainer'"), R.id.levels_container, "field 'levelsContainer'", ConstraintLayout.class);
    target.txtYourLevel = Utils.castView(Utils.findRequiredView(source, R.id.txt_your_level, "field 'txtYourLevel'"), R.id.txt_your_level, "field 'txtYourLevel'", TextView.class);
    target.txtCompleteSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_complete_sub_title, "field 'txtCompleteSubTitle'"), R.id.txt_complete_sub_title, "field 'txtCompleteSubTitle'", TextView.class);
    target.txtCompleteTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_complete_title, "field 'txtCompleteTitle'"), R.id.txt_complete_title, "field 'txtCompleteTitle'", TextView.class);
    target.topCardCarousel = Utils.castView(Utils.findRequiredView(source, R.id.top_card_carousel, "field 'topCardCarousel'"), R.id.top_card_carousel, "field 'topCardCarousel'", LinearLayout.class);
    target.unlockLevelSection = Utils.castView(Utils.findRequiredView(source, R.id.unlock_level_section, "field 'unlockLevelSection'"), R.id.unlock_level_section, "field 'unlockLevelSection'", LinearLayout.class);
    target.recyclerViewScratchCards = Utils.castView(Utils.findRequiredView(source, R.id.rv_scratch_cards, "field 'recyclerViewScratchCards'"), R.id.rv_scratch_cards, "field 'recyclerViewScratchCards'", RecyclerView.class);
    target.imgReferralCard = Utils.castView(Utils.findRequiredView(source, R.id.img_referral_card, "field 'imgReferralCard'"), R.id.img_referral_card, "field 'imgReferralCard'", ImageView.class);
    target.bottomSheetParent = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sheet_parent, "field 'bottomSheetParent'"), R.id.bottom_sheet_parent, "field 'bottomSheetParent'", CoordinatorLayout.class);
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", ConstraintLayout.class);
    // The invite button and the back image are never stored in fields; they only receive
    // listeners, with indexes 2 and 3. This completes the sequence 0 for referrals, 1 for the
    // how-it-works button, 2 for invite and 3 for back.
    Utils.findRequiredView(source, R.id.btn_invite, "method 'clickInvite'").setOnClickListener(new InviteActionHandler(target, 2));
    Utils.findRequiredView(source, R.id.img_back, "method 'ClickBack'").setOnClickListener(new InviteActionHandler(target, 3));
  }

  /**
   * Empty body: calling it neither clears the fields set in the constructor nor removes the
   * listeners, so the activity keeps its view references.
   */
  @Override
  public void unbind() {
  }
}

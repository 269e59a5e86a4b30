/*
 * Looks up the views of an already inflated layout by resource id and stores each in a field of a
 * CashBackWithdrowFragment, so the fragment can use them without its own lookups. The constructor
 * binds every field in one pass and attaches a click listener to three cards, each built from the
 * fragment and a different integer (0, 1 or 2). unbind undoes this by nulling the fragment's
 * fields and detaching those listeners. It should be called once the fragment's views are gone,
 * and it only acts the first time.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CashBackWithdrawAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class CashBackWithdrowFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what makes later unbind
   * calls return early.
   */
  private CashBackWithdrowFragment target;

  /**
   * Kept apart from the fragment's cdUseCashBack field so unbind can still reach the view to clear
   * its listener after nulling that field.
   */
  private View viewCdUseCashBack;

  /**
   * Same role as viewCdUseCashBack, for the activity card that gets listener index 1.
   */
  private View viewCashbackActivity;

  /**
   * Same role as viewCdUseCashBack, for the login/sign-up card that gets listener index 2.
   */
  private View viewCdLoginSignUp;

  /**
   * source must be the root of the fragment's inflated layout. Each findRequiredView call throws
   * if an id is missing, and each castView call throws if a view has another class. The quoted
   * description names the field in that error. A failure here leaves the earlier fields already
   * assigned.
   */
  public CashBackWithdrowFragment_ViewBinding(CashBackWithdrowFragment target, View source) {
    this.target = target;

    // Only this view is kept as a plain View without a cast, so any view type is accepted at this
    // id.
    target.statusBarSpacer = Utils.findRequiredView(source, R.id.statusBarSpacer, "field 'statusBarSpacer'");
    target.imgReward = Utils.castView(Utils.findRequiredView(source, R.id.img_reward, "field 'imgReward'"), R.id.img_reward, "field 'imgReward'", ImageView.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lblAvailable = Utils.castView(Utils.findRequiredView(source, R.id.lbl_available, "field 'lblAvailable'"), R.id.lbl_available, "field 'lblAvailable'", TextView.class);
    target.txtAvailabilityAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_availability_amount, "field 'txtAvailabilityAmount'"), R.id.txt_availability_amount, "field 'txtAvailabilityAmount'", TextView.class);
    target.txtPendingSaving = Utils.castView(Utils.findRequiredView(source, R.id.txt_pending_saving, "field 'txtPendingSaving'"), R.id.txt_pending_saving, "field 'txtPendingSaving'", TextView.class);
    target.txtAvailableBalance = Utils.castView(Utils.findRequiredView(source, R.id.txt_available_balance, "field 'txtAvailableBalance'"), R.id.txt_available_balance, "field 'txtAvailableBalance'", TextView.class);
    target.txtWithdrawn = Utils.castView(Utils.findRequiredView(source, R.id.txt_withdrawn, "field 'txtWithdrawn'"), R.id.txt_withdrawn, "field 'txtWithdrawn'", TextView.class);
    target.lblStatus = Utils.castView(Utils.findRequiredView(source, R.id.lbl_status, "field 'lblStatus'"), R.id.lbl_status, "field 'lblStatus'", TextView.class);
    target.lblAvailableBalance = Utils.castView(Utils.findRequiredView(source, R.id.lbl_available_balance, "field 'lblAvailableBalance'"), R.id.lbl_available_balance, "field 'lblAvailableBalance'", TextView.class);
    target.lblPending = Utils.castView(Utils.findRequiredView(source, R.id.lbl_pending, "field 'lblPending'"), R.id.lbl_pending, "field 'lblPending'", TextView.class);
    target.lblWithdrawal = Utils.castView(Utils.findRequiredView(source, R.id.lbl_withdrawal, "field 'lblWithdrawal'"), R.id.lbl_withdrawal, "field 'lblWithdrawal'", TextView.class);
    // One local is reused for the three clickable cards, because each of them is needed both as a
    // field and as a listener host.
    View view;
    // The description names both the field and the handler method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.cd_use_cash_back, "field 'cdUseCashBack' and method 'clickUseCashBack'");
    target.cdUseCashBack = Utils.castView(view, R.id.cd_use_cash_back, "field 'cdUseCashBack'", MaterialCardView.class);
    viewCdUseCashBack = view;
    // Index 0 is paired here with the description naming clickUseCashBack. The listener takes the
    // fragment itself, not this binding.
    view.setOnClickListener(new CashBackWithdrawAction(target,0));

    target.txtUseCashBack = Utils.castView(Utils.findRequiredView(source, R.id.txt_use_cash_back, "field 'txtUseCashBack'"), R.id.txt_use_cash_back, "field 'txtUseCashBack'", TextView.class);
    target.lblCashbackList = Utils.castView(Utils.findRequiredView(source, R.id.lbl_cashback_list, "field 'lblCashbackList'"), R.id.lbl_cashback_list, "field 'lblCashbackList'", TextView.class);
    target.lblActivity = Utils.castView(Utils.findRequiredView(source, R.id.lbl_activity, "field 'lblActivity'"), R.id.lbl_activity, "field 'lblActivity'", TextView.class);
    target.txtHeader = Utils.castView(Utils.findRequiredView(source, R.id.txt_header, "field 'txtHeader'"), R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtHowCashbackWorks = Utils.castView(Utils.findRequiredView(source, R.id.txt_how_cashback_works, "field 'txtHowCashbackWorks'"), R.id.txt_how_cashback_works, "field 'txtHowCashbackWorks'", TextView.class);
    target.txtPoint1Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_1_title, "field 'txtPoint1Title'"), R.id.txt_point_1_title, "field 'txtPoint1Title'", TextView.class);
    target.txtPoint1Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_1_des, "field 'txtPoint1Des'"), R.id.txt_point_1_des, "field 'txtPoint1Des'", TextView.class);
    target.txtPoint2Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_2_title, "field 'txtPoint2Title'"), R.id.txt_point_2_title, "field 'txtPoint2Title'", TextView.class);
    target.txtPoint2Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_2_des, "field 'txtPoint2Des'"), R.id.txt_point_2_des, "field 'txtPoint2Des'", TextView.class);
    target.txtPoint3Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_3_title, "field 'txtPoint3Title'"), R.id.txt_point_3_title, "field 'txtPoint3Title'", TextView.class);
    target.txtPoint3Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_3_des, "field 'txtPoint3Des'"), R.id.txt_point_3_des, "field 'txtPoint3Des'", TextView.class);
    target.txtPoint4Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_4_title, "field 'txtPoint4Title'"), R.id.txt_point_4_title, "field 'txtPoint4Title'", TextView.class);
    target.txtPoint4Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_4_des, "field 'txtPoint4Des'"), R.id.txt_point_4_des, "field 'txtPoint4Des'", TextView.class);
    // Only the RecyclerView reference is bound here; nothing in this class gives it an adapter or
    // layout manager.
    target.rvAffiliates = Utils.castView(Utils.findRequiredView(source, R.id.rvAffiliates, "field 'rvAffiliates'"), R.id.rvAffiliates, "field 'rvAffiliates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cashback_activity, "field 'cashbackActivity' and method 'clickActivity'");
    target.cashbackActivity = Utils.castView(view, R.id.cashback_activity, "field 'cashbackActivity'", MaterialCardView.class);
    viewCashbackActivity = view;
    // Index 1 goes with the description naming clickActivity. Changing these integers changes
    // which card triggers which action.
    view.setOnClickListener(new CashBackWithdrawAction(target,1));

    target.topBar = Utils.castView(Utils.findRequiredView(source, R.id.topBar, "field 'topBar'"), R.id.topBar, "field 'topBar'", ConstraintLayout.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    // The guest-user card and the login/sign-up card below are bound as well as the balance views,
    // so the fragment gets references to both sets at once.
    target.cdGuestUserCard = Utils.castView(Utils.findRequiredView(source, R.id.cd_guest_user_card, "field 'cdGuestUserCard'"), R.id.cd_guest_user_card, "field 'cdGuestUserCard'", MaterialCardView.class);
    target.horizontalCard = Utils.castView(Utils.findRequiredView(source, R.id.horizontal_card, "field 'horizontalCard'"), R.id.horizontal_card, "field 'horizontalCard'", HorizontalScrollView.class);
    target.lblAvailableGuestUser = Utils.castView(Utils.findRequiredView(source, R.id.lbl_available_guest_user, "field 'lblAvailableGuestUser'"), R.id.lbl_available_guest_user, "field 'lblAvailableGuestUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cd_login_sign_up, "field 'cdLoginSignUp' and method 'loginSignUp'");
    target.cdLoginSignUp = Utils.castView(view, R.id.cd_login_sign_up, "field 'cdLoginSignUp'", MaterialCardView.class);
    viewCdLoginSignUp = view;
    // Index 2 goes with the description naming loginSignUp. This is the last of the three
    // listeners that unbind removes.
    view.setOnClickListener(new CashBackWithdrawAction(target,2));

    target.txtLoginSignUp = Utils.castView(Utils.findRequiredView(source, R.id.txt_login_sign_up, "field 'txtLoginSignUp'"), R.id.txt_login_sign_up, "field 'txtLoginSignUp'", TextView.class);
  }

  /**
   * This clears the fields assigned and the listeners attached in the constructor. Later calls
   * do nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call sees null and returns early.
    CashBackWithdrowFragment target = this.target;
    if (target == null) return;
    this.target = null;

    // Nulling every field that the constructor set lets the fragment outlive its views without
    // holding them. The list must match the constructor's assignments one for one.
    target.statusBarSpacer = null;
    target.imgReward = null;
    target.scrollView = null;
    target.lblAvailable = null;
    target.txtAvailabilityAmount = null;
    target.txtPendingSaving = null;
    target.txtAvailableBalance = null;
    target.txtWithdrawn = null;
    target.lblStatus = null;
    target.lblAvailableBalance = null;
    target.lblPending = null;
    target.lblWithdrawal = null;
    target.cdUseCashBack = null;
    target.txtUseCashBack = null;
    target.lblCashbackList = null;
    target.lblActivity = null;
    target.txtHeader = null;
    target.txtHowCashbackWorks = null;
    target.txtPoint1Title = null;
    target.txtPoint1Des = null;
    target.txtPoint2Title = null;
    target.txtPoint2Des = null;
    target.txtPoint3Title = null;
    target.txtPoint3Des = null;
    target.txtPoint4Title = null;
    target.txtPoint4Des = null;
    target.rvAffiliates = null;
    target.cashbackActivity = null;
    target.topBar = null;
    target.mainLayout = null;
    target.cdGuestUserCard = null;
    target.horizontalCard = null;
    target.lblAvailableGuestUser = null;
    target.cdLoginSignUp = null;
    target.txtLoginSignUp = null;

    // The three saved views are not null here, because the constructor sets them before the object
    // exists, and this point runs only once. Clearing each listener drops the view's link to the
    // object built with the fragment.
    viewCdUseCashBack.setOnClickListener(null);
    viewCdUseCashBack = null;
    viewCashbackActivity.setOnClickListener(null);
    viewCashbackActivity = null;
    viewCdLoginSignUp.setOnClickListener(null);
    viewCdLoginSignUp = null;
  }

}

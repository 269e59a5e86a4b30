/*
 * Text watcher for the social registration review screen, with a type code that picks the field it
 * serves. onTextChanged clears the referral code error and toggles its clear icon for type 0,
 * refreshes the continue button for types 1 to 3, and passes the text to the activity's referral
 * handler otherwise. afterTextChanged debounces work for types 1 to 3 by removing the task the
 * activity last stored for that type and posting a new one on one of its handlers.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import app.session.DeferredJobTask;
import travel.eskimo.esim.R;
import android.view.View;

public final class SocialRegisterTextWatcher implements TextWatcher {
  public final int type;

  public final SocialRegisterReviewActivity activity;

  public SocialRegisterTextWatcher(SocialRegisterReviewActivity socialRegisterReviewActivity, int type) {
    this.type = type;
    this.activity = socialRegisterReviewActivity;
  }

  private final void notifyAfterText(Editable editable) {}

  private final void notifyAfterTextSecond(Editable editable) {}

  private final void notifyChangeFirst(int start, int before, int count, CharSequence text) {}

  private final void notifyChangeSecond(int start, int before, int count, CharSequence text) {}

  private final void notifyChangeThird(int start, int before, int count, CharSequence text) {}

  private final void notifyChangeFourth(int start, int before, int count, CharSequence text) {}

  private final void notifyChangeFifth(int start, int before, int count, CharSequence text) {}

  @Override
  public final void afterTextChanged(Editable editable) {
    int type = this.type;
    SocialRegisterReviewActivity activity2 = this.activity;
    switch (type) {
      case 0:
        break;
      case 1:
        Handler handler = activity2.mainHandler;
        if (editable.length() > 0) {
          // Only ever set to true here, so once the first name field has held text it stays marked
          // even after being emptied.
          activity2.firstNameApplied = true;
        }
        // Removing the earlier task before posting makes a debounce: three quick keystrokes post
        // three tasks but two are removed, so one runs 1500 ms after the last.
        DeferredJobTask deferredJobTask = activity2.pendingTaskA;
        if (deferredJobTask != null) {
          handler.removeCallbacks(deferredJobTask);
        }
        // Nothing is scheduled until both name fields have held text at least once.
        if (activity2.firstNameApplied && activity2.lastNameApplied) {
          DeferredJobTask deferredJobTask2 = new DeferredJobTask(7);
          activity2.pendingTaskA = deferredJobTask2;
          handler.postDelayed(deferredJobTask2, 1500L);
        }
        break;
      case 2:
        Handler handler2 = activity2.delayHandler;
        if (editable.length() > 0) {
          activity2.lastNameApplied = true;
        }
        // Same debounce as type 1, but through delayHandler and pendingTaskB, so the two name
        // fields do not cancel each other's task.
        DeferredJobTask deferredJobTask2 = activity2.pendingTaskB;
        if (deferredJobTask2 != null) {
          handler2.removeCallbacks(deferredJobTask2);
        }
        if (activity2.firstNameApplied && activity2.lastNameApplied) {
          DeferredJobTask deferredJobTask3 = new DeferredJobTask(8);
          activity2.pendingTaskB = deferredJobTask3;
          handler2.postDelayed(deferredJobTask3, 1500L);
          return;
        }
        break;
      case 3:
        Handler handler3 = activity2.retryHandler;
        // Type 3 ignores the name flags and reschedules on every edit with an 800 ms delay; the
        // runnable is given this watcher and the edited text.
        androidx.activity.r taggedRunnable = activity2.backPressCallback;
        if (taggedRunnable != null) {
          handler3.removeCallbacks(taggedRunnable);
        }
        activity2.backPressCallback = new androidx.activity.r(19, this, editable);
        handler3.postDelayed(activity2.backPressCallback, 800L);
    }

  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    int type = this.type;
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    int type = this.type;
    SocialRegisterReviewActivity activity2 = this.activity;
    int resultCode;
    switch (type) {
      case 0:
        resultCode = SocialRegisterReviewActivity.NO_RESULT_CODE;
        activity2.getClass();
        // Each edit resets the text to black and hides the error line, removing any earlier
        // referral code error.
        activity2.etReferralCode.setTextColor(activity2.getResources().getColor(R.color.colorBlack, activity2.getTheme()));
        activity2.referralCodeError.setText("");
        activity2.referralCodeError.setVisibility(View.GONE);
        // The clear icon appears at the end of the field only while it holds text.
        if (sequence.length() > 0) {
          activity2.etReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_bg_black, 0);
        } else {
          activity2.etReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        break;
      case 1:
        resultCode = SocialRegisterReviewActivity.NO_RESULT_CODE;
        activity2.updateContinueButton();
        break;
      case 2:
        resultCode = SocialRegisterReviewActivity.NO_RESULT_CODE;
        activity2.updateContinueButton();
        break;
      case 3:
        resultCode = SocialRegisterReviewActivity.NO_RESULT_CODE;
        activity2.updateContinueButton();
        break;
      default:
        activity2.textReferralCode(sequence);
    }

  }
}

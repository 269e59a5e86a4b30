/*
 * Runs deferred UI work for several screens, chosen by type. Depending on the type, it focuses the
 * first code box and queues a follow-up on it, sizes InviteActivity's bottom sheet from its
 * header, installs a sticky-category scroll listener or hides the sticky category, or swaps
 * WebViewDialogActivity's loading shimmer for its web view. Each branch casts target to the class
 * it expects.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.view.View;

public final class ViewPostRunnable implements Runnable {
	public final int type;
	public final Object target;

	public ViewPostRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		int type = this.type;
		Object target = this.target;

		switch (type) {
			case 0:
				EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) target;
				EditText editText = emailVerificationActivity.otp1;
				editText.requestFocus();
				// The follow-up is queued with View.post, so it runs on a later UI-thread pass
				// after requestFocus has been handled.
				editText.post(new androidx.activity.r(11, emailVerificationActivity, editText));
				return;
			case 1:
				InviteActivity inviteActivity = (InviteActivity) target;
				int height = inviteActivity.headerView.getHeight();
				System.out.println("heightheightheightheight" + height);
				DisplayMetrics displayMetrics = new DisplayMetrics();
				inviteActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				int screenHeight = displayMetrics.heightPixels;
				// Peek height is the screen height minus the header height less 25 dp, or minus
				// 402 dp while the header has no height yet. Example: with a 2400 px screen, a 900
				// px header and dpToPx(25) giving 75, the peek is 2400 − 825 = 1575 px.
				int peekHeight = (screenHeight - (height == 0 ? InviteActivity.dpToPx(inviteActivity, 402) : height - InviteActivity.dpToPx(inviteActivity, 25)));
				// From API 35 the peek is instead the header height plus 30 dp, or 460 dp for a
				// zero-height header.
				if (Build.VERSION.SDK_INT >= 35) {
					peekHeight = height == 0 ? InviteActivity.dpToPx(inviteActivity, 460) : InviteActivity.dpToPx(inviteActivity, 30) + height;
				}
				inviteActivity.bottomSheetBehavior.setPeekHeight(peekHeight);
				return;
			case 2:
				LinkAccountEmailVerificationActivity linkAccountEmailVerificationActivity = (LinkAccountEmailVerificationActivity) target;
				EditText editText2 = linkAccountEmailVerificationActivity.otp1;
				editText2.requestFocus();
				editText2.post(new androidx.activity.r(12, linkAccountEmailVerificationActivity, editText2));
				return;
			case 3:
				MobileVerificationVerifyActivity mobileVerificationVerifyActivity = (MobileVerificationVerifyActivity) target;
				EditText editText3 = mobileVerificationVerifyActivity.otp1;
				editText3.requestFocus();
				editText3.post(new androidx.activity.r(16, mobileVerificationVerifyActivity, editText3));
				return;
			case 4:
				SupportedDevicesActivity supportedDevicesActivity = (SupportedDevicesActivity) target;
				// The top layout's height is read once, when this runs, and fixed in the new
				// listener; later size changes are not seen.
				supportedDevicesActivity.scrollView.setOnScrollChangeListener(new StickyCategoryScrollListener(supportedDevicesActivity, supportedDevicesActivity.topLayout.getHeight()));
				return;
			case 5:
				((StickyCategoryScrollListener) target).activity.stickySupportedCategory.setVisibility(View.GONE);
				return;
			case 6:
				VerificationActivity verificationActivity = (VerificationActivity) target;
				EditText editText4 = verificationActivity.otp1;
				editText4.requestFocus();
				editText4.post(new androidx.activity.r(21, verificationActivity, editText4));
				return;
			case 7:
				WebViewDialogActivity webViewDialogActivity = (WebViewDialogActivity) target;
				webViewDialogActivity.container.stopShimmer();
				webViewDialogActivity.container.setVisibility(View.GONE);
				webViewDialogActivity.webView.setVisibility(View.VISIBLE);
				return;
			default:
				WorkEmailVerificationActivity workEmailVerificationActivity = (WorkEmailVerificationActivity) target;
				EditText editText5 = workEmailVerificationActivity.otp1;
				editText5.requestFocus();
				editText5.post(new androidx.activity.r(22, workEmailVerificationActivity, editText5));
				return;
		}
	}

}

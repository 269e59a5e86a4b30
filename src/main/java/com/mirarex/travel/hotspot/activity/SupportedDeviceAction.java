/*
 * Sends debounced taps on SupportedDevicesActivity to one of ten actions, chosen by a mode fixed
 * at construction. Mode 0 is eSIM installation. Modes 1 to 4 and 5 to 8 cover the same four device
 * groups, once for the normal buttons and once for the sticky ones. Any other mode goes back.
 * Because the class extends Butterknife's DebouncingOnClickListener, rapid repeated taps run the
 * action only once.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupportedDeviceAction extends DebouncingOnClickListener {
   public final int mode;
   public final SupportedDevicesActivity activity;

   @Override
   public final void doClick(View v) {
      switch(this.mode) {
         case 0 -> {
            activity.onEsimInstallation();
         }
         case 1 -> {
            activity.onClickApple();
         }
         case 2 -> {
            activity.onClickSamsung();
         }
         case 3 -> {
            activity.onClickGoogle();
         }
         case 4 -> {
            activity.onClickOther();
         }
         case 5 -> {
            activity.onClickAppleSticky();
         }
         case 6 -> {
            activity.onClickSamsungSticky();
         }
         case 7 -> {
            activity.onClickGoogleSticky();
         }
         case 8 -> {
            activity.onClickOtherSticky();
         }
         // Mode 9 and any out-of-range value, including negatives, call onBack, so a wrong mode
         // navigates back rather than throwing.
         default -> {
            activity.onBack();
         }
      }
   }

   public SupportedDeviceAction(SupportedDevicesActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}

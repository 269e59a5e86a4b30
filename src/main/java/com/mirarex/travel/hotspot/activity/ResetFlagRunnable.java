package com.mirarex.travel.hotspot.activity;

/**
 * When run, mode 0 clears webviewListener and any other mode clears activityNavigator on the
 * owner's activity.
 */
public final class ResetFlagRunnable implements Runnable {
   public final int mode;
   public final SocialSwitchRunnable owner;
   @Override
   public final void run() {
      switch(mode) {
         case 0 -> owner.activity.webviewListener = false;
         default -> owner.activity.activityNavigator = false;
      }
   }

   public ResetFlagRunnable(SocialSwitchRunnable owner, int index) {
      this.mode = index;
      this.owner = owner;
   }
}

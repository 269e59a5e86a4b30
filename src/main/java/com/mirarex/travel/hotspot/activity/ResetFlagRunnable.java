package com.mirarex.travel.hotspot.activity;

/**
 * When run, mode 0 clears socialSectionsShown and any other mode clears socialListReady on the
 * owner's activity.
 */
public final class ResetFlagRunnable implements Runnable {
   public final int mode;
   public final SocialSwitchRunnable owner;
   @Override
   public final void run() {
      switch(mode) {
         case 0 -> owner.activity.socialSectionsShown = false;
         default -> owner.activity.socialListReady = false;
      }
   }

   public ResetFlagRunnable(SocialSwitchRunnable owner, int index) {
      this.mode = index;
      this.owner = owner;
   }
}

package com.mirarex.travel.hotspot.activity;

/**
 * Resets either socialSectionsShown (Facebook) or socialListReady (Google)
 * of the activity held by a SocialSwitchRunnable.
 */
public final class SocialSwitchResetRunnable implements Runnable {

    public final int variant;
    public final SocialSwitchRunnable owner;

    public SocialSwitchResetRunnable(SocialSwitchRunnable owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void run() {
        // 0 clears socialSectionsShown and any other value clears socialListReady.
        // SocialSwitchRunnable posts 0 for Facebook and 1 for Google, 700 ms after the switch
        // change.
        switch (variant) {
            case 0:
                owner.activity.socialSectionsShown = false;
                return;
            default:
                owner.activity.socialListReady = false;
        }
    }
}

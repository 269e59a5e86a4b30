/*
 * Reacts to any switch change on the notification preferences screen by having the fragment
 * refresh its reset button. Every mode, including unknown ones, makes the same call, and the new
 * checked value is never read.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.mirarex.travel.hotspot.fragment.NotificationPreferencesFragment;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationPreferencesFragment fragment;
    /**
     * Each mode value, including any unlisted one, leads to identical behaviour in
     * onCheckedChanged.
     */
    public final int mode;

    public NotificationToggleListener(NotificationPreferencesFragment fragment,int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each branch catches and prints exceptions so a failure in updateResetButton never
        // escapes the checked-change callback.
        switch (mode) {
            case 0:
                try {
                    fragment.updateResetButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    fragment.updateResetButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    fragment.updateResetButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    fragment.updateResetButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

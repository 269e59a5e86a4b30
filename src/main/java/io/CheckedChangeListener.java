package io;

/**
 * Told when a switch is turned on or off.
 */
public interface CheckedChangeListener {
    void onCheckedChange(boolean isChecked);
}

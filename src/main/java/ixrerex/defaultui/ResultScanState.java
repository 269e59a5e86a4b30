/*
 * Final scan state recording whether success should be shown; it adds that flag to the base
 * state's bundle and bases equality, hash and text on the flag alone.
 */
package ixrerex.defaultui;

import android.os.Bundle;

import com.mirarex.travel.hotspot.activity.ActivityUtils;

public final class ResultScanState extends ScanState {
    public final boolean showSuccess;

    public ResultScanState(boolean showSuccess) {
        this.showSuccess = showSuccess;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        // Stored under the key scanStateShowSuccess in the bundle built by ScanState, so any code
        // restoring this state must read the same key.
        bundle.putBoolean("scanStateShowSuccess", showSuccess);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultScanState)) return false;
            var other1 = (ResultScanState)other;
            return showSuccess == other1.showSuccess;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showSuccess);
    }

    @Override
    public String toString() {
        // The text starts with Finish rather than the class name, followed by the flag and a
        // closing parenthesis.
        return ActivityUtils.appendBoolAndChar(new StringBuilder("Finish(showSuccess="),
            showSuccess,
            ')');
    }
}

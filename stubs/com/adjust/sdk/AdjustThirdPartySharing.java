// Stand-in for the Adjust SDK's third-party sharing setting (not served).
package com.adjust.sdk;

public final class AdjustThirdPartySharing {
    public final Boolean isEnabled;

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}

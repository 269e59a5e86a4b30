// Stand-in for the Adjust SDK's activity handler (not served): keeps the config and sharing setting it is given.
package com.adjust.sdk;

public final class ActivityHandler {
    public AdjustConfig config;
    public AdjustThirdPartySharing thirdPartySharing;

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        handler.thirdPartySharing = sharing;
    }

    public static void g(ActivityHandler handler, AdjustConfig config) {
        handler.config = config;
    }
}

// Stand-in for the AppsFlyer SDK's deep-link result (not served).
package com.appsflyer.deeplink;

/**
 * Unlike AppsFlyer's class, this stub has no getError() for ERROR results.
 */
public final class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND, ERROR }

    public static final class DeepLink {
        private final String deepLinkValue;

        public DeepLink(String deepLinkValue) {
            this.deepLinkValue = deepLinkValue;
        }

        public String getDeepLinkValue() {
            return deepLinkValue;
        }
    }

    private final Status status;
    private final DeepLink deepLink;

    public DeepLinkResult(Status status, DeepLink deepLink) {
        this.status = status;
        this.deepLink = deepLink;
    }

    public Status getStatus() {
        return status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}

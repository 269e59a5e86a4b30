// Stand-in for the dynamic-link service's pending link result; linkInfo is null when the app was opened without a link.
package dynamiclink;

import linkmodel.DeepLinkInfo;

public final class PendingLinkResult {
    public final DeepLinkInfo linkInfo;

    public PendingLinkResult(DeepLinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }
}

// Stand-in for the dynamic-link service's link data: the deep link the app was opened with.
package linkmodel;

public final class DeepLinkInfo {
    public final String url;

    public DeepLinkInfo(String url) {
        this.url = url;
    }
}

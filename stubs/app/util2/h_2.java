// Stand-in for the sign-in client's scope-list helper: the scopes joined by single spaces.
package app.util2;

public final class h_2 {
    private h_2() {
    }

    public static String B(Iterable<String> values) {
        return values == null ? null : String.join(" ", values);
    }
}

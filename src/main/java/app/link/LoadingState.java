/*
 * State value for loading. All LoadingState instances are equal, share one constant hash and print
 * as Loading, whatever name string they were built with.
 */
package app.link;

public final class LoadingState extends LinkState {
    public static final LoadingState LOADING = new LoadingState("loading");

    public LoadingState(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoadingState matches, so the name plays no part in equality, which keeps it
        // consistent with the constant hash.
        return !(obj instanceof LoadingState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 162565045;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

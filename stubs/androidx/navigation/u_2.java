// Stand-in for androidx navigation's controller under the shrunk name (library not in the build): o() goes back one destination.
package androidx.navigation;

public abstract class u_2 {
    /** popBackStack */
    public abstract boolean o();
}

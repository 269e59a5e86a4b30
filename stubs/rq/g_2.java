// Stand-in for konfetti's Rotation (shrunk name; a renderer library, not available); rotation on by default.
package rq;

public final class g_2 implements confetti.Rotation {
    public final boolean enabled;

    public g_2() { this(true); }

    public g_2(boolean enabled) { this.enabled = enabled; }
}

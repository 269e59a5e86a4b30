// Stand-in for konfetti's Emitter (shrunk name; a renderer library, not available): a() gives its configuration.
package sq;

public final class b_2 {
    private final long durationMs;

    public b_2() { this(100L); }

    public b_2(long durationMs) { this.durationMs = durationMs; }

    public c_2 a() { return new c_2(durationMs, 100); }
}

// Stand-in for konfetti's EmitterConfig (shrunk name; a renderer library, not available): how many particles, over how long.
package sq;

public final class c_2 implements emitter.Emitter {
    public final long durationMs;
    public final int particles;

    public c_2(long durationMs, int particles) {
        this.durationMs = durationMs;
        this.particles = particles;
    }
}

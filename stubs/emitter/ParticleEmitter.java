// Stand-in for the confetti library's particle emitter (a renderer library, not served): holds the burst's
// emitter configuration and scale; nothing is drawn, so it makes no particles.
package emitter;

public final class ParticleEmitter {
    public final Emitter emitter;
    public final float scale;

    public ParticleEmitter(Emitter emitter, float scale) {
        this.emitter = emitter;
        this.scale = scale;
    }
}

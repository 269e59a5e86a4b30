// Stand-in for the confetti library's live particle (a renderer library, not served): its remaining life in ms.
package emitter;

public final class ConfettiParticle {
    public long remainingLife;

    public ConfettiParticle(long remainingLife) {
        this.remainingLife = remainingLife;
    }

}

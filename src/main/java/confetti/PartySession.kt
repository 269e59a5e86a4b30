/*
 * Pairs one Party with a ParticleEmitter built from party.emitter and emitterScale, and adds a
 * start time and an initially empty particle list.
 */
package confetti

import emitter.ParticleEmitter

class PartySession(
    val party: Party,
    emitterScale: Float,
) {

    /**
     * Read once, in milliseconds, when the session is constructed.
     */
    val startTime: Long = System.currentTimeMillis()
    val active: Boolean = true
    val particleEmitter: ParticleEmitter = ParticleEmitter(party.emitter, emitterScale)

    val particles = ArrayList<Particle>()
}

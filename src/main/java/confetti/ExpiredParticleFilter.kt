package confetti

import emitter.ConfettiParticle

// Matches particles whose remaining life has run out.
object ExpiredParticleFilter : (ConfettiParticle) -> Boolean {
    /**
     * Uses <=, so a life of exactly zero or anything below it matches.
     */
    override fun invoke(it: ConfettiParticle) = it.remainingLife <= 0
}

/*
 * Holds a value scale and an n1_2 solver whose a, b and g fields carry the target, the square root
 * of stiffness and the damping ratio. b and e write the target, run the solver at the play time
 * truncated to milliseconds, and unpack the value from the low 32 bits or the velocity from the
 * high 32 bits of the returned long. c estimates the time for the scaled displacement to settle
 * within 1, using a closed-form start guess for each damping regime, refined by Newton steps for
 * the critical and overdamped regimes, and returns it in nanoseconds.
 */
package androidx.compose.animation.core;

/**
 * Float animation spec driven by a damped spring; the duration is estimated from the roots of the
 * spring's characteristic equation.
 */
public final class k0_2 implements j0_2 {
  /**
   * Divides displacement and velocity in c, so a scale of 0.01 turns a gap of 1 into 100, and the
   * settle threshold of 1 then equals 0.01 in value units.
   */
  public final float a;
  public final n1_2 b;

  @Override
  public final float b(long playTimeNanos, float initialValue, float targetValue,
      float initialVelocity) {
    // Integer division drops time below a millisecond, so 1_999_999 ns becomes 1 ms.
    long playTimeMillis = playTimeNanos / 1_000_000L;
    n1_2 springSolver = this.b;
    // The target in the shared solver is overwritten on every call, before solving.
    springSolver.a = targetValue;
    long solverVal = springSolver.a(initialValue, initialVelocity, playTimeMillis);
    // The low 32 bits of the packed result hold the float bits of the value.
    return Float.intBitsToFloat((int) (solverVal & 0xFFFFFFFFL));
  }

  @Override
  public final float e(long playTimeNanos, float startValue, float endValue,
      float startVelocity) {
    long playTimeMillis = playTimeNanos / 1_000_000L;
    float velocityValue;
    n1_2 springSolver = this.b;
    springSolver.a = endValue;
    long solverVal = springSolver.a(startValue, startVelocity, playTimeMillis);
    // The high 32 bits hold the velocity.
    velocityValue = Float.intBitsToFloat((int) (solverVal >> 32));
    return velocityValue;
  }

  @Override
  public final float d(float initialValue, float targetValue, float initialVelocity) {
    // Overrides the default end value with a constant 0.
    return 0.0F;
  }

  @Override
  public final long c(float initialValue, float targetValue, float velocity) {
    long period;
    n1_2 springSolver = this.b;
    double naturalFreq = springSolver.b;
    // Solver b stores the square root of stiffness, so squaring it recovers stiffness: sqrt(50)
    // gives 50.
    float stiffness = (float) (naturalFreq * naturalFreq);
    float damping = springSolver.g;
    float valueScale = this.a;
    float scaledDisplacement = (initialValue - targetValue) / valueScale;
    float scaledVelocity = velocity / valueScale;
    // Zero damping picks case 0, an effectively unbounded duration; every other ratio reaches
    // default, since 1 and -1 both fall through to it.
    switch ((damping == 0f) ? 0 : ((damping > 1f) ? 1 : -1) ) {
      case 0:
        // The value is kept in milliseconds so that the final multiplication by 1_000_000 stays
        // within long range.
        period = Long.MAX_VALUE / 1_000_000;
        break;
      default: {
        double stiffnessValue = stiffness;
        double x1 = damping;
        double v0 = scaledVelocity;
        double y0 = scaledDisplacement;
        // The Newton steps below solve x(t) + threshold = 0, so the search starts at the crossing
        // of -1, and flipping the sign moves it to +1.
        double threshold = 1.0F;
        // a = 2*zeta*sqrt(k), and b is the discriminant a^2 - 4k of r^2 + a*r + k = 0; for zeta 1
        // and k 50, a is about 14.14 and b about 0.
        double a = x1 * 2.0 * Math.sqrt(stiffnessValue);
        double b = a * a - stiffnessValue * 4.0;
        double decay1 = -a;
        // r1 = (-a + sqrt(b)) / 2, with sqrt(|b|) on the imaginary side when b < 0.
        z_2 r1 = b < 0
            ? new z_2(0.0, Math.sqrt(Math.abs(b)))
            : new z_2(Math.sqrt(b), 0.0);
        r1.a = (r1.a + decay1) * 0.5;
        r1.b *= 0.5;

        // r2 = (-a - sqrt(b)) / 2, with its imaginary part negated when b < 0.
        z_2 r2 = b < 0
            ? new z_2(0.0, Math.sqrt(Math.abs(b)))
            : new z_2(Math.sqrt(b), 0.0);
        double real2 = r2.a;
        double minusOne = -1;
        double imaginary2 = r2.b * minusOne;
        r2.a = (real2 * minusOne + decay1) * 0.5;
        r2.b = imaginary2 * 0.5;
        // A spring already resting on its target takes 0 time.
        if (y0 == 0.0 && v0 == 0.0) {
          period = 0L;
          break;
        }
        // Mirrors the motion so the displacement is non-negative, flipping the velocity with it.
        if (y0 < 0.0) {
          v0 = -v0;
        }
        y0 = Math.abs(y0);
        double delta = Double.MAX_VALUE;
        double estimate1;
        if (x1 > 1.0) { // super-critical damping
          double decay1Final = r1.a;
          double decay2Final = r2.a;
          double rootDiff = decay1Final - decay2Final;
          // Coefficients of x(t) = C1b*e^(r1 t) + C2b*e^(r2 t), fitted so that x(0) = y0 and x'(0)
          // = v0.
          double C2b = (decay1Final * y0 - v0) / rootDiff;
          double C1b = y0 - C2b;
          // Each term alone reaches the threshold at ln|1/C| / r; the start guess is the larger of
          // the two when both are finite, otherwise the second.
          estimate1 = Math.log(Math.abs(threshold / C1b)) / decay1Final;
          double x2b = Math.log(Math.abs(threshold / C2b)) / decay2Final;
          if (!Double.isInfinite(estimate1) && !Double.isNaN(estimate1)) {
            if (!Double.isInfinite(x2b) && !Double.isNaN(x2b)) {
              estimate1 = Math.max(estimate1, x2b);
            }
          } else {
            estimate1 = x2b;
          }

          double cfDamped1 = C1b * decay1Final;
          // Time at which x'(t) = 0, found by solving C1b*r1*e^(r1 t) = -C2b*r2*e^(r2 t) for t.
          double root0_inflection = Math.log(cfDamped1 / (-C2b * decay2Final)) / (decay2Final - decay1Final);
          // With no positive extremum time, the search targets x(t) = +1 instead.
          if (!Double.isNaN(root0_inflection) && !(root0_inflection <= 0.0)) {
            if (root0_inflection > 0.0) {
              double inflectionTerm = Math.exp(decay1Final * root0_inflection) * C1b;
              // If the extremum stays above -1 the curve never reaches it, so the search targets
              // +1 and starts at 0 when C2b > 0 and C1b < 0; otherwise it starts at the inflection
              // time, where x''(t) = 0.
              if (-(Math.exp(root0_inflection * decay2Final) * C2b + inflectionTerm) < threshold) {
                if (C2b > 0.0 && C1b < 0.0) {
                  estimate1 = 0.0;
                }
                threshold = -threshold;
              } else {
                estimate1 = Math.log(-(C2b * decay2Final * decay2Final) / (cfDamped1 * decay1Final))
                    / rootDiff;
              }
            } else {
              estimate1 = Math.log(-(C2b * decay2Final * decay2Final) / (cfDamped1 * decay1Final))
                  / rootDiff;
            }
          } else {
            threshold = -threshold;
          }

          double startSlope = Math.exp(decay1Final * estimate1) * cfDamped1;
          double cfDamped2 = C2b * decay2Final;
          // Newton is skipped when the slope at the start guess is below 0.0001 in magnitude, so
          // no step divides by a near-zero derivative.
          if (!(Math.abs(Math.exp(decay2Final * estimate1) * cfDamped2 + startSlope) < 0.0001)) {
            int iteration = 0;
            // Up to 100 Newton steps, stopping once a step moves less than 0.001 s, which is 1 ms
            // after the final scaling.
            while (delta > 0.001 && iteration < 100) {
              iteration++;
              double exponent1 = decay1Final * estimate1;
              double value1 = Math.exp(exponent1) * C1b;
              double exponent2 = decay2Final * estimate1;
              double value = Math.exp(exponent2) * C2b + value1 + threshold;
              double slope1 = Math.exp(exponent1) * cfDamped1;
              double xPrime = estimate1 - value / (Math.exp(exponent2) * cfDamped2 + slope1);
              delta = Math.abs(estimate1 - xPrime);
              estimate1 = xPrime;
            }
          }
        } else if (x1 < 1.0) { // under-critical damping
          double decayRate = r1.a;
          // Envelope amplitude sqrt(y0^2 + ((v0 - r*y0)/w)^2), where w is the imaginary part; the
          // time for the envelope to decay to 1 is used as is, without refinement.
          double rhs = (v0 - decayRate * y0) / r1.b;
          double expTerm = Math.sqrt(rhs * rhs + y0 * y0);
          estimate1 = Math.log(threshold / expTerm) / decayRate;
        } else { // critical damping
          double decayRate = r1.a;
          double cfDamped1 = decayRate * y0;
          // Critical motion is x(t) = (y0 + cfDamped2*t)*e^(r t), with cfDamped2 = v0 - r*y0.
          double cfDamped2 = v0 - cfDamped1;
          estimate1 = Math.log(Math.abs(threshold / y0)) / decayRate;
          double r0 = Math.log(Math.abs(threshold / cfDamped2));
          double xPrime = r0;
          for (int n = 0; n < 6; n++) {
            double root = Math.log(Math.abs(xPrime / decayRate));
            xPrime = r0 - root;
          }
          double n = xPrime / decayRate;
          if (!Double.isInfinite(estimate1) && !Double.isNaN(estimate1)) {
            if (!Double.isInfinite(n) && !Double.isNaN(n)) {
              estimate1 = Math.max(estimate1, n);
            }
          } else {
            estimate1 = n;
          }
          // Extremum time from x'(t) = 0, which gives t = -(r*y0 + cfDamped2) / (r*cfDamped2);
          // maxTimeCandidate is x at that time.
          double k = -(cfDamped1 + cfDamped2) / (decayRate * cfDamped2);
          double maxTimeArg = decayRate * k;
          double maxTimeTerm = Math.exp(maxTimeArg) * y0;
          double maxTimeCandidate = Math.exp(maxTimeArg) * (cfDamped2 * k) + maxTimeTerm;

          if (!Double.isNaN(k) && !(k <= 0.0)) {
            if (k > 0.0 && -maxTimeCandidate < threshold) {
              threshold = -threshold;
              estimate1 = cfDamped2 < 0.0 && y0 > 0.0 ? 0.0 : estimate1;
            } else {
              // Starts at the inflection time, since x''(t) = 0 gives t = -2/r - y0/cfDamped2.
              estimate1 = -(2.0 / decayRate) - y0 / cfDamped2;
            }
          } else {
            threshold = -threshold;
          }

          int i = 0;
          while (delta > 0.001 && i < 100) {
            i++;
            double exponent = decayRate * estimate1;
            // Newton step on x(t) + threshold, with x'(t) = e^(rt)*((1 + r*t)*cfDamped2 + r*y0).
            double nextGuess = estimate1
                - (Math.exp(exponent) * (cfDamped2 * estimate1 + y0) + threshold)
                / (Math.exp(exponent) * ((1 + exponent) * cfDamped2 + cfDamped1));
            delta = Math.abs(estimate1 - nextGuess);
            estimate1 = nextGuess;
          }
        }
        // Converts seconds to whole milliseconds, truncating, so 0.4567 gives 456.
        period = (long) (estimate1 * 1000.0);
      }
    }
    // Converts milliseconds to nanoseconds, so 456 gives 456_000_000.
    return period * 1_000_000L;
  }

  /**
   * @param dampingRatio Damping ratio. This determines how bouncy the animation is.
   * @param stiffness Stiffness of the animation. Higher values correspond to faster movement
   * @param valueScale divisor applied to the displacement and velocity when estimating the duration
   */
  public k0_2(float dampingRatio, float stiffness, float valueScale) {
    this.a = valueScale;
    n1_2 springSolver = new n1_2();
    // The solver starts at target 1, natural frequency sqrt(50) and damping 1 before the arguments
    // are applied.
    springSolver.a = 1.0f;
    double naturalFreq = Math.sqrt(50.0);
    springSolver.b = naturalFreq;
    springSolver.g = 1.0f;
    // A damping ratio of 0 passes this check and makes c return the capped duration.
    if (dampingRatio < 0) {
      throw new IllegalArgumentException("Damping ratio must be non-negative");
    }
    springSolver.g = dampingRatio;
    springSolver.c = false;
    // Checks the stiffness currently held by the solver before replacing it.
    if ((float) (naturalFreq * naturalFreq) <= 0) {
      throw new IllegalArgumentException("Spring stiffness constant must be positive.");
    }
    // Stores the square root of stiffness, so 400 becomes 20, which c squares back to 400.
    springSolver.b = Math.sqrt(stiffness);
    springSolver.c = false;
    this.b = springSolver;
  }
}

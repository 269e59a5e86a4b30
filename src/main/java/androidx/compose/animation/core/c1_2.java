/*
 * Mutable record of one animation's progress: elapsed nanos, spec, completion flag, current value,
 * start and velocity vectors, and two durations, which toString prints by name.
 */
package androidx.compose.animation.core;

public final class c1_2 {
  public long a;
  public w2_2 b;
  public boolean c;
  public float d;
  /**
   * start is final, so its q_2 reference stays the same object for the record's whole life.
   */
  public final q_2 e = new q_2(0.0F);
  public q_2 f;
  public long g;
  public long h;

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("progress nanos: ");
    sb.append(this.a);
    sb.append(", animationSpec: ");
    sb.append(this.b);
    sb.append(", isComplete: ");
    sb.append(this.c);
    sb.append(", value: ");
    sb.append(this.d);
    sb.append(", start: ");
    sb.append(this.e);
    sb.append(", initialVelocity: ");
    sb.append(this.f);
    sb.append(", durationNanos: ");
    sb.append(this.g);
    sb.append(", animationSpecDuration: ");
    sb.append(this.h);
    return sb.toString();
  }
}

// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package futures;
public final class PendingResult { public Object value; public Throwable error;
  public void set(Object v) { value = v; } public void setException(Throwable t) { error = t; } }

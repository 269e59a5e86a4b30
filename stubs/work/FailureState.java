// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package work;
public class FailureState extends com.stripe.android.ui.core.elements.n1_2 { public Throwable error; public FailureState(Throwable error) { this.error = error; } }

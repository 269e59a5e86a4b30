// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package work;
public interface OperationTracker { com.stripe.android.ui.core.elements.n1_2 INITIAL_STATE = new com.stripe.android.ui.core.elements.n1_2(); }

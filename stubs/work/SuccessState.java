// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package work;
public class SuccessState extends com.stripe.android.ui.core.elements.n1_2 { }

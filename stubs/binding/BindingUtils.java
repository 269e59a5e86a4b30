// Butterknife's view-binding Utils under another name the shrinker left: the same members as binding.ViewFinder.
package binding;

public final class BindingUtils extends ViewFinder {
    private BindingUtils() {
    }
}

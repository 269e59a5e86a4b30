// Butterknife's view-binding Utils under another name the shrinker left: the same calls as binding.ViewFinder.
package bindings;

public class Utils extends binding.ViewFinder {
    protected Utils() {
    }
}

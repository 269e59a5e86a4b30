// Stand-in for butterknife's Unbinder as the sources use it: the *_ViewBinding classes that hold no views to clear leave unbind() out.
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() { };

    default void unbind() {
    }
}

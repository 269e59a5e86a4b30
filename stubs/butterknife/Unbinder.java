// Stand-in for butterknife's Unbinder as the sources use it: the app never calls unbind(); a *_ViewBinding that leaves it out releases nothing.
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() { };

    default void unbind() {
    }
}

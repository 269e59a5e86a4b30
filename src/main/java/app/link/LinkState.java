/*
 * Abstract base for state objects, each holding a fixed string name.
 */
package app.link;

public abstract class LinkState {
    public final String name;

    public LinkState(String str) {
        this.name = str;
    }
}

// Stand-in for the SQLite helper's open callback, given to an open-helper configuration.
package app.database;

public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }
}

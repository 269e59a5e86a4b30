// Stand-in for the SQLite helper's open callback, given to an open-helper configuration.
package app.database;

public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }
}

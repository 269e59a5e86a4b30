// Stand-in for the SQLite open helper a configuration factory builds.
package app.sqlite;

public interface OpenHelper {
    String getDatabaseName();
}

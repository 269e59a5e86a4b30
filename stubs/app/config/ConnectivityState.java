// Stand-in for the SQLite open-helper configuration: context, database name, callback, backup choice.
package app.config;

import android.content.Context;

import app.database.DatabaseCallback;

public final class ConnectivityState {
    public final Context context;
    public final Object name;
    public final Object callback;
    public final boolean useNoBackupDirectory;

    public ConnectivityState(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}

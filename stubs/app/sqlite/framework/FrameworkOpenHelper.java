// Stand-in for the framework SQLite open helper: keeps the database it opens and where.
package app.sqlite.framework;

import android.content.Context;

import app.database.DatabaseCallback;
import app.sqlite.OpenHelper;

public final class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }
}

// Stand-in for the framework SQLite open helper: keeps the database it opens and where.
package app.sqlite.framework;

import android.content.Context;

import app.database.OpenHelperCallback;
import app.sqlite.OpenHelper;

/**
 * Only stores its four arguments and returns the name; the androidx framework helper also opens
 * the database lazily on the first readable or writable database call, which this stub never does.
 */
public final class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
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

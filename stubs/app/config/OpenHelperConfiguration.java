// Stand-in for the SQLite open-helper configuration: context, database name, callback, backup choice.
package app.config;

import android.content.Context;

import app.database.OpenHelperCallback;

public final class OpenHelperConfiguration {
    public final Context context;
    /**
     * These are Object here; the library types them as String and Callback.
     */
    public final Object name;
    public final Object callback;
    public final boolean useNoBackupDirectory;

    public OpenHelperConfiguration(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}

// Stand-in for the android-device-names library's device database (its table ships as an asset the build does not merge): a small devices table, made on first use, that gives a device's market name by its codename or model.
package devicenames;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.google.firebase.messaging.u_2;

public final class DeviceInfoStore extends SQLiteOpenHelper implements AutoCloseable {
    /** manufacturer, market name, codename, model */
    private static final String[][] DEVICES = {
            {"Google", "Pixel 7", "panther", "Pixel 7"},
            {"Google", "Pixel 8", "shiba", "Pixel 8"},
            {"Samsung", "Galaxy S23", "dm1q", "SM-S911B"},
            {"Samsung", "Galaxy S24", "e1q", "SM-S921B"},
    };

    public DeviceInfoStore(Context context) {
        super(context, "device-names.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE devices (manufacturer TEXT, name TEXT, codename TEXT, model TEXT)");
        for (String[] d : DEVICES) db.execSQL("INSERT INTO devices VALUES (?, ?, ?, ?)", d);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** This device's entry (manufacturer, market name, codename, model), or null when the table has none. */
    public u_2 findInfo() {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT manufacturer, name, codename, model FROM devices WHERE codename = ? OR model = ?",
                new String[]{Build.DEVICE, Build.MODEL})) {
            return c.moveToFirst() ? new u_2(c.getString(0), c.getString(1), c.getString(2), c.getString(3)) : null;
        }
    }
}

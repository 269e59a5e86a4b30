// The device names database under the name the sources use: hands on to the android-device-names library's DeviceDatabase.
package devicenames;

import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.u_2;
import com.jaredrummler.android.device.DeviceDatabase;
import com.jaredrummler.android.device.DeviceName;

public final class DeviceInfoStore implements AutoCloseable {
    private final DeviceDatabase database;

    public DeviceInfoStore(Context context) {
        database = new DeviceDatabase(context);
    }

    /** This device's entry (manufacturer, market name, codename, model), or null when the database has none. */
    public u_2 findInfo() {
        DeviceName.DeviceInfo info = database.queryToDevice(Build.DEVICE, Build.MODEL);
        return info == null ? null : new u_2(info.manufacturer, info.marketName, info.codename, info.model);
    }

    @Override
    public void close() {
        database.close();
    }
}

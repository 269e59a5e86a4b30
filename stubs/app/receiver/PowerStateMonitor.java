// Stand-in for a library's battery-state monitor (the receiver's flag 0 target): results are posted on its handler.
package app.receiver;

import android.os.Handler;
import android.os.Looper;

public class PowerStateMonitor {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean onBattery;
}

// Stand-in for an image loader's dispatcher told of connectivity and airplane-mode changes on its handler.
package network;

import android.os.Handler;
import android.os.Looper;

public class ConnectivityService {
    public final Handler handler = new Handler(Looper.getMainLooper());
}

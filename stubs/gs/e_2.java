// Stand-in for the sign-in client's authorization service: the sign-in page opens in the Singpass
// stand-in screen instead of a browser tab.
package gs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import nq.g_2;
import singpass.SingpassSignInActivity;

public class e_2 {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    /** The tab to show the pages in (kept for the caller; the stand-in screen needs none). */
    public Tabs o(Uri... possibleUris) {
        return new Tabs();
    }

    public Intent x(g_2 request, lt.r tabs) {
        return new Intent(context, SingpassSignInActivity.class).setData(request.d());
    }

    public static final class Tabs {
        public lt.r b() {
            return new lt.r();
        }
    }
}

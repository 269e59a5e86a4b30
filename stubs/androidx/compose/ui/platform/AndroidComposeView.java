// Stand-in for Compose's host view (Compose UI is not on the class path): a plain View, as PlatformHelpers' autofill helper takes it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public class AndroidComposeView extends View {
    public AndroidComposeView(Context context) {
        super(context);
    }
}

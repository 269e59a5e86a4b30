// Material's BottomSheetDialog under another name the shrinker left: the same as eb.e_2.
package dialog;

import android.content.Context;

public class ActionDialog extends eb.e_2 {
    public ActionDialog(Context context) {
        super(context);
    }

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }
}

// Material's BottomSheetDialog under another name the shrinker left: the same as eb.e_2.
package sheet;

import android.content.Context;

public class SheetDialog extends eb.e_2 {
    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}

// Material's BottomSheetDialog under the name the shrinker left: hands on to the real class.
package eb;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e_2 extends BottomSheetDialog {
    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, int theme) {
        super(context, theme);
    }
}

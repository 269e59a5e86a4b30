// Material's BottomSheetDialogFragment under the name the shrinker left: hands on to the real class; its dialog is the shrunk-named eb.e_2.
package eb;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class f_2 extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new e_2(requireContext(), getTheme());
    }
}

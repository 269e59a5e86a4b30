/*
 * Dexter callback for the personal information screen's permission request, which opens the
 * add-photo dialog when every permission is granted. Otherwise only the first denied permission is
 * examined: a storage read or write denial still opens the dialog on API level 30 and above, while
 * any other denial, or a storage denial below 30, shows a short toast.
 */
package app.listeners;

import android.os.Build;
import android.widget.Toast;

import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionResultListener implements MultiplePermissionsListener {
    public final PersonalInformationFragment fragment;

    public PermissionResultListener(PersonalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        boolean allGranted = report.areAllPermissionsGranted();
        PersonalInformationFragment fragment = this.fragment;
        if (allGranted) {
            fragment.showAddPhotoDialog();
            return;
        }

        try {
            // Only element 0 of the denied list is read. An empty list throws, and the catch just
            // logs it, with no dialog and no toast.
            System.out.println("report.getDeniedPermissionResponses().get(0).getPermissionName()" + report.getDeniedPermissionResponses().get(0).getPermissionName());
            if (report.getDeniedPermissionResponses().get(0).getPermissionName().equals("android.permission.READ_EXTERNAL_STORAGE") ||
                    report.getDeniedPermissionResponses().get(0).getPermissionName().equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // For example, a denied READ_EXTERNAL_STORAGE on API 33 still opens the photo
                // dialog, while the same denial on API 29 shows the toast.
                if (Build.VERSION.SDK_INT >= 30) {
                    fragment.showAddPhotoDialog();
                } else {
                    Toast.makeText(fragment.getContext(), "Some permissions are not granted", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(fragment.getContext(), "Some permissions are not granted", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rationale requests get no dialog of their own; the request goes on to the system prompt.
     */
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }
}

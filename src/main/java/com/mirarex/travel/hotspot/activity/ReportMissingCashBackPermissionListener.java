/*
 * Reacts to a multi-permission request made through the Dexter library for
 * ReportMissingCashBackActivity. When every permission is granted it opens the file picker;
 * otherwise it inspects only the first denied permission, and if that is a storage permission on
 * API 30 or newer it still opens the picker, else it shows a short toast.
 */
package com.mirarex.travel.hotspot.activity;

import android.Manifest;
import android.os.Build;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class ReportMissingCashBackPermissionListener implements MultiplePermissionsListener {
    public final ReportMissingCashBackActivity activity;

    public ReportMissingCashBackPermissionListener(ReportMissingCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // mContext is used only as the context for the toasts below.
        ReportMissingCashBackActivity mContext = activity.self;
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ReportMissingCashBackActivity.openFilePicker(activity);
            return;
        }
        try {
            // get(0) throws on an empty denied list; that exception, like any other here, is
            // printed and neither the picker nor a toast follows.
            if (multiplePermissionsReport.getDeniedPermissionResponses().get(0).getPermissionName().equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    multiplePermissionsReport.getDeniedPermissionResponses().get(0).getPermissionName().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // On API 30 and above a denied storage permission still lets the picker open;
                // below 30 the same denial ends with the toast.
                if (Build.VERSION.SDK_INT >= 30) {
                    ReportMissingCashBackActivity.openFilePicker(activity);
                } else {
                    Toast.makeText(mContext, "Some permissions are not granted", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "Some permissions are not granted", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken token) {
        // Continuing the token lets the system permission prompt go ahead without any custom
        // rationale being shown first.
        token.continuePermissionRequest();
    }
}

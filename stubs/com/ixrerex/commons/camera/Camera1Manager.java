// Device stand-in: the scanner SDK's camera manager; a() attaches the preview view handed over by r.
package com.ixrerex.commons.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class Camera1Manager {
    public View preview;

    public static void a(Camera1Manager manager, Ref.ObjectRef<View> preview) {
        manager.preview = preview.element;
    }

    public static boolean hasFrontFacingCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }
}

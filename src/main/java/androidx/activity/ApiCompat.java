package androidx.activity;

import android.content.Intent;

import com.ixrerex.sdk.result.IxrerexResult;

/**
 * Reads the scanner's result from the Intent it returned, with the typed extra API of Android 13
 * and later.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static Object getIxrerexResult(Intent data) {
        return data == null ? null : data.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", IxrerexResult.class);
    }
}

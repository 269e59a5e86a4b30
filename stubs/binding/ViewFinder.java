// Butterknife's view-binding Utils under the names the shrinker left: a thin class that hands on to butterknife.internal.Utils.
package binding;

import android.view.View;

import butterknife.internal.Utils;

public class ViewFinder {

    protected ViewFinder() {
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View findRequiredView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requiredView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requireView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** An optional view: null when the layout lacks it. */
    public static View findView(int id, View source, String who) {
        return source.findViewById(id);
    }

    public static View findOptionalView(int id, View source, String who) {
        return source.findViewById(id);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T requiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T findOptionalView(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }
}

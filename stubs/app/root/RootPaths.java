// Stand-in for the root checker's constant lists: root apps, root-hiding apps, su locations, read-only mounts.
package app.root;

public final class RootPaths {
    public static final String[] rootAppPackages = {
            "com.noshufou.android.su", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk"};
    public static final String[] rootHidingPackages = {
            "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "com.saurik.substrate",
            "de.robv.android.xposed.installer", "com.amphoras.hidemyroot"};
    public static final String[] readOnlyMounts = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    private RootPaths() {
    }

    public static String[] binaryPaths() {
        return new String[]{"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
                "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
                "/system/xbin/", "/cache/", "/data/", "/dev/"};
    }
}

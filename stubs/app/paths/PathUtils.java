// Stand-in for the root checker's path helper: joins a directory and a file name.
package app.paths;

public final class PathUtils {
    private PathUtils() {
    }

    public static String concat(String dir, String name) {
        return dir + name;
    }
}

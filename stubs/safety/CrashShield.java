// Stand-in for an app-events library's crash shield: a class that threw is blocked from then on.
package safety;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashShield {
    private static final Set<Class<?>> BLOCKED = Collections.synchronizedSet(new HashSet<>());

    private CrashShield() {
    }

    public static boolean isBlocked(Class<?> type) {
        return BLOCKED.contains(type);
    }

    public static void report(Throwable error, Class<?> type) {
        BLOCKED.add(type);
    }
}

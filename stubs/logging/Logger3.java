// Stand-in for a logging library's logger factory under the name the sources use: one java.util.logging logger per class.
package logging;

import java.util.logging.Logger;

public final class Logger3 {
    private Logger3() {
    }

    public static Logger2 getLogger(Class<?> type) {
        return new Logger2(Logger.getLogger(type.getName()));
    }
}

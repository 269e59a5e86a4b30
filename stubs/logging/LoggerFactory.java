// Stand-in for a logging library's logger factory under the name the sources use: one java.util.logging logger per class.
package logging;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(java.util.logging.Logger.getLogger(type.getName()));
    }
}

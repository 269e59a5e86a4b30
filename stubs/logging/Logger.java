// Stand-in for a logging library's logger under the name the sources use: hands on to java.util.logging.
package logging;

public final class Logger {
    public final java.util.logging.Logger logger;

    Logger(java.util.logging.Logger logger) {
        this.logger = logger;
    }
}

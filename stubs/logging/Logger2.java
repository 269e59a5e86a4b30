// Stand-in for a logging library's logger under the name the sources use: hands on to java.util.logging.
package logging;

import java.util.logging.Logger;

public final class Logger2 {
    public final Logger logger;

    Logger2(Logger logger) {
        this.logger = logger;
    }
}

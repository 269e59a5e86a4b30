// Stand-in for a serial executor's guard, released after each task.
package serial;

import java.util.concurrent.Semaphore;

public final class ScopeGuard {
    public final Semaphore permits = new Semaphore(1);

    public void release() {
        permits.release();
    }
}

// Camera stand-in: the frame-processing loop of the camera source; it waits while inactive and has no detector to feed.
package camerasource;

public class ContextLoader implements Runnable {
    public final Object lock = new Object();
    public boolean active;

    @Override
    public void run() {
        synchronized (lock) {
            while (active) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}

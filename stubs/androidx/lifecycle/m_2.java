// Stand-in for androidx lifecycle's dispatch queue (shrunk name): runnables queued in d, run by a().
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class m_2 {
    public final Queue<Runnable> d = new ArrayDeque<>();

    public void a() {
        Runnable next;
        while ((next = d.poll()) != null) {
            next.run();
        }
    }
}

package swipe;

import java.util.LinkedList;

/** Row positions waiting to be redrawn once their swipe is undone. */
public final class PendingQueue extends LinkedList<Integer> {
    public final int kind;

    public PendingQueue(int kind) {
        this.kind = kind;
    }
}

package app.session;

/**
 * The job a form schedules 1.5 s after the last edit once every field has been touched; a newer
 * edit removes it before it runs. It carries no state of its own: kind only tells the forms apart.
 */
public final class DeferredJobTask implements Runnable {
    public final int kind;

    public DeferredJobTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

// Stand-in for the battery monitor's posted update: carries whether the device runs on battery (value) from the receiver (source).
package app.receiver;

public final class BatteryStateUpdate implements Runnable {
    public final int kind;
    public final Object source;
    public final boolean value;
    public volatile boolean delivered;

    public BatteryStateUpdate(int kind, Object source, boolean value) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public void run() {
        delivered = true;
    }
}

/*
 * Scan state that carries a time value; equals, hashCode and toString depend on time alone, so two
 * instances with the same time are equal and hash alike, and a time of 1500 prints as
 * HoldStill(time=1500).
 */
package ixrerex.defaultui;

public final class HoldStillState extends ScanStateBase {
    public final long time;

    public HoldStillState(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HoldStillState)) return false;
            var other1 = (HoldStillState)other;
            return time == other1.time;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }

    @Override
    public String toString() {
        return new StringBuilder("HoldStill(time=").append(time).append(')').toString();
    }
}

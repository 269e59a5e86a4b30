/*
 * Start-of-processing state with no stage. The shared constant passes null, and every instance
 * equals every other, shares one fixed hash and prints as StartProcessing.
 */
package app.payment2;

public final class StartProcessingState extends ProcessingState {
    public static final StartProcessingState START_PROCESSING = new StartProcessingState(null);

    public StartProcessingState(DialogDismissListener4 stage) {
        super(stage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Only the type is compared, so the stage value never affects equality.
            return !(obj instanceof StartProcessingState) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -1787228877;
    }

    @Override
    public String toString() {
        return "StartProcessing";
    }
}

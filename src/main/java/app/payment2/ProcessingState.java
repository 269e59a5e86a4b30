/*
 * Abstract processing state holding a stage, which may be null, as StartProcessingState shows.
 */
package app.payment2;

public abstract class ProcessingState {
    public final DialogDismissListener4 stage;

    public ProcessingState(DialogDismissListener4 stage) {
        this.stage = stage;
    }
}

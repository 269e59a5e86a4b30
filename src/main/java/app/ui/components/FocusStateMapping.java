/*
 * Builds a table indexed by FocusState ordinal and sized to the enum's value count. Slots 0, 1 and
 * 2 receive 1, 2 and 3, and any further slot stays 0. A caught NoSuchFieldError also leaves its
 * slot at 0.
 */
package app.ui.components;

/** Switch map for {@link FocusState} values. */
public abstract class FocusStateMapping {
    public static final int[] $SwitchMap$components$FocusState;

    static {
        int[] is = new int[FocusState.values().length];
        try {
            FocusState focusState = FocusState.Focused;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FocusState focusState = FocusState.Focused;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FocusState focusState = FocusState.Focused;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$components$FocusState = is;
    }
}

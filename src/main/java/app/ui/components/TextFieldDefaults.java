package app.ui.components;

import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.unit.Dp$Companion;

/**
 * Default values used by the text field composables.
 */
public abstract class TextFieldDefaults {

    /**
     * Packed value built from four zeros.
     */
    public static final long ZeroPadding = g9.b_2.O(0, 0, 0, 0);

    /**
     * Spacing of 16.
     */
    public static final float ItemSpacing;

    /**
     * Spacing of 12.
     */
    public static final float GroupSpacing;

    /**
     * Square 48 x 48 size modifier for icons.
     */
    public static final o1.o_2 IconSizeModifier;

    static {
        Dp$Companion dpCompanion = g3.e_2.b;
        ItemSpacing = 16;
        GroupSpacing = 12;
        float iconSize = 48;
        // iconSize feeds both width and height, so a single change keeps the modifier square; 48
        // gives 48 by 48.
        IconSizeModifier = androidx.compose.foundation.layout.c_2.a(Modifier$Companion.a, iconSize, iconSize);
    }
}

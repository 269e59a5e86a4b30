/*
 * Holds the arguments of one of six row or section composables and replays the chosen call when
 * invoked with a Composer. Four generic slots, first to fourth, plus a separate enabled flag carry
 * values whose types depend on id. The targets are a payment method row, two a0_2 composables, an
 * o0_2 composable, a field section and an embedded row. Two constructors fix id, to 0 and 5, and
 * two take it from the caller, who must then pair id with matching slot types. Every branch sets
 * the lowest bit of changed before ComposeFlags.poly1305.
 */
package app.paymentsheet.lambdas;

import app.paymentsheet.VietnameseNameComparator;
import com.stripe.android.model.v_2;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.a0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.c_2;
import com.stripe.android.ui.core.elements.l0_2;
import com.stripe.android.ui.core.elements.o0_2;
import com.stripe.android.ui.core.elements.z0_2;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.a_2;
import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.g2_2;
import com.stripe.android.uicore.elements.n2_2;
import compose.ComposeFlags;
import compose.Composer;
import fieldsets.GaloisField;
import ui.Modifier2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionInvoker implements Function2 {
    public final Object first;
    /**
     * Kept outside the Object slots because every branch takes it as a primitive boolean, though
     * at a different argument position in each branch.
     */
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    // Selects which composable is called.
    public final int id;

    /**
     * Fixes id 0, the payment method row, and stores enabled apart from the four slots.
     */
    public ComposableSectionInvoker(v_2 paymentMethod, d3_2 value, z0_2 element, boolean enabled, Modifier2 modifier, int changed) {
        this.id = 0;
        this.first = paymentMethod;
        this.second = value;
        this.third = element;
        this.enabled = enabled;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Takes id from the caller. It suits ids whose first slot is not an n2_2, such as id 1, which
     * expects String, String, c_2 and Function0, or id 4, which expects Set, List, IdentifierSpec
     * and Modifier2. The slot types are only checked when invoke casts them.
     */
    public ComposableSectionInvoker(Object first, boolean enabled, Object second, Object third, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Ids 0 to 4 have explicit cases. Every other id, including the 5 fixed by the title
        // constructor, reaches the embedded row.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BankAccountCallbacks.PaymentMethodRow((v_2) this.first, (d3_2) this.second, (z0_2) this.third, this.enabled, (Modifier2) this.fourth, composer, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For id 1, first and second must be Strings and third a c_2. The enabled flag
                // sits between the first two in the call.
                a0_2.d((String) this.first, this.enabled, (String) this.second, (c_2) this.third, (Function0) this.fourth, composer2, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                a0_2.c(this.enabled, (a_2) this.first, (IdentifierSpec) this.second, (g2_2) this.third, (Modifier2) this.fourth, composer3, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                o0_2.a(this.enabled, (l0_2) this.first, (Set) this.second, (IdentifierSpec) this.third, (Modifier2) this.fourth, composer4, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the first slot holds a Set and enabled comes second, which reverses cases 2
                // and 3, where enabled leads.
                GaloisField.FieldSection((Set) this.first, this.enabled, (List) this.second, (IdentifierSpec) this.third, (Modifier2) this.fourth, composer5, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VietnameseNameComparator.EmbeddedRow((String) this.first, (String) this.second, this.enabled, (String) this.third, (PaymentSheet$Appearance.Embedded.RowStyle) this.fourth, composer6, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 5, which has no case of its own, so invoke takes the default branch to
     * VietnameseNameComparator.EmbeddedRow. Title, subtitle and label go into slots first to
     * third.
     */
    public ComposableSectionInvoker(String title, String subtitle, boolean enabled, String label, PaymentSheet$Appearance.Embedded.RowStyle rowStyle, int changed) {
        this.id = 5;
        this.first = title;
        this.second = subtitle;
        this.enabled = enabled;
        this.third = label;
        this.fourth = rowStyle;
        this.changed = changed;
    }

    /**
     * Takes id from the caller and puts an n2_2 element in the first slot. The second and third
     * slots are untyped, so only the casts of the branch that id selects check them:
     * IdentifierSpec and g2_2 for id 2, or Set and IdentifierSpec for id 3.
     */
    public ComposableSectionInvoker(boolean enabled, n2_2 element, Object second, Object third, Modifier2 modifier, int changed, int id) {
        this.id = id;
        this.enabled = enabled;
        this.first = element;
        this.second = second;
        this.third = third;
        this.fourth = modifier;
        this.changed = changed;
    }
}

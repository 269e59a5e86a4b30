/*
 * Abstract Parcelable in which subclasses decide whether confirmation is required and build
 * mandate text. This base keeps a mutable SEPA mandate acknowledgement flag that starts false and
 * changes only through the setter.
 */
package app.payment2;

import android.os.Parcelable;

import qj.ResultValue;

public abstract class MandateAware implements Parcelable {
    public static final int $stable = 8;
    /**
     * Defaults to false until setHasAcknowledgedSepaMandate is called.
     */
    private boolean hasAcknowledgedSepaMandate;

    public MandateAware() {
    }

    public final boolean getHasAcknowledgedSepaMandate() {
        return this.hasAcknowledgedSepaMandate;
    }

    public abstract boolean getRequiresConfirmation();

    public abstract ResultValue mandateText(String str, boolean z);

    public final void setHasAcknowledgedSepaMandate(boolean z) {
        this.hasAcknowledgedSepaMandate = z;
    }
}

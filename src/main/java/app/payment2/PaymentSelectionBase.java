/*
 * Abstract Parcelable marker type whose only member is a zero $stable constant.
 */
package app.payment2;

import android.os.Parcelable;

public abstract class PaymentSelectionBase implements Parcelable {
    public static final int $stable = 0;
}

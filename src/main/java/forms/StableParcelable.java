/*
 * Abstract Parcelable base that adds only the constant $stable, set to 0.
 */
package forms;

import android.os.Parcelable;

public abstract class StableParcelable implements Parcelable {

    public static final int $stable = 0;

}

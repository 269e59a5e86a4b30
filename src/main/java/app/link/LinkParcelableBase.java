/*
 * Abstract Parcelable root whose only member is a $stable constant of 0.
 */
package app.link;

import android.os.Parcelable;

public abstract class LinkParcelableBase implements Parcelable {
    public static final int $stable = 0;
}

/*
 * Share content that adds one optional video `Uri` to the base `ShareContent` fields.
 * `writeToParcel` writes the base fields first and then the `Uri`, so the Parcel constructor must
 * let `super` read first before reading the `Uri`.
 */
package share.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

public class VideoContent : ShareContent {
    override val contentType: MediaType2 = MediaType2.VIDEO

    public val videoUri: Uri?

    public constructor(builder: AccountFieldWatcher) : super(builder) {
        videoUri = builder.videoUri
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // `writeParcelable` writes the `Uri`'s class name and data, or a null marker when
        // `videoUri` is null.
        out.writeParcelable(videoUri, 0)
    }

    public constructor(parcel: Parcel) : super(parcel) {
        videoUri = parcel.readParcelable<Uri>(Uri::class.java.classLoader)
    }

    public companion object {
        /**
         * Creates through the shared creator with code 0, whose `createFromParcel` calls the
         * Parcel constructor above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoContent> = ParcelableCreator(0) as Parcelable.Creator<VideoContent>
    }
}

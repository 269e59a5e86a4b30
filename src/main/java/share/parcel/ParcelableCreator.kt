/*
 * Builds parcelable objects of many types from one Creator class, where the integer `type` passed
 * to the constructor picks both the array element type and the read routine. Codes 2 through 14
 * read the SafeParcelable layout: `validateObjectHeader` yields the end offset, a loop reads each
 * field header, dispatches on its field id and skips ids it does not handle, and `ensureAtEnd`
 * checks that reading stopped exactly at that offset. Codes 0 and 1 hand the parcel to each type's
 * own Parcel constructor. Codes from 15 up read plain values by position, so each read order must
 * match the order its writer used. Any code above 28 falls through to the last branch in both
 * methods.
 */
package share.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzagq
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.stripe.android.analytics.Session
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.x5_2
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResult
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponse
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponseInternal
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import accountholder.AccountHolderType
import bankaccountconfig.BankAccountConfiguration
import auth.AccountDetails
import auth.BankAccountDetails
import auth.ContactInfo
import auth.EmptyItem
import auth.MediaLinkItem
import auth.NamedItem
import auth.ProfileItem
import auth.SingleValueItem
import auth.TextItem
import auth.TextPairItem
import auth.TimedSecretItem
import auth.TimedTokenItem
import auth.TokenItem

/**
 * Shared [Parcelable.Creator] for several parcelable types; [type] selects which one is created.
 */
class ParcelableCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Returns a typed array of nulls of the requested size. The element type must agree with the
     * class that `createFromParcel` builds for the same code; for example, code 5 gives
     * `Array<TimedTokenItem?>` here and a `TimedTokenItem` there. Codes outside 0 to 28, negatives
     * included, take the else branch.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<VideoContent>(size)
        1 -> arrayOfNulls<ShareMediaParcel>(size)
        2 -> arrayOfNulls<TextItem>(size)
        3 -> arrayOfNulls<TextPairItem>(size)
        4 -> arrayOfNulls<ContactInfo>(size)
        5 -> arrayOfNulls<TimedTokenItem>(size)
        6 -> arrayOfNulls<TokenItem>(size)
        7 -> arrayOfNulls<TimedSecretItem>(size)
        8 -> arrayOfNulls<NamedItem>(size)
        9 -> arrayOfNulls<MediaLinkItem>(size)
        10 -> arrayOfNulls<AccountDetails>(size)
        11 -> arrayOfNulls<EmptyItem>(size)
        12 -> arrayOfNulls<ProfileItem>(size)
        13 -> arrayOfNulls<BankAccountDetails>(size)
        14 -> arrayOfNulls<SingleValueItem>(size)
        15 -> arrayOfNulls<Session.Observer>(size)
        16 -> arrayOfNulls<Session.Owner>(size)
        17 -> arrayOfNulls<CollectBankAccountContract.Args.ForDeferredPaymentIntent>(size)
        18 -> arrayOfNulls<CollectBankAccountContract.Args.ForDeferredSetupIntent>(size)
        19 -> arrayOfNulls<CollectBankAccountContract.Args.ForPaymentIntent>(size)
        20 -> arrayOfNulls<CollectBankAccountContract.Args.ForSetupIntent>(size)
        21 -> arrayOfNulls<CollectBankAccountForInstantDebitsResult.Cancelled>(size)
        22 -> arrayOfNulls<CollectBankAccountForInstantDebitsResult.Completed>(size)
        23 -> arrayOfNulls<CollectBankAccountForInstantDebitsResult.Failed>(size)
        24 -> arrayOfNulls<CollectBankAccountResponse>(size)
        25 -> arrayOfNulls<CollectBankAccountResult.Cancelled>(size)
        26 -> arrayOfNulls<CollectBankAccountResult.Completed>(size)
        27 -> arrayOfNulls<CollectBankAccountResult.Failed>(size)
        28 -> arrayOfNulls<CollectBankAccountResultInternal.Cancelled>(size)
        else -> arrayOfNulls<CollectBankAccountResultInternal.Completed>(size)
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, so any following reads continue from the right place.
     */
    override fun createFromParcel(`in`: Parcel): Any = when (type) {
        0 -> VideoContent(`in`)
        1 -> ShareMediaParcel(`in`)
        2 -> {
            // Reads the object header and returns the absolute data position where this object's
            // fields end. The loop below never reads past that bound.
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var text: String? = null
            // Fields may arrive in any order. A field id seen twice overwrites the earlier value,
            // and an absent field keeps its null default.
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    // Only field id 1 is read. Any other id is skipped using the size stored in
                    // its header, so unrecognised fields do not break parsing.
                    1 -> text = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            // `ensureAtEnd` throws `SafeParcelReader.ParseException` when the position is not
            // exactly `objectEnd`. A field whose size disagrees with its header therefore fails
            // here instead of shifting later reads.
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            TextItem(text)
        }
        3 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var title: String? = null
            var content: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> title = SafeParcelReader.createString(`in`, header)
                    2 -> content = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            TextPairItem(title, content)
        }
        4 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var name: String? = null
            var email: String? = null
            var phone: String? = null
            var address: String? = null
            var isPrimary = false
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                // Field id 3 has no case here, so it is skipped. `isPrimary` stays false and the
                // strings stay null when their ids never appear.
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> name = SafeParcelReader.createString(`in`, header)
                    2 -> email = SafeParcelReader.createString(`in`, header)
                    4 -> phone = SafeParcelReader.createString(`in`, header)
                    5 -> isPrimary = SafeParcelReader.readBoolean(`in`, header)
                    6 -> address = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            ContactInfo(name, email, phone, address, isPrimary)
        }
        5 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var name: String? = null
            // Stays 0 when field 3 is missing, so a stored zero cannot be told apart from an
            // absent value.
            var expiresAt: Long = 0
            var token: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> id = SafeParcelReader.createString(`in`, header)
                    2 -> name = SafeParcelReader.createString(`in`, header)
                    3 -> expiresAt = SafeParcelReader.readLong(`in`, header)
                    4 -> token = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            TimedTokenItem(id, name, expiresAt, token)
        }
        6 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var token: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> token = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            TokenItem(token)
        }
        7 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var name: String? = null
            var expiresAt: Long = 0
            var secret: zzagq? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> id = SafeParcelReader.createString(`in`, header)
                    2 -> name = SafeParcelReader.createString(`in`, header)
                    3 -> expiresAt = SafeParcelReader.readLong(`in`, header)
                    // Field 4 is a nested parcelable built by `zzagq.CREATOR` within the bounds in
                    // its header. It stays null if the field is absent.
                    4 -> secret = SafeParcelReader.createParcelable<zzagq>(`in`, header, zzagq.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            TimedSecretItem(id, name, expiresAt, secret)
        }
        8 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var name: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> id = SafeParcelReader.createString(`in`, header)
                    2 -> name = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            NamedItem(id, name)
        }
        9 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var url: String? = null
            var primary = false
            var verified = false
            // The loop never assigns `uri`, so it is null at the end and serves only as the
            // fallback when deriving `uri` below.
            var uri: Uri? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    // Field ids start at 2 for this type. Id 1 and any other unlisted id are
                    // skipped.
                    2 -> id = SafeParcelReader.createString(`in`, header)
                    3 -> url = SafeParcelReader.createString(`in`, header)
                    4 -> primary = SafeParcelReader.readBoolean(`in`, header)
                    5 -> verified = SafeParcelReader.readBoolean(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            // `MediaLinkItem` is built with its no-argument constructor and filled through
            // property setters, and only after the bounds check has passed.
            val mediaLinkItem = MediaLinkItem()
            mediaLinkItem.id = id
            mediaLinkItem.url = url
            mediaLinkItem.primary = primary
            mediaLinkItem.verified = verified
            // `uri` is derived from `url` rather than read. A non-empty `url` such as "a/b" gives
            // `Uri.parse("a/b")`, while a null or empty `url` leaves `uri` null.
            mediaLinkItem.uri = if (!TextUtils.isEmpty(url)) Uri.parse(url) else uri
            mediaLinkItem
        }
        10 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var name: String? = null
            var bankName: String? = null
            var last4: String? = null
            var default: Boolean = false
            var currency: String? = null
            var verified: Boolean = false
            var status: String? = null
            // `balance` defaults to 0, and `default` and `verified` default to false, when their
            // fields are absent.
            var balance: Int = 0
            var ownerName: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> id = SafeParcelReader.createString(`in`, header)
                    2 -> name = SafeParcelReader.createString(`in`, header)
                    3 -> bankName = SafeParcelReader.createString(`in`, header)
                    4 -> last4 = SafeParcelReader.createString(`in`, header)
                    5 -> default = SafeParcelReader.readBoolean(`in`, header)
                    6 -> currency = SafeParcelReader.createString(`in`, header)
                    7 -> verified = SafeParcelReader.readBoolean(`in`, header)
                    8 -> status = SafeParcelReader.createString(`in`, header)
                    // `readInt` checks the field's declared size against an int before reading, so
                    // a mismatched header throws instead of misreading.
                    9 -> balance = SafeParcelReader.readInt(`in`, header)
                    10 -> ownerName = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            AccountDetails(id, name, bankName, last4, default, currency, verified, status, balance, ownerName)
        }
        11 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            // Every field is skipped whatever its id. The parcel is consumed up to `objectEnd` and
            // `EmptyItem` receives no data.
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                SafeParcelReader.getFieldId(header)
                SafeParcelReader.skipUnknownField(`in`, header)
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            EmptyItem()
        }
        12 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var name: String? = null
            var email: String? = null
            var photo: zzags? = null
            var address: String? = null
            var isPrimary: String? = null
            var phone: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> id = SafeParcelReader.createString(`in`, header)
                    2 -> name = SafeParcelReader.createString(`in`, header)
                    3 -> email = SafeParcelReader.createString(`in`, header)
                    // The photo is a nested parcelable created by `zzags.CREATOR` and stays null
                    // when field 4 is absent.
                    4 -> photo = SafeParcelReader.createParcelable<zzags>(`in`, header, zzags.CREATOR)
                    5 -> address = SafeParcelReader.createString(`in`, header)
                    6 -> isPrimary = SafeParcelReader.createString(`in`, header)
                    7 -> phone = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            ProfileItem(id, name, email, photo, address, isPrimary, phone)
        }
        13 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var id: String? = null
            var name: String? = null
            var bankName: String? = null
            var last4: String? = null
            var default: Boolean = false
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> id = SafeParcelReader.createString(`in`, header)
                    2 -> name = SafeParcelReader.createString(`in`, header)
                    3 -> bankName = SafeParcelReader.createString(`in`, header)
                    4 -> last4 = SafeParcelReader.createString(`in`, header)
                    // Same field ids 1 to 5 as the first five fields of code 10. An absent field 5
                    // leaves `default` false.
                    5 -> default = SafeParcelReader.readBoolean(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            BankAccountDetails(id, name, bankName, last4, default)
        }
        14 -> {
            val objectEnd = SafeParcelReader.validateObjectHeader(`in`)
            var value: String? = null
            while (`in`.dataPosition() < objectEnd) {
                val header = SafeParcelReader.readHeader(`in`)
                when (SafeParcelReader.getFieldId(header)) {
                    1 -> value = SafeParcelReader.createString(`in`, header)
                    else -> SafeParcelReader.skipUnknownField(`in`, header)
                }
            }
            SafeParcelReader.ensureAtEnd(`in`, objectEnd)
            SingleValueItem(value)
        }
        15 -> {
            // Reads and discards one int so the position moves past it, then returns the
            // `Session.Observer` object itself rather than a new instance.
            `in`.readInt()
            Session.Observer
        }
        // `Owner` takes a single string, which may be null if the parcel holds a null string.
        16 -> Session.Owner(`in`.readString())
        // Arguments are read strictly left to right. `readString()!!` and the required
        // configuration throw `NullPointerException` when null. The account holder type uses an
        // int flag: 0 means null, and any other value means a name string follows for
        // `AccountHolderType.valueOf`, which throws `IllegalArgumentException` for an unknown
        // name. The optional integer uses the same flag: nonzero, then the int value.
        17 -> CollectBankAccountContract.Args.ForDeferredPaymentIntent(
            `in`.readString()!!, `in`.readString(),
            `in`.readParcelable<BankAccountConfiguration>(CollectBankAccountContract.Args.ForDeferredPaymentIntent::class.java.getClassLoader())!!, if (`in`.readInt() == 0) null else AccountHolderType.valueOf(
                `in`.readString()!!
            ), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), if (`in`.readInt() != 0) Integer.valueOf(
                `in`.readInt()
            ) else null, `in`.readString()
        )
        // Uses the same flag scheme as code 17, but here a nullable string comes before the
        // account holder type and only three strings follow it. Read order differs per class, so
        // each branch must mirror its own writer.
        18 -> CollectBankAccountContract.Args.ForDeferredSetupIntent(
            `in`.readString()!!, `in`.readString(),
            `in`.readParcelable<BankAccountConfiguration>(CollectBankAccountContract.Args.ForDeferredSetupIntent::class.java.getClassLoader())!!, `in`.readString(), if (`in`.readInt() == 0) null else AccountHolderType.valueOf(
                `in`.readString()!!
            ), `in`.readString(), `in`.readString(), `in`.readString()
        )
        // The int before the account holder flag is read as a Boolean, where any nonzero value is
        // true. For example, 1 gives true and 0 gives false.
        19 -> CollectBankAccountContract.Args.ForPaymentIntent(
            `in`.readString()!!, `in`.readString(), `in`.readString()!!,
            `in`.readParcelable<BankAccountConfiguration>(CollectBankAccountContract.Args.ForPaymentIntent::class.java.getClassLoader())!!, `in`.readInt() != 0, if (`in`.readInt() == 0) null else AccountHolderType.valueOf(
                `in`.readString()!!
            ), `in`.readString()
        )
        // Same positional layout as code 19, with the same null checks and flag encodings.
        20 -> CollectBankAccountContract.Args.ForSetupIntent(
            `in`.readString()!!, `in`.readString(), `in`.readString()!!,
            `in`.readParcelable<BankAccountConfiguration>(CollectBankAccountContract.Args.ForSetupIntent::class.java.getClassLoader())!!, `in`.readInt() != 0, if (`in`.readInt() == 0) null else AccountHolderType.valueOf(
                `in`.readString()!!
            ), `in`.readString()
        )
        // Same pattern as code 15: discard one int, then return the singleton.
        21 -> {
            `in`.readInt()
            CollectBankAccountForInstantDebitsResult.Cancelled
        }
        // Arguments are consumed in order: a required `x5_2` parcelable, then a `PaymentMethod`
        // read directly through its `CREATOR` with no class-name prefix, then a required string, a
        // nullable string and an int read as a Boolean.
        22 -> CollectBankAccountForInstantDebitsResult.Completed(
            `in`.readParcelable<x5_2>(CollectBankAccountForInstantDebitsResult.Completed::class.java.getClassLoader())!!, PaymentMethod.CREATOR.createFromParcel(
                `in`
            )!!,
            `in`.readString()!!,
            `in`.readString(),
            `in`.readInt() != 0
        )
        // `readSerializable` deserializes the stored object. The cast throws `ClassCastException`
        // if it is not a `Throwable`, and a null value also makes the non-null cast throw.
        23 -> CollectBankAccountForInstantDebitsResult.Failed((`in`.readSerializable() as Throwable))
        // Two required parcelables are read in order, each resolved with this response class's
        // class loader. Either one being null throws.
        24 -> CollectBankAccountResponse(
            `in`.readParcelable<x5_2>(CollectBankAccountResponse::class.java.getClassLoader())!!, `in`.readParcelable<FinancialConnectionsSession>(CollectBankAccountResponse::class.java.getClassLoader())!!
        )
        // Same discard-one-int pattern, returning the `CollectBankAccountResult.Cancelled`
        // singleton.
        25 -> {
            `in`.readInt()
            CollectBankAccountResult.Cancelled
        }
        // Delegates to `CollectBankAccountResponse.CREATOR`, which reads the response directly
        // from the current position with no class-name prefix.
        26 -> CollectBankAccountResult.Completed(CollectBankAccountResponse.CREATOR.createFromParcel(`in`))
        27 -> CollectBankAccountResult.Failed((`in`.readSerializable() as Throwable))
        // Same discard-one-int pattern for the internal cancelled result.
        28 -> {
            `in`.readInt()
            CollectBankAccountResultInternal.Cancelled
        }
        else -> CollectBankAccountResultInternal.Completed(CollectBankAccountResponseInternal.CREATOR.createFromParcel(`in`)!!)
    }
}

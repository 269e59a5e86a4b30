/*
 * Handles back and close taps for many screens with one listener class. The mode given at
 * construction picks the screen, and onClick casts the stored activity to that screen's class,
 * finishes it and sets an exit animation. A few modes also report RESULT_CANCELED to the caller,
 * one hides the keyboard first, and mode 22 shares a referral code instead of closing anything.
 * Modes 0, 1, 3 and 10 use the stay and slide_down pair, and most of the others use
 * slide_from_left with slide_to_right.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import travel.eskimo.esim.R;

public final class FinishActivityClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed per instance, and it must match the concrete class of the activity passed in; mode 4,
     * for example, needs an AgentBookingActivity. Mode numbers follow the ASCII order of the
     * activity class names, so CashBackDetail2Activity is 7 and CashBackDetailActivity is 8. Any
     * value above 28, or below 0, reaches the default branch and expects a
     * PersonalInformationActivity.
     */
    public final int mode;
    /**
     * Typed as the common base class so one constructor serves every screen; each case narrows it
     * with a cast.
     */
    public final AppCompatActivity activity;

    public FinishActivityClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The constructor does not check that mode and activity agree. Each case casts before
        // doing anything, so a mismatch throws ClassCastException when the button is tapped, not
        // when the listener is built.
        switch (this.mode) {
            case 0:
                AddBankAccountActivity addBankAccountActivity = (AddBankAccountActivity) this.activity;
                // finish() only schedules the close, so the activity object is still usable for
                // the transition call that follows.
                addBankAccountActivity.finish();
                // Called right after finish(), this replaces the default exit animation. The
                // screen underneath stays in place while this one slides down, the same vertical
                // pair that modes 1, 3 and 10 use.
                addBankAccountActivity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            case 1:
                AddBankAccountSelectCountryActivity addBankAccountSelectCountryActivity = (AddBankAccountSelectCountryActivity) this.activity;
                addBankAccountSelectCountryActivity.finish();
                addBankAccountSelectCountryActivity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            case 2:
                AddCard addCard = (AddCard) this.activity;
                addCard.finish();
                // Horizontal pair: the screen underneath slides in from the left while this one
                // leaves to the right. Most modes from 4 onward use this pair.
                addCard.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 3:
                AddPaypalAccountActivity addPaypalAccountActivity = (AddPaypalAccountActivity) this.activity;
                addPaypalAccountActivity.finish();
                addPaypalAccountActivity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            case 4:
                AgentBookingActivity agentBookingActivity = (AgentBookingActivity) this.activity;
                agentBookingActivity.finish();
                agentBookingActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 5:
                BuyDataActivity buyDataActivity = (BuyDataActivity) this.activity;
                buyDataActivity.finish();
                buyDataActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 6:
                BuyDataPlanActivity buyDataPlanActivity = (BuyDataPlanActivity) this.activity;
                buyDataPlanActivity.finish();
                buyDataPlanActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 7:
                CashBackDetail2Activity cashBackDetail2Activity = (CashBackDetail2Activity) this.activity;
                cashBackDetail2Activity.finish();
                cashBackDetail2Activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 8:
                CashBackDetailActivity cashBackDetailActivity = (CashBackDetailActivity) this.activity;
                cashBackDetailActivity.finish();
                cashBackDetailActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 9:
                CashbackActivity cashbackActivity = (CashbackActivity) this.activity;
                cashbackActivity.finish();
                cashbackActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 10:
                CountryCodeActivity countryCodeActivity = (CountryCodeActivity) this.activity;
                countryCodeActivity.finish();
                // Reports a cancelled pick with an empty Intent, so a caller that started this
                // screen for a result receives RESULT_CANCELED and no extras.
                countryCodeActivity.setResult(Activity.RESULT_CANCELED, new android.content.Intent());
                countryCodeActivity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            case 11:
                // The card-payment screen of this kind is not part of this app; the activity just closes.
                this.activity.finish();
                return;
            case 12:
                // Modes 12 to 14 map to the Once, Three and Two delete-account classes in that
                // order, so the numbers follow the class names rather than the step numbers.
                DeleteAccountStepOnceActivity deleteAccountStepOnceActivity = (DeleteAccountStepOnceActivity) this.activity;
                deleteAccountStepOnceActivity.finish();
                deleteAccountStepOnceActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 13:
                DeleteAccountStepThreeActivity deleteAccountStepThreeActivity = (DeleteAccountStepThreeActivity) this.activity;
                deleteAccountStepThreeActivity.finish();
                deleteAccountStepThreeActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 14:
                DeleteAccountStepTwoActivity deleteAccountStepTwoActivity = (DeleteAccountStepTwoActivity) this.activity;
                deleteAccountStepTwoActivity.finish();
                deleteAccountStepTwoActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 15:
                DestinationDetailActivity destinationDetailActivity = (DestinationDetailActivity) this.activity;
                destinationDetailActivity.finish();
                destinationDetailActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 16:
                EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) this.activity;
                emailVerificationActivity.finish();
                emailVerificationActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 17:
                android.content.Intent intent = new android.content.Intent();
                IdentityVerificationActivity identityVerificationActivity = (IdentityVerificationActivity) this.activity;
                // Sets RESULT_CANCELED with an empty Intent before finishing, so the caller's
                // result callback sees a cancellation rather than a success.
                identityVerificationActivity.setResult(Activity.RESULT_CANCELED, intent);
                identityVerificationActivity.finish();
                // In every case that sets one, the transition call comes last, after finish() and
                // any setResult.
                identityVerificationActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 18:
                android.content.Intent intent2 = new android.content.Intent();
                IdentityVerificationProcessingActivity identityVerificationProcessingActivity = (IdentityVerificationProcessingActivity) this.activity;
                // Same cancelled result and the same call order as mode 17, here for
                // IdentityVerificationProcessingActivity.
                identityVerificationProcessingActivity.setResult(Activity.RESULT_CANCELED, intent2);
                identityVerificationProcessingActivity.finish();
                identityVerificationProcessingActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 19:
                InboxActivity inboxActivity = (InboxActivity) this.activity;
                inboxActivity.finish();
                inboxActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 20:
                IntroCountryDataPlanActivity introCountryDataPlanActivity = (IntroCountryDataPlanActivity) this.activity;
                introCountryDataPlanActivity.finish();
                introCountryDataPlanActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 21:
                IntroSearchDataPlanActivity introSearchDataPlanActivity = (IntroSearchDataPlanActivity) this.activity;
                introSearchDataPlanActivity.finish();
                // Dismisses the soft keyboard through a static helper on the class, which takes
                // the activity as its argument.
                IntroSearchDataPlanActivity.hideKeyboard(introSearchDataPlanActivity);
                introSearchDataPlanActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 22:
                InviteActivity inviteActivity = (InviteActivity) this.activity;
                // This mode does not close the screen. It shares the referral code read from the
                // session manager, so it belongs on a share button rather than a back button.
                inviteActivity.shareInvite(inviteActivity.sessionManager.getReferralCode());
                return;
            case 23:
                LinkAccountEmailVerificationActivity linkAccountEmailVerificationActivity = (LinkAccountEmailVerificationActivity) this.activity;
                linkAccountEmailVerificationActivity.finish();
                // As in mode 10, the cancelled result carries an empty Intent with no extras.
                linkAccountEmailVerificationActivity.setResult(Activity.RESULT_CANCELED, new android.content.Intent());
                linkAccountEmailVerificationActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 24:
                LinkSocialAccountActivity linkSocialAccountActivity = (LinkSocialAccountActivity) this.activity;
                linkSocialAccountActivity.finish();
                linkSocialAccountActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 25:
                MobileVerificationVerifyActivity mobileVerificationVerifyActivity = (MobileVerificationVerifyActivity) this.activity;
                mobileVerificationVerifyActivity.finish();
                mobileVerificationVerifyActivity.setResult(Activity.RESULT_CANCELED, new android.content.Intent());
                mobileVerificationVerifyActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 26:
                MyReferralActivity myReferralActivity = (MyReferralActivity) this.activity;
                myReferralActivity.finish();
                myReferralActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 27:
                PaymentMethodActivity paymentMethodActivity = (PaymentMethodActivity) this.activity;
                paymentMethodActivity.finish();
                paymentMethodActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 28:
                PendingReferralActivity pendingReferralActivity = (PendingReferralActivity) this.activity;
                pendingReferralActivity.finish();
                pendingReferralActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            default:
                // Catch-all for mode 29 and any unlisted number. A mode outside 0 to 28 always
                // lands here and must come with a PersonalInformationActivity.
                PersonalInformationActivity personalInformationActivity = (PersonalInformationActivity) this.activity;
                personalInformationActivity.finish();
                personalInformationActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
        }
    }
}

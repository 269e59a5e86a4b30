/*
 * Routes one click to one screen action, picked by an integer code. The constructor stores a
 * target object and a code. On each click the base class hands over to doClick, which casts the
 * target to the class tied to that code and calls one no-argument method on it. Codes 0 to 4
 * target fragments and codes 5 to 25 target activities; any other code falls to the default
 * branch.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.activity.AddCard;
import com.mirarex.travel.hotspot.activity.AddPaypalAccountActivity;
import com.mirarex.travel.hotspot.activity.AgentBookingActivity;
import com.mirarex.travel.hotspot.activity.ApplyPromoCodeActivity;
import com.mirarex.travel.hotspot.activity.BuyDataActivity;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.ContactUsActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepThreeActivity;
import com.mirarex.travel.hotspot.activity.EmailLoginActivity;
import com.mirarex.travel.hotspot.activity.EmailVerificationActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationProcessingActivity;
import com.mirarex.travel.hotspot.activity.LinkAccountEmailVerificationActivity;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;
import com.mirarex.travel.hotspot.activity.MobileVerificationVerifyActivity;
import com.mirarex.travel.hotspot.activity.PaymentResponseActivity;
import com.mirarex.travel.hotspot.activity.SelectCountryActivity;
import com.mirarex.travel.hotspot.activity.SelectDataPlansActivity;
import com.mirarex.travel.hotspot.activity.SiaRedeemDataActivity;
import com.mirarex.travel.hotspot.activity.SupportedCountriesActivity;
import com.mirarex.travel.hotspot.activity.WorkEmailVerificationActivity;
import com.mirarex.travel.hotspot.activity.WorkLoginActivity;
import com.mirarex.travel.hotspot.activity.WorkLoginFinalActivity;
import com.mirarex.travel.hotspot.fragment.AddCardFragment;
import com.mirarex.travel.hotspot.fragment.CashBackDetailFragment;
import com.mirarex.travel.hotspot.fragment.SelectCountryCodeFragment;
import com.mirarex.travel.hotspot.fragment.SelectCountryFragment;
import com.mirarex.travel.hotspot.fragment.SelectCurrencyFragment;

/**
 * A single listener that serves many screens. The action code fixes both the class the target
 * must be and the method called on it. A mismatched target throws ClassCastException only when the
 * click happens, not at construction.
 */
public final class ClickActionDispatcher extends DebouncingOnClickListener {
    /**
     * Fixed per instance, so one listener always runs the same action; for example, code 13 makes
     * every click call LoginClick on an EmailLoginActivity.
     */
    public final int action;
    /**
     * Held as Object so one listener type fits every screen; the cast in doClick is where its
     * class is checked.
     */
    public final Object target;

    /**
     * The target comes first and the code second, the reverse of the field order.
     */
    public ClickActionDispatcher(Object obj, int i) {
        super();
        this.action = i;
        this.target = obj;
    }

    /**
     * Called from ButterKnife's DebouncingOnClickListener.onClick, which drops a click that
     * arrives before an earlier one has been let through again, so fast repeated taps run one
     * action.
     */
    @Override
    public final void doClick(View v) {
        // Several codes call a method of the same name on different classes (clearText on 2, 3, 4
        // and 20; resendCode on 14, 16, 18 and 24), so a code must be chosen by the target's
        // class, not by the method name alone.
        switch (this.action) {
            // Each branch returns straight after its call, so exactly one method runs per click.
            case 0:
                ((AddCardFragment) this.target).saveCard();
                return;
            case 1:
                ((CashBackDetailFragment) this.target).explore();
                return;
            case 2:
                ((SelectCountryCodeFragment) this.target).clearText();
                return;
            case 3:
                ((SelectCountryFragment) this.target).clearText();
                return;
            case 4:
                ((SelectCurrencyFragment) this.target).clearText();
                return;
            // Codes 0 and 5 both save a card, one on the fragment and one on the AddCard activity.
            case 5:
                ((AddCard) this.target).saveCard();
                return;
            case 6:
                ((AddPaypalAccountActivity) this.target).save();
                return;
            case 7:
                ((AgentBookingActivity) this.target).onClickContinue();
                return;
            case 8:
                ((ApplyPromoCodeActivity) this.target).applyPromoCode();
                return;
            case 9:
                ((BuyDataActivity) this.target).onClickViewCountries();
                return;
            case 10:
                ((CashBackDetail2Activity) this.target).onClickContinue();
                return;
            case 11:
                ((ContactUsActivity) this.target).onClickNext();
                return;
            case 12:
                ((DeleteAccountStepThreeActivity) this.target).onClickContinue();
                return;
            case 13:
                ((EmailLoginActivity) this.target).LoginClick();
                return;
            case 14:
                ((EmailVerificationActivity) this.target).resendCode();
                return;
            case 15:
                ((IdentityVerificationProcessingActivity) this.target).goBack();
                return;
            case 16:
                ((LinkAccountEmailVerificationActivity) this.target).resendCode();
                return;
            case 17:
                ((MaintenanceActivity) this.target).reload();
                return;
            case 18:
                ((MobileVerificationVerifyActivity) this.target).resendCode();
                return;
            case 19:
                ((PaymentResponseActivity) this.target).goNextView();
                return;
            case 20:
                ((SelectCountryActivity) this.target).clearText();
                return;
            case 21:
                ((SelectDataPlansActivity) this.target).onClickCheckOut();
                return;
            case 22:
                ((SiaRedeemDataActivity) this.target).applyPromoCode();
                return;
            case 23:
                ((SupportedCountriesActivity) this.target).onClickBack();
                return;
            case 24:
                ((WorkEmailVerificationActivity) this.target).resendCode();
                return;
            case 25:
                ((WorkLoginActivity) this.target).LoginClick();
                return;
            // Reached by every code outside 0 to 25, including negatives, so an unknown code runs
            // actionContinue on a WorkLoginFinalActivity target.
            default:
                ((WorkLoginFinalActivity) this.target).actionContinue();
                return;
        }
    }
}

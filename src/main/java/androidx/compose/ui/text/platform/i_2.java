package androidx.compose.ui.text.platform;

import android.text.style.ClickableSpan;
import android.view.View;

import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;

/**
 * The tappable phrase of a screen's text. Kind 1 is the data tab's eKYC banner, which starts the
 * identity verification; kind 2 is the identity verification screen's help phrase, which opens
 * the support chat.
 */
public final class i_2 extends ClickableSpan {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 1) {
            ((DataInitFragment) owner).launchIdentityVerification();
        } else {
            ((IdentityVerificationActivity) owner).openSupport(true);
        }
    }
}

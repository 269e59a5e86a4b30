package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.GiftCardsActivity;
import com.mirarex.travel.hotspot.activity.SendGiftCardActivity;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** Gift cards: the redeem field's check and sending a gift card to a friend. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    @Test
    public void applyWaitsForACodeAndSendSharesTheGiftCode() {
        Screens.startBackend();
        GiftCardsActivity gifts = Robolectric.buildActivity(GiftCardsActivity.class).setup().get();
        Screens.type(gifts, R.id.txt_gift_code, "");
        assertFalse(gifts.findViewById(R.id.btn_apply_code).isEnabled());
        Screens.type(gifts, R.id.txt_gift_code, "FREE500MB");
        assertTrue(gifts.findViewById(R.id.btn_apply_code).isEnabled());

        // The devices link opens the supported devices list sliding in, as the app's other links do.
        TextView point1 = gifts.findViewById(R.id.gift_card_prod_description_point_1);
        ((Spanned) point1.getText()).getSpans(0, point1.length(), ClickableSpan.class)[0].onClick(point1);
        assertEquals(SupportedDevicesActivity.class.getName(), Screens.next(gifts).getComponent().getClassName());
        assertEquals(R.anim.slide_from_right, shadowOf(gifts).getPendingTransitionEnterAnimationResourceId());

        Screens.click(gifts.findViewById(R.id.send_gift_card));
        SendGiftCardActivity send = Screens.open(SendGiftCardActivity.class, Screens.next(gifts));
        assertEquals(R.anim.slide_up, shadowOf(gifts).getPendingTransitionEnterAnimationResourceId());
        String code = ((TextView) send.findViewById(R.id.txt_gift_code)).getText().toString();
        Screens.click(send.findViewById(R.id.buttonSend));
        Intent chooser = Screens.next(send);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(code, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

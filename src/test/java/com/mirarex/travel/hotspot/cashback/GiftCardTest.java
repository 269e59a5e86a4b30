/*
 * Drives the gift-card screens against the test backend: the apply button stays disabled while the
 * code field is empty and turns on once any code is typed, and the send screen's button shares the
 * gift code it shows as plain text through a chooser.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.GiftCardsActivity;
import com.mirarex.travel.hotspot.activity.SendGiftCardActivity;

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

        Screens.click(gifts.findViewById(R.id.send_gift_card));
        // Screens.next waits up to 8 s for the intent the send tap started, and open fails unless
        // that intent names SendGiftCardActivity.
        SendGiftCardActivity send = Screens.open(SendGiftCardActivity.class, Screens.next(gifts));
        // The code is read off the screen, so the test holds whatever code the backend issued.
        String code = ((TextView) send.findViewById(R.id.txt_gift_code)).getText().toString();
        Screens.click(send.findViewById(R.id.buttonSend));
        Intent chooser = Screens.next(send);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(code, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

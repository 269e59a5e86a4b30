package app.cards;

import android.app.AlertDialog;

import com.mirarex.travel.hotspot.fragment.AddCardFragment;
import com.mirarex.travel.hotspot.model.MyCard;
import com.suke.widget.SwitchButton;

import app.core2.AppState;
import app.listeners.DialogButtonColorizer;
import app.listeners.DialogClickListener2;
import travel.eskimo.esim.R;

/**
 * The add-card form's primary switch (its role in the Kotlin DelegatingHandler, which stays out):
 * checking sets defaultFlag and, when the first saved card is already the default, asks for
 * confirmation; unchecking only clears the flag.
 */
public final class PrimarySwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final AddCardFragment fragment;

    public PrimarySwitchListener(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean checked) {
        if (!checked) {
            fragment.defaultFlag = false;
            return;
        }
        fragment.defaultFlag = true;
        if (AppState.savedCards != null && !AppState.savedCards.isEmpty() && ((MyCard) AppState.savedCards.get(0)).isDefault) {
            DialogClickListener2 answer = new DialogClickListener2(fragment, 0);
            AlertDialog dialog = new AlertDialog.Builder(fragment.context)
                    .setMessage(R.string.notification_add_card_message)
                    .setTitle(R.string.notification_card_already_added)
                    .setPositiveButton(R.string.yes, answer).setCancelable(false)
                    .setNegativeButton(R.string.no, answer)
                    .create();
            dialog.setOnShowListener(new DialogButtonColorizer(fragment, dialog, 0));
            dialog.show();
        }
    }
}

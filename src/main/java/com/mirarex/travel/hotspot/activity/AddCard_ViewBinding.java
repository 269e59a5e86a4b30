/*
 * Wires AddCard's views from the inflated layout. Each @BindView field is looked up by id through
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type. Three of the views
 * also receive listeners. ButterKnife.bind in AddCard.onCreate builds this class, so the fields
 * are set before onCreate uses them.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ClickActionDispatcher;
import com.suke.widget.SwitchButton;

import travel.eskimo.esim.R;

public class AddCard_ViewBinding implements Unbinder {
    /**
     * The card number and month/year views are kept in locals so that the same instance can
     * receive a CardTextWatcher, tagged 1 and 2, after the cast.
     */
    public AddCard_ViewBinding(AddCard addCard, View view) {
        addCard.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);  // Connect toolbar
        addCard.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);  // Connect toolbar title
        View view2 = Utils.findRequiredView(view, R.id.txt_card_num, "field 'txt_card_num' and method 'txtCardNum'");  // Connect card number input
        addCard.txt_card_num = Utils.castView(view2, R.id.txt_card_num, "field 'txt_card_num'", EditText.class);
        // This is one of two watchers on the card number field; AddCard.onCreate adds a
        // CardNumberWatcher to it as well.
        CardTextWatcher numberWatcher = new CardTextWatcher(addCard, 1);
        ((TextView) view2).addTextChangedListener(numberWatcher);

        View view3 = Utils.findRequiredView(view, R.id.txt_month_year, "field 'txt_month_year' and method 'txtMonthYear'");  // Connect month/year input
        addCard.txt_month_year = Utils.castView(view3, R.id.txt_month_year, "field 'txt_month_year'", EditText.class);
        CardTextWatcher monthYearWatcher = new CardTextWatcher(addCard, 2);
        ((TextView) view3).addTextChangedListener(monthYearWatcher);

        addCard.txt_cvv = Utils.castView(Utils.findRequiredView(view, R.id.txt_cvv, "field 'txt_cvv'"), R.id.txt_cvv, "field 'txt_cvv'", EditText.class);  // Connect CVV input
        addCard.expireDate = Utils.castView(Utils.findRequiredView(view, R.id.expire_date, "field 'expireDate'"), R.id.expire_date, "field 'expireDate'", TextView.class);  // Connect expiry label
        addCard.lblSetPrimary = Utils.castView(Utils.findRequiredView(view, R.id.lbl_set_primary, "field 'lblSetPrimary'"), R.id.lbl_set_primary, "field 'lblSetPrimary'", TextView.class);  // Connect primary label

        View view4 = Utils.findRequiredView(view, R.id.btn_save_card, "field 'btn_save_card' and method 'saveCard'");  // Connect save button
        addCard.btn_save_card = Utils.castView(view4, R.id.btn_save_card, "field 'btn_save_card'", Button.class);
        // The save tap goes through ClickActionDispatcher with tag 5 rather than through a
        // listener defined here.
        view4.setOnClickListener(new ClickActionDispatcher(addCard, 5));  // Save card click

        addCard.switch_primary = Utils.castView(Utils.findRequiredView(view, R.id.switch_primary, "field 'switch_primary'"), R.id.switch_primary, "field 'switch_primary'", SwitchButton.class);  // Connect primary switch
        addCard.cards_header = Utils.castView(Utils.findRequiredView(view, R.id.cards_header, "field 'cards_header'"), R.id.cards_header, "field 'cards_header'", LinearLayout.class);  // Connect header section
        addCard.txtccv = Utils.castView(Utils.findRequiredView(view, R.id.textView5, "field 'txtccv'"), R.id.textView5, "field 'txtccv'", TextView.class);  // Connect CVV label
    }

    /**
     * Clears nothing, so AddCard's fields keep their view references after unbind is called.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}

/*
 * Binds the card-entry layout's views onto the fragment's package-visible fields by id and
 * attaches their listeners in one constructor call. Card-number and expiry edits go to
 * CardTextWatcher instances 1 and 2, and save-button clicks go to ClickActionDispatcher 0. The CVV
 * watcher and the other listeners are added separately in onCreateView.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.CardTextWatcher;
import app.listeners.ClickActionDispatcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import travel.eskimo.esim.R;

@SuppressWarnings("unchecked")
public class AddCardFragment_ViewBinding implements Unbinder {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here, with the
   * quoted field description in the error.
   */
  public AddCardFragment_ViewBinding(AddCardFragment target, View source) {

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.txtExpireDate = Utils.castView(Utils.findRequiredView(source, R.id.expire_date, "field 'txtExpireDate'"), R.id.expire_date, "field 'txtExpireDate'", TextView.class);
    target.txtccv = Utils.castView(Utils.findRequiredView(source, R.id.textView5, "field 'txtccv'"), R.id.textView5, "field 'txtccv'", TextView.class);
    target.txtSetPrimary = Utils.castView(Utils.findRequiredView(source, R.id.lbl_set_primary, "field 'txtSetPrimary'"), R.id.lbl_set_primary, "field 'txtSetPrimary'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txt_card_num, "field 'txt_card_num' and method 'txtCardNum'");

    target.txt_card_num = Utils.castView(view, R.id.txt_card_num, "field 'txt_card_num'",
        EditText.class);
    CardTextWatcher textWatcher;
    // Index 1 serves the card-number field and index 2 the expiry field; index 0 is used for the
    // CVV watcher in onCreateView.
    textWatcher = new CardTextWatcher(target, 1);
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.txt_month_year, "field 'txt_month_year' and method 'txtMonthYear'");

    target.txt_month_year = Utils.castView(view, R.id.txt_month_year,
        "field 'txt_month_year'", EditText.class);
    textWatcher = new CardTextWatcher(target, 2);
    ((TextView) view).addTextChangedListener(textWatcher);

    target.txt_cvv = Utils.castView(Utils.findRequiredView(source, R.id.txt_cvv, "field 'txt_cvv'"), R.id.txt_cvv, "field 'txt_cvv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_card, "field 'btn_save_card' and method 'saveCard'");

    target.btn_save_card = Utils.castView(view, R.id.btn_save_card, "field 'btn_save_card'", Button.class);
    // A save tap goes through ClickActionDispatcher with index 0.
    view.setOnClickListener(new ClickActionDispatcher(target, 0));
    target.switch_primary = Utils.castView(Utils.findRequiredView(source, R.id.switch_primary, "field 'switch_primary'"), R.id.switch_primary, "field 'switch_primary'", SwitchButton.class);
    target.cards_header = Utils.castView(Utils.findRequiredView(source, R.id.cards_header, "field 'cards_header'"), R.id.cards_header, "field 'cards_header'", LinearLayout.class);
  }

  /**
   * Does nothing: the bound fields and listeners stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}

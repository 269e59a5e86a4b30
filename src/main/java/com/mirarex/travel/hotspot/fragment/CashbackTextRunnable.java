/*
 * Writes the user's available cash-back into the account screen's text view, formatted to two
 * decimals, with a translated label that falls back to a string resource when the loaded language
 * content has none.
 */
package com.mirarex.travel.hotspot.fragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import java.util.Locale;

import app.core2.AppState;

import travel.eskimo.esim.R;

public final class CashbackTextRunnable implements Runnable {
    public final AccountFragment fragment;

    public CashbackTextRunnable(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void run() {
        AccountFragment accountFragment = this.fragment;
        try {
            TextView textView = accountFragment.txtCashBack;
            String str = AppState.languageContents.accountCashbackSaving2;
            if (str == null) {
                str = accountFragment.getActivity().getResources().getString(R.string.cashback_savings);
            }
            String prefix = str + ": " + "US$ ";
            // The English locale keeps the decimal separator a dot whatever the device locale, so
            // 12.5 becomes "12.50" and the text reads "label: US$ 12.50".
            Locale locale = Locale.ENGLISH;
            String amount = String.format(locale, "%.2f", AppState.cashbackSummary.availableCashback);
            textView.setText(prefix + amount);
            // For "zh" the text is rewritten with the amount followed by a currency suffix and no
            // "US$" prefix.
            if (accountFragment.session.getAppLanguage().equals("zh")) {
                TextView textView2 = accountFragment.txtCashBack;
                String str2 = AppState.languageContents.accountCashbackSaving2;
                if (str2 == null) {
                    str2 = accountFragment.getActivity().getResources().getString(R.string.cashback_savings);
                }
                textView2.setText(str2 + ": " + String.format(locale, "%.2f", AppState.cashbackSummary.availableCashback) + "美元");
            }
        } catch (Exception e2) {
            // Any failure, such as a detached fragment with no activity, is only logged here, and
            // the text view keeps what it showed before.
            e2.printStackTrace();
        }
    }
}

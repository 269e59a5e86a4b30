/*
 * Binds NotificationPreferencesFragment's annotated views and click handlers. Each id is looked up
 * as a required view and cast to its field's type. The four label texts and the save button also
 * get click listeners that call the matching fragment method. A layout missing any of these ids
 * fails during binding, and the error carries the quoted field and method description.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class NotificationPreferencesFragment_ViewBinding implements Unbinder {
    public NotificationPreferencesFragment_ViewBinding(NotificationPreferencesFragment target, View source) {
        // findRequiredViewAsType looks up and casts in one call; the lines below do the same in
        // two steps through castView.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.chOffersEmail = Utils.castView(Utils.findRequiredView(source, R.id.ch_offers_email, "field 'chOffersEmail'"), R.id.ch_offers_email, "field 'chOffersEmail'", CheckBox.class);
        target.chOffersPush = Utils.castView(Utils.findRequiredView(source, R.id.ch_offers_push, "field 'chOffersPush'"), R.id.ch_offers_push, "field 'chOffersPush'", CheckBox.class);
        target.chReminderEmail = Utils.castView(Utils.findRequiredView(source, R.id.ch_reminder_email, "field 'chReminderEmail'"), R.id.ch_reminder_email, "field 'chReminderEmail'", CheckBox.class);
        target.chReminderPush = Utils.castView(Utils.findRequiredView(source, R.id.ch_reminder_push, "field 'chReminderPush'"), R.id.ch_reminder_push, "field 'chReminderPush'", CheckBox.class);
        // One lookup serves both the field and its click listener, so the description names the
        // field and the method together.
        View view = Utils.findRequiredView(source, R.id.txt_offers_email, "field 'txtOffersEmail' and method 'onClickOffersEmail'");
        target.txtOffersEmail = Utils.castView(view, R.id.txt_offers_email, "field 'txtOffersEmail'", TextView.class);
        // ButterKnife's debouncing listener ignores a tap that arrives before its posted re-enable
        // has run on the main thread, for any view bound this way. A quick double tap on the label
        // therefore flips the checkbox once, not twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOffersEmail();
            }
        });
        target.lblOffersAndNews = Utils.castView(Utils.findRequiredView(source, R.id.lbl_offers_and_news, "field 'lblOffersAndNews'"), R.id.lbl_offers_and_news, "field 'lblOffersAndNews'", TextView.class);
        target.lblOffersAndNewsBody = Utils.castView(Utils.findRequiredView(source, R.id.lbl_offers_and_news_body, "field 'lblOffersAndNewsBody'"), R.id.lbl_offers_and_news_body, "field 'lblOffersAndNewsBody'", TextView.class);
        // The local view is reused for the save button, and its clicks call update.
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'update'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        // Debouncing matters most here, since each delivered click shows the dialog and sends a
        // save request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.update();
            }
        });
        target.lblReminders = Utils.castView(Utils.findRequiredView(source, R.id.lbl_reminders, "field 'lblReminders'"), R.id.lbl_reminders, "field 'lblReminders'", TextView.class);
        target.lblRemindersBody = Utils.castView(Utils.findRequiredView(source, R.id.lbl_reminders_body, "field 'lblRemindersBody'"), R.id.lbl_reminders_body, "field 'lblRemindersBody'", TextView.class);
        // Same pattern as the offers email label, with clicks going to onClickOffersPush.
        view = Utils.findRequiredView(source, R.id.txt_offers_push, "field 'txtOffersPush' and method 'onClickOffersPush'");
        target.txtOffersPush = Utils.castView(view, R.id.txt_offers_push, "field 'txtOffersPush'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOffersPush();
            }
        });
        // Same pattern, with clicks going to onClickReminderEmail.
        view = Utils.findRequiredView(source, R.id.txt_reminder_email, "field 'txtReminderEmail' and method 'onClickReminderEmail'");
        target.txtReminderEmail = Utils.castView(view, R.id.txt_reminder_email, "field 'txtReminderEmail'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReminderEmail();
            }
        });
        // Same pattern, with clicks going to onClickReminderPush.
        view = Utils.findRequiredView(source, R.id.txt_reminder_push, "field 'txtReminderPush' and method 'onClickReminderPush'");
        target.txtReminderPush = Utils.castView(view, R.id.txt_reminder_push, "field 'txtReminderPush'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReminderPush();
            }
        });
    }

    /**
     * Leaves every field and listener set by the constructor in place.
     */
    @Override
    public void unbind() {
    }
}

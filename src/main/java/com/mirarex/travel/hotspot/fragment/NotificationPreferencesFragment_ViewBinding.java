package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import binding.ViewFinder;

import travel.eskimo.esim.R;

public class NotificationPreferencesFragment_ViewBinding implements Unbinder {
    public NotificationPreferencesFragment_ViewBinding(NotificationPreferencesFragment target, View source) {
        target.mAppBar = (AppBarLayout) ViewFinder.findViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolbar = (Toolbar) ViewFinder.castView(ViewFinder.findView(R.id.toolbar, source, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.chOffersEmail = (CheckBox) ViewFinder.castView(ViewFinder.findView(R.id.ch_offers_email, source, "field 'chOffersEmail'"), R.id.ch_offers_email, "field 'chOffersEmail'", CheckBox.class);
        target.chOffersPush = (CheckBox) ViewFinder.castView(ViewFinder.findView(R.id.ch_offers_push, source, "field 'chOffersPush'"), R.id.ch_offers_push, "field 'chOffersPush'", CheckBox.class);
        target.chReminderEmail = (CheckBox) ViewFinder.castView(ViewFinder.findView(R.id.ch_reminder_email, source, "field 'chReminderEmail'"), R.id.ch_reminder_email, "field 'chReminderEmail'", CheckBox.class);
        target.chReminderPush = (CheckBox) ViewFinder.castView(ViewFinder.findView(R.id.ch_reminder_push, source, "field 'chReminderPush'"), R.id.ch_reminder_push, "field 'chReminderPush'", CheckBox.class);
        // Views that carry both a field and a click method are looked up once. The description
        // names both, so a missing view is reported for the field and the method together.
        View view = ViewFinder.findView(R.id.txt_offers_email, source, "field 'txtOffersEmail' and method 'onClickOffersEmail'");
        target.txtOffersEmail = (TextView) ViewFinder.castView(view, R.id.txt_offers_email, "field 'txtOffersEmail'", TextView.class);
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled. A fast double tap therefore toggles the box once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOffersEmail();
            }
        });
        target.lblOffersAndNews = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.lbl_offers_and_news, source, "field 'lblOffersAndNews'"), R.id.lbl_offers_and_news, "field 'lblOffersAndNews'", TextView.class);
        target.lblOffersAndNewsBody = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.lbl_offers_and_news_body, source, "field 'lblOffersAndNewsBody'"), R.id.lbl_offers_and_news_body, "field 'lblOffersAndNewsBody'", TextView.class);
        // This button is bound to update(). When updateResetButton disables it, clicks never reach
        // this listener.
        view = ViewFinder.findView(R.id.btn_reset, source, "field 'btnReset' and method 'update'");
        target.btnReset = (Button) ViewFinder.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        // Debounced like the labels, so a double tap on save enqueues only one request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.update();
            }
        });
        target.lblReminders = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.lbl_reminders, source, "field 'lblReminders'"), R.id.lbl_reminders, "field 'lblReminders'", TextView.class);
        target.lblRemindersBody = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.lbl_reminders_body, source, "field 'lblRemindersBody'"), R.id.lbl_reminders_body, "field 'lblRemindersBody'", TextView.class);
        view = ViewFinder.findView(R.id.txt_offers_push, source, "field 'txtOffersPush' and method 'onClickOffersPush'");
        target.txtOffersPush = (TextView) ViewFinder.castView(view, R.id.txt_offers_push, "field 'txtOffersPush'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOffersPush();
            }
        });
        view = ViewFinder.findView(R.id.txt_reminder_email, source, "field 'txtReminderEmail' and method 'onClickReminderEmail'");
        target.txtReminderEmail = (TextView) ViewFinder.castView(view, R.id.txt_reminder_email, "field 'txtReminderEmail'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReminderEmail();
            }
        });
        view = ViewFinder.findView(R.id.txt_reminder_push, source, "field 'txtReminderPush' and method 'onClickReminderPush'");
        target.txtReminderPush = (TextView) ViewFinder.castView(view, R.id.txt_reminder_push, "field 'txtReminderPush'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReminderPush();
            }
        });
    }

    @Override
    public void unbind() {
    }
}

package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click actions of AddBankAccountActivity. Variant 0 is the prompt for date
 * of birth, 1 is branch name, 2 is the save callback, 3 recipient type,
 * 4 bank and any other variant the account type.
 */
public final class AddBankAccountClickAction extends DebouncingOnClickListener {

    public final int variant;
    public final AddBankAccountActivity activity;

    public AddBankAccountClickAction(AddBankAccountActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Any value outside 0 to 4 reaches onClickAccountType, so a wrong variant runs the
        // account-type action instead of failing.
        switch (variant) {
            case 0: activity.onClickDateOfBirth(); return;
            case 1: activity.onClickBranchName(); return;
            case 2: activity.save(); return;
            case 3: activity.onClickRecipientType(); return;
            case 4: activity.onClickBank(); return;
            default: activity.onClickAccountType();
        }
    }
}

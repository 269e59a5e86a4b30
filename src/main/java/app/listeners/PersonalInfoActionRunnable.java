/*
 * Debounced click handler for the personal information screen that calls one fragment action
 * chosen by the number given at construction: 0 delete account, 1 camera, 2 country code, 3
 * country, 4 add photo, and any other value update. Butter Knife's DebouncingOnClickListener calls
 * doClick only for clicks it does not drop as rapid repeats.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

public final class PersonalInfoActionRunnable extends DebouncingOnClickListener {
    public final int action;
    public final PersonalInformationFragment fragment;

    public PersonalInfoActionRunnable(PersonalInformationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        switch (action) {
            case 0:
                this.fragment.onClickDeleteAccount();
                return;
            case 1:
                this.fragment.onClickCamera();
                return;
            case 2:
                this.fragment.onClickCountryCode();
                return;
            case 3:
                this.fragment.onClickCountry();
                return;
            case 4:
                this.fragment.addPhoto();
                return;
            default:
                this.fragment.onClickUpdate();
                return;
        }
    }
}

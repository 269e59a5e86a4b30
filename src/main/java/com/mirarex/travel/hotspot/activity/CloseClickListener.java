/*
 * Serves two taps on the contact list screen: mode 0 clears the search view's query, and any other
 * mode closes the screen with the stay and slide_down transition.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.view.View;

import travel.eskimo.esim.R;

public final class CloseClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactListActivity activity;

    public CloseClickListener(ContactListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The false argument sets the empty text without submitting it, so clearing does
                // not start a search.
                activity.searchView.setQuery("", false);
                return;
            }
            default: {
                Activity activity = this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
        }
    }
}

/*
 * Supplies the data tab's options menu and handles its two items: the notification item opens the
 * inbox, and the data history item opens DataHistoryActivity. Both need a login; a logged-out user
 * is sent to LoginActivity with an empty "next_activity" extra instead. Every handled item slides
 * in from the right.
 */
package app.listeners;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;

import travel.eskimo.esim.R;

public final class DataMenuListener implements MenuProvider {
    public final DataInitFragment fragment;

    public DataMenuListener(DataInitFragment dataInitFragment) {
        this.fragment = dataInitFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        DataInitFragment dataInitFragment = this.fragment;
        if (itemId == R.id.notification) {
            // The notification branch starts activities through the fragment and its
            // getActivity(), while the history branch below uses getContext() and the fragment's
            // activity field.
            if (dataInitFragment.userSession.isLoggedIn()) {
                dataInitFragment.startActivity(new Intent(dataInitFragment.getContext(), InboxActivity.class));
                dataInitFragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return true;
            }
            Intent intent = new Intent(dataInitFragment.getActivity(), LoginActivity.class);
            intent.putExtra("next_activity", "");
            dataInitFragment.startActivity(intent);
            dataInitFragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            return true;
        } else if (menuItem.getItemId() != R.id.data_history) {
            return false;
        } else {
            if (!dataInitFragment.userSession.isLoggedIn()) {
                Intent intent2 = new Intent(dataInitFragment.activity, LoginActivity.class);
                intent2.putExtra("next_activity", "");
                dataInitFragment.getContext().startActivity(intent2);
                dataInitFragment.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return true;
            }
            dataInitFragment.getContext().startActivity(new Intent(dataInitFragment.activity, DataHistoryActivity.class));
            dataInitFragment.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            return true;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_data_tab, menu);
    }
}

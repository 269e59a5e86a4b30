/*
 * Hosts a stack of child fragments inside the container fr_account_main, with an AccountFragment
 * as the root child each time the view is created. showChildFragment swaps the visible child and
 * can record it on the child back stack under its class name. popChildFragment steps back one
 * entry; listeners such as ClickHandler and PaymentCardClickListener call it to return to this
 * screen. Creating the view also turns the activity's bottom navigation on.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

import travel.eskimo.esim.R;

public class AccountMainFragment extends Fragment {
    /**
     * Replaced by a new instance on every onCreateView call, so it always refers to the root child
     * of the most recent view.
     */
    public AccountFragment accountFragment;
    public boolean loaded = false;

    /**
     * Pops only the top child entry, and only when one exists, so calling it while the root is
     * showing leaves the root in place. The pop is queued, not run immediately.
     */
    public final void popChildFragment() {
        final int countback = getChildFragmentManager().getBackStackEntryCount();
        System.out.println("countback==" + countback);
        if (countback > 0) {
            getChildFragmentManager().popBackStack();
        }
    }

    public final void showChildFragment(Fragment fragment, boolean addToBackStack,
                                  boolean animation) {
        // The class name serves as both the fragment tag and the back stack entry name, so every
        // screen of one class shares one name.
        String tag = fragment.getClass().getName();
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            // Unwinds the child back stack down to the most recent entry with this name; flag 0
            // keeps that entry itself. If no entry matches, nothing is popped. Reopening a screen
            // type already on the stack therefore first drops the screens above it.
            fragmentManager.popBackStackImmediate(tag, 0);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (animation) {
                ft.setCustomAnimations(R.anim.slide_from_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_to_right);
            }
            ft.replace(R.id.fr_account_main, fragment, tag);
            if (addToBackStack) {
                // Naming the entry is what lets the popBackStackImmediate call above find it on a
                // later call.
                ft.addToBackStack(tag);
            }
            ft.commit();
        } catch (IllegalStateException ex) {
            ex.toString();
        }
    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_account_main,
                container, false);

        accountFragment = new AccountFragment();
        PersonalInformationFragment paymentFragement = new PersonalInformationFragment();

        //account fragment
        Bundle arguments = getArguments();
        // Each of the eight keys forwards the same whole bundle unchanged. The bundle is passed on
        // if it holds at least one of them; otherwise the AccountFragment gets no arguments.
        if (arguments != null && arguments.containsKey("open_profile_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_language_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_notification_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_network_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_faq_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_tos_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_pp_view"))
            accountFragment.setArguments(arguments);
        if (arguments != null && arguments.containsKey("open_ekyc_view"))
            accountFragment.setArguments(arguments);

        // Shown without a back stack entry, so it acts as the root that popChildFragment never
        // removes.
        showChildFragment(accountFragment, false, false);


        // The cast needs the host to be MainActivity. Any other host, or a missing activity,
        // throws; the exception is printed and the inflated view is still returned.
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}

/*
 * Hosts a DataInitFragment in the fr_account_main slot of the account layout. The host's arguments
 * are forwarded to the child only when they contain one of five known keys. Any other bundle is
 * dropped, and the child starts with no arguments. showFragment replaces the child without adding
 * a back-stack entry and allows state loss on commit.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirarex.travel.hotspot.fragment.DataInitFragment;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

import travel.eskimo.esim.R;

public class DataInitHostFragment extends Fragment {

    public DataInitFragment dataInitFragment;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_main, container, false);

        dataInitFragment = new DataInitFragment();
        new PersonalInformationFragment();
        Bundle bundle = this.getArguments();
        // These checks are independent rather than else-if, so a bundle holding several keys just
        // sets the same bundle on the child more than once.
        if(bundle != null && bundle.containsKey("signup_with_referral_Message")){

            dataInitFragment.setArguments(bundle);
        }if(bundle != null && bundle.containsKey("email_account_link_success")){

            dataInitFragment.setArguments(bundle);
        }
        if(bundle != null && bundle.containsKey("data_planed_redeemed_success")){

            dataInitFragment.setArguments(bundle);
        }
        if(bundle != null && bundle.containsKey("card_payment_success")){

            dataInitFragment.setArguments(bundle);
        }
        if(bundle != null && bundle.containsKey("open_login_view")){

            dataInitFragment.setArguments(bundle);
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getBackStackEntryCount();
        showFragment(dataInitFragment);
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    /**
     * Pops one child entry. Unlike AccountHomeFragment there is no fallback, so an empty stack
     * leaves everything as it is.
     */
    public void popChildBackStack(){
        FragmentManager fm = this.getChildFragmentManager();
        int countback = fm.getBackStackEntryCount();
        System.out.println("countback=="+countback);
        if (countback>0) {
            fm.popBackStack();
        }
    }
    private void showFragment(Fragment fragment){
        // Replace the current child fragment
        String backStateName = fragment.getClass().getName();
        try {
            FragmentManager manager = this.getChildFragmentManager();
            // Pops back to this class's named entry, keeping it, before replacing; this does
            // nothing when no entry has that name.
            manager.popBackStackImmediate(backStateName, 0);
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.fr_account_main, fragment, backStateName);
            // Committing with allowed state loss lets the swap happen after state is saved, at the
            // cost of not restoring it on recreation. The catch still covers the synchronous pop
            // above.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Thrown when the state has already been saved; ignored
            e.toString();
        }
    }
   
}

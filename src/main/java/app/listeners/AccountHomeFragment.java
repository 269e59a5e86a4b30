/*
 * Hosts one child slot, fr_account_main, inside the account layout and swaps child fragments into
 * it. It starts with a HomeFragment that receives this fragment's own arguments. showFragment is
 * the shared way to replace the child. popOrShowHome and resetHome each pop one back-stack entry,
 * or show the stored homeFragment again when the stack is empty. Both rely on onCreateView having
 * run, since that is where homeFragment is created.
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

import com.mirarex.travel.hotspot.fragment.HomeFragment;

import travel.eskimo.esim.R;

public class AccountHomeFragment extends Fragment {

    public boolean loaded = false;

    /**
     * The same instance is kept so the pop methods can put this exact home fragment back rather
     * than a new one.
     */
    public HomeFragment homeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_main, container, false);

        Bundle bundle = this.getArguments();
        homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        // Home is shown without a back-stack entry, so it becomes the root that later pops return
        // to and never remove.
        showFragment(homeFragment,false,false);

        return view;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    public void popOrShowHome(){
        FragmentManager fm = this.getChildFragmentManager();
        int countback = fm.getBackStackEntryCount();
        System.out.println("countback=="+countback);
        if (countback>0) {
            fm.popBackStack();
        }else{
            showFragment(homeFragment,false,false);
        }
    }
    public void resetHome(){
        FragmentManager fm = this.getChildFragmentManager();
        int countback = fm.getBackStackEntryCount();
        // The bundle passed at creation is cleared before the pop, so the home fragment no longer
        // sees those arguments when it reads them again.
        homeFragment.setArguments(null);
        System.out.println("countback=="+countback);
        if (countback>0) {
            fm.popBackStack();
        }else{
            showFragment(homeFragment,false,false);
        }
    }
    /**
     * The class name serves as both the back-stack entry name and the fragment tag, so showing a
     * class that is already on the stack first unwinds back to it.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack, boolean animate){
        // Replace the current child fragment
        String backStateName = fragment.getClass().getName();
        try {
            FragmentManager manager = this.getChildFragmentManager();
            // Pending commits are flushed so the named pop below sees the back stack as it really
            // is.
            manager.executePendingTransactions();
            manager.executePendingTransactions();
            // With flags 0 this pops every entry above the one with this name and keeps that
            // entry; if no entry has the name, nothing is popped. For example, with stack [A, B,
            // C], showing B pops C before replacing.
            manager.popBackStackImmediate(backStateName, 0);
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            if (animate) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_right,R.anim.fade_out,R.anim.fade_in,R.anim.slide_to_right);
            }
            fragmentTransaction.replace(R.id.fr_account_main, fragment, backStateName);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(backStateName);
            }
            manager.executePendingTransactions();
            manager.executePendingTransactions();
            // The commit is asynchronous; if state was already saved it throws, and the catch
            // below drops the change silently.
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            // Thrown when the state has already been saved; ignored
            e.toString();
        }
    }
   
}

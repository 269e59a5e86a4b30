/*
 * Hosts a cash-back screen as a child fragment and gives it its own back navigation. onCreateView
 * builds the root CashBackWithdrowFragment, passes it the host's arguments plus a call_from_home
 * marker, and shows it without a back-stack entry. Later screens go through showChildFragment, and
 * handleBack either pops the child back stack or shows that root again.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirarex.travel.hotspot.fragment.CashBackWithdrowFragment;

import travel.eskimo.esim.R;

public class CashBackHostFragment extends Fragment {
    /**
     * Set only in onCreateView, so handleBack relies on the view having been created first.
     */
    public CashBackWithdrowFragment cashBackFragment;

    public final void handleBack() {
        int countback = getChildFragmentManager().getBackStackEntryCount();
        System.out.println("countback==" + countback);

        // With one pushed screen the count is 1 and the pop returns to the root; at 0 the root is
        // shown again in place.
        if (countback > 0) {
            getChildFragmentManager().popBackStack();
        } else {
            showChildFragment(cashBackFragment, false, false);
        }
    }

    public final void showChildFragment(Fragment fragment, boolean addToBackStack, boolean enableTransition) {
        // The class name is both the transaction tag and the back-stack name, so two screens of
        // the same class share one name.
        String fragmentTag = fragment.getClass().getName();

        try {
            FragmentManager fragmentManager = getChildFragmentManager();

            fragmentManager.executePendingTransactions();
            fragmentManager.executePendingTransactions();
            // Flag 0 pops every entry above the latest one with this name but keeps that entry;
            // when no entry has the name, nothing is popped.
            fragmentManager.popBackStackImmediate(fragmentTag, 0);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (enableTransition) {
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_to_right);
            }

            transaction.replace(R.id.fr_account_main, fragment, fragmentTag);

            if (addToBackStack) {
                transaction.addToBackStack(fragmentTag);
            }

            fragmentManager.executePendingTransactions();
            fragmentManager.executePendingTransactions();
            transaction.commit();
        } catch (IllegalStateException e) {
            e.toString();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cash_back, container, false);

        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString("call_from_home", "call_from_home");

        cashBackFragment = new CashBackWithdrowFragment();
        cashBackFragment.setArguments(args);

        showChildFragment(cashBackFragment, false, false);

        return root;
    }
}

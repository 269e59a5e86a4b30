// androidx MenuProvider as the shrinker left it (g4.q_2): c = onCreateMenu, a = onMenuItemSelected; the real names hand on to them.
package g4;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

public interface q_2 extends MenuProvider {
    void c(Menu menu, MenuInflater inflater);

    boolean a(MenuItem item);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater inflater) {
        c(menu, inflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem item) {
        return a(item);
    }
}

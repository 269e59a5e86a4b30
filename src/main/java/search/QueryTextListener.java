package search;

import androidx.appcompat.widget.SearchView;

/**
 * A search box listener (SearchView's) under the name the screens use.
 */
public interface QueryTextListener extends SearchView.OnQueryTextListener {
}

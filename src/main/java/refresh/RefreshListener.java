package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener (SwipeRefreshLayout's) under the name the screens use.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}

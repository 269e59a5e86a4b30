package androidx.recyclerview.widget;

import com.mirarex.travel.hotspot.activity.InboxActivity;

/**
 * Loads the next page of a paged list when it is scrolled to its last row. The kind names the
 * screen: 3 is the inbox (pages of 10 while currentPage is below totalPages).
 */
public final class z_2 extends RecyclerView.OnScrollListener {
    public final Object screen;
    public final int kind;

    public z_2(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy <= 0 || layout == null || layout.findLastVisibleItemPosition() < layout.getItemCount() - 1) return;
        switch (kind) {
            case 3: {
                InboxActivity inbox = (InboxActivity) screen;
                if (!inbox.isLoading && inbox.currentPage < inbox.totalPages) {
                    inbox.isLoading = true;
                    inbox.currentPage++;
                    inbox.loadInbox(inbox.currentPage);
                }
                return;
            }
            default:
                return;
        }
    }
}

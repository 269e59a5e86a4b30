/*
 * Turns a downward scroll that reaches the list's last row into a request for the next page of the
 * screen held in screen. Each case reads and writes that screen's own loading flag and page
 * counter directly, so the screen and this listener share that state. This listener only ever sets
 * the flag, never clears it, so while it stays set, further scrolls start no request.
 */
package androidx.recyclerview.widget;

import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.MyReferralActivity;
import com.mirarex.travel.hotspot.activity.PendingReferralActivity;

/**
 * Loads the next page of a paged list when it is scrolled to its last row. The kind names the
 * screen: 1 the cashback activity list, 2 the data history, 3 the inbox, 4 my referrals, 5 pending
 * referrals (each loads while rows remain and no page is on its way).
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
        // The cast assumes a linear layout manager; the manager is null until the list has been
        // given one.
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Upward or purely sideways scrolls (dy of zero or less) are ignored. With 20 rows, a last
        // visible position of 18 is below 19 and returns early; position 19 goes on.
        if (dy <= 0 || layout == null || layout.findLastVisibleItemPosition() < layout.getItemCount() - 1) return;
        switch (kind) {
            case 1: {
                CashbackActivity cashback = (CashbackActivity) screen;
                if (!cashback.loading && cashback.currentPage < cashback.totalPages) {
                    // The flag is set before the fetch starts, so scroll events that arrive during
                    // the fetch see loading and request nothing.
                    cashback.loading = true;
                    // The counter is raised before the call so the fetch asks for the next page:
                    // page 2 of 3 fetches page 3, and at page 3 nothing more loads.
                    cashback.currentPage++;
                    cashback.fetchPage(cashback.currentPage);
                }
                return;
            }
            case 4: {
                MyReferralActivity referrals = (MyReferralActivity) screen;
                if (!referrals.isLoading && referrals.pageNumber < referrals.totalPages) {
                    referrals.isLoading = true;
                    referrals.pageNumber++;
                    referrals.loadReferrals(referrals.pageNumber);
                }
                return;
            }
            case 5: {
                PendingReferralActivity pending = (PendingReferralActivity) screen;
                if (!pending.isLoading && pending.currentPage < pending.totalPages) {
                    pending.isLoading = true;
                    pending.currentPage++;
                    pending.loadReferrals(pending.currentPage);
                }
                return;
            }
            case 2: {
                DataHistoryActivity history = (DataHistoryActivity) screen;
                if (!history.isLoading && history.currentPage < history.totalCount) {
                    history.isLoading = true;
                    // The pre-increment hands the already raised page number to the fetch.
                    history.fetchHistoryPage(++history.currentPage);
                }
                return;
            }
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

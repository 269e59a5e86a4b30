/*
 * Runnable that defers an action on a view holder. Kind 0 passes the holder to the group holder's
 * posted action and any other kind passes it to the connection holder's, so the holder given must
 * match that cast or run throws ClassCastException.
 */
package com.mirarex.travel.hotspot.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderRunnable(RecyclerView.ViewHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DataPlanGroupAdapter.GroupVH.runPostedAction((DataPlanGroupAdapter.GroupVH)this.holder);
                return;
            default:
                DataViewAdapter.ConnectionHolder.runPostedAction((DataViewAdapter.ConnectionHolder)this.holder);
                return;
        }
    }
}

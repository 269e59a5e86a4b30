package core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a paged list row: onBind first clears what the recycled row showed.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void clear();

    public void onBind(int position) {
        clear();
    }
}

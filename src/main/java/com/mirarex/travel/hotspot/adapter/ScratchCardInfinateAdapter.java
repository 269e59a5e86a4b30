/*
 * Shows drawable resource images in a row that seems endless: it reports Integer.MAX_VALUE items
 * and maps each position back into the list with modulo. Each item is a plain ImageView built in
 * code at 98 by 107 dp. bind sets its image and its left margin.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ScratchCardInfinateAdapter extends RecyclerView.Adapter<ScratchCardInfinateAdapter.ViewHolder> {

    /**
     * Drawable resource IDs. The list must not be empty, because bind divides by its size.
     */
    private final List<Integer> scratchCards;

    public ScratchCardInfinateAdapter(List<Integer> scratchCards) {
        this.scratchCards = scratchCards;
    }

    private int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;  // Large number to create illusion of infinite data
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Use modulo to cycle through data
        int cardPosition = position % scratchCards.size();
        holder.imageView.setImageResource(scratchCards.get(cardPosition));

        int itemMarginInPx = dpToPx(holder.itemView.getContext(), 4);
        // The anchor is the largest multiple of the list size not above Integer.MAX_VALUE / 2, so
        // it always shows the first card. With 4 cards, 1073741823 % 4 = 3, giving position
        // 1073741820. That item gets a 20 dp left margin and all others get 4 dp.
        int firstItemExtraMarginInPx = position == (Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % scratchCards.size())) ? dpToPx(holder.itemView.getContext(), 20) : itemMarginInPx;

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.imageView.getLayoutParams();
        lp.setMargins(firstItemExtraMarginInPx, 0, 0, 0);
        holder.imageView.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int widthInPx = dpToPx(parent.getContext(), 98);
        int heightInPx = dpToPx(parent.getContext(), 107);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(widthInPx, heightInPx);
        // This 20 is raw pixels, not dp, and bind replaces the left margin each time it runs.
        lp.setMargins(20, 0, 0, 0);
        imageView.setLayoutParams(lp);
        // CENTER_INSIDE shrinks a larger image to fit the fixed box without cropping and leaves
        // smaller images at their own size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new ViewHolder(imageView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item view is itself the ImageView, so the cast holds for every view made in
            // onCreateViewHolder.
            imageView = (ImageView) itemView;
        }
    }
}

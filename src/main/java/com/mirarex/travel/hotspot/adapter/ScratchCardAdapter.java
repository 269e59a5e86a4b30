/*
 * Shows scratch card images, loading each URL string with Glide, one card per list entry, and
 * spaces the cards by how many there are. onCreateViewHolder inflates the card layout and the
 * holder finds its image view. onBindViewHolder loads the URL and sets the image's start and end
 * margins.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.prefs.Helpers;

import java.util.List;

import travel.eskimo.esim.R;

public class ScratchCardAdapter extends RecyclerView.Adapter<ScratchCardAdapter.ViewHolder> {

    private final List<String> scratchCards;

    public ScratchCardAdapter(List<String> scratchCards) {
        this.scratchCards = scratchCards;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = Helpers.inflateLayout(parent, R.layout.item_scratch_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItemCount equals the list size, so position is always below it and the modulo returns
        // position itself. An empty list produces no items, so this never divides by zero.
        int cardPosition = position % scratchCards.size();
        String cardUrl = scratchCards.get(cardPosition);
        Glide.with(holder.imageView.getContext()).load(cardUrl).into(holder.imageView);

        // Set margins depending on the number of cards
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams();
        // Both widths are converted from dp and truncated, so 20 dp at density 3 gives 60 px.
        int marginFirstInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, holder.imageView.getResources().getDisplayMetrics());
        int marginOtherInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, holder.imageView.getResources().getDisplayMetrics());

        // With three or fewer cards each one gets 10 dp on both sides. With four or more, each
        // gets 20 dp at the start and none at the end, so five cards each have 20 dp before the
        // image.
        if (scratchCards.size() <= 3) {
            params.setMarginStart(marginOtherInPx);
            params.setMarginEnd(marginOtherInPx);
        } else {
            params.setMarginStart(marginFirstInPx);
            params.setMarginEnd(0);
        }

        // Assigning the params back makes the view apply the changed margins.
        holder.imageView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return scratchCards.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgScratchCard);
        }
    }
}

/*
 * Feeds a RecyclerView of intro cards that repeats the given list over and over. Positions are
 * mapped back onto the list by modulo in onBindViewHolder. Each CardViewHolder finds its views
 * once in its constructor and sets the title, subtitle, icon and a slight tilt in bind.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Helpers;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.IntroCardItem;

import java.util.List;

import travel.eskimo.esim.R;

public class IntroCardAdapter extends RecyclerView.Adapter<IntroCardAdapter.CardViewHolder> {
    private List<IntroCardItem> cardList;

    public IntroCardAdapter(List<IntroCardItem> cardList) {
        this.cardList = cardList;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Helpers.inflateLayout(parent, R.layout.item_intro_card, parent, false);
        return new CardViewHolder(view);
    }

    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // With three cards, position 7 maps to 7 % 3 = 1, the second card; an empty list makes the
        // modulo divide by zero and throw ArithmeticException.
        holder.bind(cardList.get(position % cardList.size()));
    }

    // Effectively endless list; the cards repeat through the modulo in onBindViewHolder
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle;
        ImageView icon;
        MaterialCardView cardView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title_card);
            subtitle = itemView.findViewById(R.id.txt_sub_title_card);
            icon = itemView.findViewById(R.id.img_card);
            cardView = itemView.findViewById(R.id.cd_card);
        }


        public void bind(IntroCardItem item) {
            title.setText(item.getTitle());
            subtitle.setText(item.getSubtitle());
            icon.setImageResource(item.getImageResId());

            // Rotation is applied once the card view has been posted to the UI queue
            cardView.post(() -> {
                // Only the values -1 and 1 set a tilt; any other value leaves the rotation the
                // card view already has.
                if (item.getRotation() == -1)
                    cardView.setRotation(-1f);
                else if (item.getRotation() == 1)
                    cardView.setRotation(1f);
            });
        }
    }
}

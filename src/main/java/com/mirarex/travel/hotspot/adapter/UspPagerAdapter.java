/*
 * Fills feature pages, one per UspItem, each showing an animation, a title and a description.
 * onCreateViewHolder inflates the page layout, VH looks up its three views by id once per holder,
 * and onBindViewHolder copies the item's fields into them. The list reference is final and read
 * directly, so its current size sets the page count.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirarex.travel.hotspot.model.UspItem;

import app.prefs.Helpers;

import java.util.List;

import travel.eskimo.esim.R;

public class UspPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final List<UspItem> list;

    public UspPagerAdapter(List<UspItem> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VH instances.
        onBindViewHolder((VH) holder,position);
    }

    public void onBindViewHolder(@NonNull VH viewHolder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so get stays in range
        // while the list is unchanged.
        UspItem uspItem = list.get(position);
        viewHolder.image.setAnimation(uspItem.image);
        viewHolder.title.setText(uspItem.title);
        viewHolder.desc.setText(uspItem.desc);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(Helpers.inflateLayout(parent, R.layout.item_usp_page, parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        LottieAnimationView image;
        TextView title;
        TextView desc;

        /**
         * Views are looked up once here, so binding a page only sets values.
         */
        public VH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.txtTitle);
            desc = itemView.findViewById(R.id.txtDesc);
        }

    }
}

/*
 * Shows a list of Region objects as text chips built from item_flexbox_layout. Binding joins
 * CRLF-separated regionName lines with spaces and formats them through properCase. The selected
 * region gets a highlighted background unless isInSearch is true. A tap on the chip or its row
 * makes the tapped region the only selected one and notifies every row. It then reports the
 * position and the region's id string to the ResultListener2 given to setOnClickListener, if one
 * is set.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.Region;

import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class SearchDestinationMainCatAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<Region> regionList;
    /**
     * When true, binding never uses the selected background, so selection still changes isSelect
     * but not the look.
     */
    boolean isInSearch = false;
    /**
     * Optional callback; while null, taps only update selection.
     */
    ResultListener2 recycleViewClick;

    public SearchDestinationMainCatAdapter(Context mContext, List<Region> regionList , boolean isInSearch) {
        this.mContext = mContext;
        this.regionList = regionList;
        this.isInSearch = isInSearch;
    }

    /**
     * Returns dp times display density, truncated; e.g. 12 dp at density 2.625 is 31.5, returned
     * as 31.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    /**
     * getIdentifier returns 0 when no drawable with this name exists in the app's package.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return regionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((Holder) holder, position);
    }

    // Capitalises each space-separated word longer than one letter and lower-cases the rest of it
    public String properCase(String value) {
        // Example: "NORTH  america" becomes "North America"; the empty piece between the two
        // spaces contributes nothing.
        if (value.length() == 0)
            return "";
        String[] strs = value.split(" ");
        String builder = "";
        for (int i = 0; i < strs.length; i++) {
            if (strs[i].length() == 0) builder = builder + "";
            else if (strs[i].length() == 1)
                builder = builder + strs[i] + (strs.length - 1 == i ? "" : " ");
            else
                builder = builder + strs[i].substring(0, 1).toUpperCase() + strs[i].substring(1).toLowerCase() + (strs.length - 1 == i ? "" : " ");
        }
        return builder;
    }

    /**
     * Replaces any earlier listener. Taps that happen before a listener is set skip the callback.
     */
    public void setOnClickListener(ResultListener2 recycleViewClick) {
        this.recycleViewClick = recycleViewClick;
    }

    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Region popularDestinationModel = regionList.get(position);
        holder.bind(mContext, popularDestinationModel, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flexbox_layout, null);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder implements OnClickListener {
        @BindView(R.id.button_filter)
       TextView button_filter;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
            button_filter.setOnClickListener(this);
            // Both the chip and the row root route to this holder's onClick, so a tap anywhere on
            // the item selects it.
            itemView.setOnClickListener(this);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void bind(Context mContext, Region popularDestinationModel, int position) {
            String name = "";
            if (popularDestinationModel.regionName.contains("\r\n")) {
                String[] splits = popularDestinationModel.regionName.split("\r\n");
                for (String s : splits) {
                    if (s != null)
                        name = name + s + " ";
                }
            } else {
                name = popularDestinationModel.regionName;
            }

            button_filter.setText(properCase(name));
            button_filter.setTransformationMethod(null);

            // A region with isSelect true gets corner_radius_selected only while isInSearch is
            // false; every other case falls back to layout_border.
            if (popularDestinationModel.isSelect && !isInSearch) {
                button_filter.setBackground(mContext.getResources().getDrawable(R.drawable.corner_radius_selected, mContext.getTheme()));
            } else {
                button_filter.setBackground(mContext.getResources().getDrawable(R.drawable.layout_border, mContext.getTheme()));
            }
        }

        @Override
        public void onClick(View view) {

            // Clearing every flag before setting the tapped one keeps at most one region selected.
            // Notifying each row makes the previous highlight redraw.
            for (int i = 0; i < regionList.size(); i++) {
                regionList.get(i).isSelect = false;
                notifyItemChanged(i);
            }

            regionList.get(getAdapterPosition()).isSelect = true;

            notifyItemChanged(getAdapterPosition());

            // The listener receives the adapter position and regionId in string form; e.g.
            // regionId 7 at position 2 arrives as 2 and "7".
            if (recycleViewClick != null)
                recycleViewClick.onResult(getAdapterPosition(), String.valueOf(regionList.get(getAdapterPosition()).regionId));

        }
    }
}

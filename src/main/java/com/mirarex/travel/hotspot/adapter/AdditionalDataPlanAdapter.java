/*
 * Shows a list of data packages as selectable cards, where at most one package stays selected
 * after a click. onCreateViewHolder inflates each card, and TravelConnectedHolder paints it from
 * the package's isSelected, count, colour, name, amountUnit and price. A click rewrites isSelected
 * and count directly in the shared dataPackages list, redraws the whole list, then reports the
 * clicked position to the listener given to setOnClickListener. The list is held by reference, so
 * the caller sees every selection change made here.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.DataPackages;

import app.core2.ResultListener2;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class AdditionalDataPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ResultListener2 recyclerItemClick;
    Context mContext;
    List<DataPackages> dataPackages;
    Activity mActivity;


    public AdditionalDataPlanAdapter(Context context, List<DataPackages> dataPackages, Activity mActivity) {
        this.mContext = context;
        this.dataPackages = dataPackages;
        this.mActivity = mActivity;
    }

    /**
     * Converts density-independent pixels to pixels for the context's screen, truncating any
     * fraction; for example 16 dp at density 1.5 gives 24.
     */
    public static int getPixelsFromDPs(Context c, int dps) {
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, displayMetrics);
        return pixels;
    }

    /**
     * Looks up a drawable in this app's package by name; Android returns 0 when no drawable has
     * that name.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return dataPackages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TravelConnectedHolder, and
        // it routes to the overload below.
        onBindViewHolder((TravelConnectedHolder) holder, position);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position) {

        DataPackages item = dataPackages.get(position);
        holder.bind(mContext, item, position);

    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes are not applied; the next line
        // sets them by hand to fill the row width.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_packages, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new TravelConnectedHolder(view);
    }

    public class TravelConnectedHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.card_section)
        ConstraintLayout cardSection;
        @BindView(R.id.quantity_section)
        ConstraintLayout quantitySection;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_price_for_one)
        TextView txtPriceForOne;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_minus)
        TextView txtMinus;
        @BindView(R.id.txt_plus)
        TextView txtPlus;
        @BindView(R.id.oval)
        ImageView oval;
        @BindView(R.id.txt_quantity)
        TextView txtQuantity;
        View mItemView;

        public TravelConnectedHolder(View itemView) {
            super(itemView);
            mItemView = itemView;

            ButterKnife.bind(this, itemView);
            mItemView.setOnClickListener(this);
        }

        /**
         * The package passed in is the list entry at position, so writing count through
         * dataPackages.get(position) also changes what txtQuantity shows. A selected card takes
         * its background from colour, parsed as an integer colour resource id, and its count rises
         * from 0 to 1. An unselected card turns white and its count goes back to 0.
         */
        public void bind(Context context, DataPackages dataPackagesList, int position) {


            if (dataPackagesList.isSelected) {
                quantitySection.setVisibility(View.GONE);
                cardSection.setBackgroundColor(context.getResources().getColor(Integer.parseInt(dataPackagesList.colour), context.getTheme()));
                if (dataPackagesList.count == 0) {
                    dataPackages.get(position).count = 1;
                }
                txtQuantity.setText(String.valueOf(dataPackagesList.count));
            } else {
                quantitySection.setVisibility(View.GONE);
                cardSection.setBackgroundColor(context.getResources().getColor(R.color.colorWhite, context.getTheme()));
                dataPackages.get(position).count = 0;
            }

            txtName.setText(dataPackagesList.name);
            txtPriceForOne.setText(dataPackagesList.amountUnit);
            // Locale.ENGLISH keeps a dot as the decimal separator on every device, so 4.5 shows as
            // 4.50.
            txtPrice.setText(String.format(Locale.ENGLISH, "%.2f", dataPackagesList.price));
        }


        @Override
        public void onClick(View view) {

            // Toggle the clicked package and clear the selection of all others
            for (DataPackages items : dataPackages) {
                // Matching is by id, not by position. If two packages share the clicked id, the
                // clicked one is toggled once for each, so with two it ends as it began.
                if (items.id == dataPackages.get(getAbsoluteAdapterPosition()).id) {
                    if (dataPackages.get(getAbsoluteAdapterPosition()).isSelected) {
                        dataPackages.get(getAbsoluteAdapterPosition()).isSelected = false;
                        dataPackages.get(getAbsoluteAdapterPosition()).count = 0;
                    } else {
                        dataPackages.get(getAbsoluteAdapterPosition()).isSelected = true;
                        dataPackages.get(getAbsoluteAdapterPosition()).count = 1;
                    }
                } else {
                    if (items.isSelected) {
                        items.isSelected = false;
                        items.count = 0;
                    }
                }

            }

            // Read once after the loop and before notifyDataSetChanged, which rebinds every
            // visible card from the new flags; the listener then receives this position.
            int clickedPosition = getAbsoluteAdapterPosition();
            notifyDataSetChanged();

            if (recyclerItemClick != null) {
                recyclerItemClick.onResult(clickedPosition, "gift_card_selected");
            }
        }
    }
}

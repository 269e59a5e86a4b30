/*
 * Shows gift data packages in a RecyclerView, where tapping a row toggles it selected and the
 * minus and plus labels change how many of it are chosen. The selection flag and count live on the
 * DataPackages objects in the shared list, so the holder changes the list in place. It then calls
 * notifyItemChanged to redraw the row through bind and reports the row index with the tag
 * "gift_card_selected" to the optional listener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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

public class GiftPackageAdapter extends RecyclerView.Adapter<GiftPackageAdapter.TravelConnectedHolder> {
    Context mContext;
    List<DataPackages> dataPackages;
    /**
     * Receives (position, "gift_card_selected") after every toggle or quantity change; it may stay
     * null, in which case changes happen without notice.
     */
    ResultListener2 recyclerItemClick;
    Activity mActivity;

    public GiftPackageAdapter(Context mContext, List<DataPackages> dataPackages, Activity activity) {
        this.mContext = mContext;
        this.dataPackages = dataPackages;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return dataPackages.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }


    /**
     * Resolves a drawable resource id from its name in the app package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position) {
        DataPackages dataPackage = dataPackages.get(position);
        holder.bind(mContext, dataPackage, position);
    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift_packages, null);
        // Width matches the parent and height wraps the content, set here because the row is
        // inflated without a parent.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new TravelConnectedHolder(view);
    }

    /**
     * Converts density-independent pixels to pixels with the screen density and drops the
     * fraction, e.g. 10 dp at density 2.75 gives 27.5, which is returned as 27.
     */
    public static int getPixelsFromDPs(Context mContext, int dps) {
        Resources r = mContext.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
    }


    public class TravelConnectedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        View mItemView;
        @BindView(R.id.oval)
        ImageView oval;

        @BindView(R.id.txt_quantity)
        TextView txtQuantity;

        public TravelConnectedHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
            // The whole row is its own click target, handled by onClick below to toggle selection.
            mItemView.setOnClickListener(this);
        }

        /**
         * Redraws a row from its package state. A selected row shows the quantity controls and a
         * background whose colour string is parsed as an integer resource id; an unselected row
         * hides them and resets its count to 0. The minus and plus handlers are set again on every
         * bind, so they capture this call's package and position.
         */
        public void bind(Context mContext, DataPackages dataPackage, int position) {
            if(dataPackage.isSelected){
                quantitySection.setVisibility(View.VISIBLE);
                cardSection.setBackgroundColor(mContext.getResources().getColor(Integer.parseInt(dataPackage.colour), mContext.getTheme()));

                // A freshly selected row never starts at 0; its count is set to 1.
                if(dataPackage.count == 0){
                    dataPackages.get(position).count = 1;
                }
                txtQuantity.setText(String.valueOf(dataPackage.count));
            }else{
                quantitySection.setVisibility(View.GONE);
                cardSection.setBackgroundResource(R.drawable.border_gray_with_radius);
                dataPackages.get(position).count = 0;
            }

            txtName.setText(dataPackage.name);
            txtPriceForOne.setText(dataPackage.amountUnit);
            // The price always uses two decimals with a dot, e.g. 3.5 shows as 3.50, whatever the
            // device locale.
            txtPrice.setText(String.format(Locale.ENGLISH, "%.2f", dataPackage.price));

            txtMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going below one deselects the package instead of showing 0, so the next bind
                    // hides the quantity section.
                    if (dataPackage.count == 1) {
                        dataPackage.count = 0;
                        dataPackages.get(position).count = 0;
                        dataPackage.isSelected = false;
                    }else{
                        dataPackage.count -= 1;
                        txtQuantity.setText(String.valueOf(dataPackage.count));
                    }
                    // Rebinding the row applies the new count, or hides the controls when the
                    // package was deselected.
                    notifyItemChanged(position);

                    if (recyclerItemClick != null) {
                        recyclerItemClick.onResult(position, "gift_card_selected");
                    }
                }
            });

            txtPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No upper limit is applied to the count here.
                    dataPackage.count += 1;
                    txtQuantity.setText(String.valueOf(dataPackage.count));

                    notifyItemChanged(position);

                    if (recyclerItemClick != null) {
                        recyclerItemClick.onResult(position, "gift_card_selected");
                    }
                }
            });
        }


        @Override
        public void onClick(View view) {
            // A holder that is being removed or not yet laid out has no position, so the tap is
            // ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Toggle: selecting starts the count at 1 and deselecting resets it to 0, matching
            // what bind expects.
            if(dataPackages.get(getAdapterPosition()).isSelected){
                dataPackages.get(getAdapterPosition()).isSelected = false;
                dataPackages.get(getAdapterPosition()).count = 0;
            }else{
                dataPackages.get(getAdapterPosition()).isSelected = true;
                dataPackages.get(getAdapterPosition()).count = 1;
            }

            notifyItemChanged(getAdapterPosition());

            if (recyclerItemClick != null) {
                recyclerItemClick.onResult(getAdapterPosition(), "gift_card_selected");
            }
        }
    }
}

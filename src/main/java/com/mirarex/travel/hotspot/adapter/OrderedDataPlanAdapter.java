/*
 * Lists ordered data packages, one row per DataPackages entry, each with a label built from its
 * category, tier, name and unit, and a two-decimal price with a US$ prefix. onCreateViewHolder
 * inflates the row, and onBindViewHolder passes the entry at each position to
 * TravelConnectedHolder.bind, which fills the text views. Label wording comes from
 * AppState.languageContents when it is set, otherwise from fixed text or string resources.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.DataPackages;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.ArrayList;
import java.util.Locale;

import travel.eskimo.esim.R;

public class OrderedDataPlanAdapter extends RecyclerView.Adapter<OrderedDataPlanAdapter.TravelConnectedHolder> {

    ResultListener2 recyclerItemClick;
    Context mContext;
    ArrayList<DataPackages> dataPackages;
    Activity mActivity;

    public OrderedDataPlanAdapter(Context context, ArrayList<DataPackages> orderedPackages, Activity activity) {
        mContext = context;
        this.dataPackages = orderedPackages;
        this.mActivity = activity;

    }

    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    public int getImage(String imageName) {

        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        // dataPackages must be non-null. The caller's list is held directly, so later changes to
        // it change what the rows show.
        return dataPackages.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position) {
        DataPackages orderedPackages = dataPackages.get(position);
        holder.bind(mContext, orderedPackages, position);
    }

    @Override
    @NonNull
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root layout params from the layout file, so
        // full-width, wrap-height params are set by hand.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_orderd_packages, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new TravelConnectedHolder(v);
    }


    public class TravelConnectedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;

        @BindView
        TextView txtName;
        @BindView
        TextView txtPriceForOne;
        @BindView
        TextView txtPrice;


        public TravelConnectedHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }

        public void bind(Context context, DataPackages orderedPackages, int position) {

            // Category InFlight takes precedence over tier. Only the other two branches read name
            // and amountUnit, which must then be non-null because concat throws on null.
            if (orderedPackages.category != null && orderedPackages.category.equals("InFlight")) {
                txtName.setText(context.getString(R.string.unlimited_3g));
            } else if (orderedPackages.tier!=null&&orderedPackages.tier.equals("Unlimited")) {
                String unLimitedPack =AppState.languageContents.checkoutUnlimitedPlan;
                if (unLimitedPack==null) {
                    unLimitedPack = "unlimited plan";
                }
                // For example, name Europe and unit GB with no translated text give Europe gb
                // unlimited plan; the unit is lower-cased only in this branch.
                txtName.setText(orderedPackages.name.concat(" ").concat(orderedPackages.amountUnit.toLowerCase()).concat(" ").concat(unLimitedPack));
            } else {
                String dataPlan =AppState.languageContents.dataPlan;
                if (dataPlan==null) {
                    dataPlan=context.getString(R.string.data_plan_topup);
                }
                txtName.setText(orderedPackages.name.concat(" ").concat(orderedPackages.amountUnit).concat(" ").concat(dataPlan));
            }

            // The per-unit price view is always emptied, so a recycled row keeps no old text
            // there.
            txtPriceForOne.setText("");
            ActivityUtils.setFormattedText(Locale.ENGLISH,"%.2f", new Object[]{orderedPackages.price}, "US$ ", txtPrice);
        }

        @Override
        public void onClick(View view) {

        }
    }
}

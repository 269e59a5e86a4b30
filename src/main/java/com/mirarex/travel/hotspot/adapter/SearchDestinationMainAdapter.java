/*
 * Shows a list of Country objects, one row per country, each inflated from
 * item_destination_main_search with a country-name TextView and a nested RecyclerView. Binding
 * joins CRLF-separated lines of countryName with spaces and formats them through properCase. It
 * then passes the nested list view and the country's cityList to bindCities. updateRecycleView
 * swaps in a new country list and redraws every row. Rows have no click handling.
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

import com.mirarex.travel.hotspot.model.City;
import com.mirarex.travel.hotspot.model.Country;

import java.util.List;

import travel.eskimo.esim.R;

public class SearchDestinationMainAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<Country> countryList;
    Activity mActivity;
    boolean isInSearch = false;



    public SearchDestinationMainAdapter(Context mContext, List<Country> countryList, Activity mActivity) {
        this.mContext = mContext;
        this.countryList = countryList;
        this.mActivity = mActivity;
    }

    /**
     * Multiplies dp by the display density and truncates; e.g. 5 dp at density 3.0 returns 15.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    public void bindCities(RecyclerView rvCities, List<City> cityList) {
    }
    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder returns only Holder instances.
        onBindViewHolder((Holder) holder, position);
    }

    // Capitalises each space-separated word longer than one letter and lower-cases the rest of it
    public String properCase(String value) {
        // Example: "uNITED kingdom" becomes "United Kingdom"; a lone letter such as "a" is kept
        // unchanged.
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
     * Replaces the list reference outright and calls notifyDataSetChanged. Every visible row
     * rebinds and no item-level change animations run.
     */
    public void updateRecycleView(List<Country> countryList) {
        this.countryList = countryList;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Country popularDestinationModel = countryList.get(position);
        holder.bind(mContext, popularDestinationModel, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_ attributes, so the next line sets
        // the row to full list width and content height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_destination_main_search, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_country)
       TextView txtCountry;
        @BindView(R.id.rv_search_city)
       RecyclerView rvSearchCity;
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        public void bind(Context mContext, Country popularDestinationModel, int position) {
            String name = "";
            // "South\r\nAfrica" is turned into "South Africa " before properCase removes the
            // trailing space.
            if (popularDestinationModel.countryName.contains("\r\n")) {
                String[] splits = popularDestinationModel.countryName.split("\r\n");
                for (String s : splits) {
                    if (s != null)
                        name = name + s + " ";
                }
            } else {
                name = popularDestinationModel.countryName;
            }

            txtCountry.setText(properCase(name));
            txtCountry.setTransformationMethod(null);
            // bindCities is called on every bind with this row's nested RecyclerView and the
            // current country's cities. A recycled row therefore receives the new country's list.
            bindCities(rvSearchCity, popularDestinationModel.cityList);
        }

    }
}

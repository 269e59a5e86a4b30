/*
 * Lists City objects as text chips, each inflated from item_flexbox_layout into a Holder whose one
 * TextView shows the name. Binding joins CRLF-separated name lines with spaces and formats the
 * result through properCase. A tap makes the tapped city the only one with isSelect set and
 * notifies every row. It then starts DestinationDetailActivity with that City under SELECTED_CITY
 * and applies slide animations through the host Activity. The list is used by reference, so
 * selection flags change in the caller's City objects.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.mirarex.travel.hotspot.activity.DestinationDetailActivity;
import com.mirarex.travel.hotspot.model.City;

import java.util.List;

import travel.eskimo.esim.R;

public class SearchDestinationCityAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<City> cityList;
    Activity mActivity;



    public SearchDestinationCityAdapter(Context mContext, List<City> cityList, Activity mActivity) {
        this.mContext = mContext;
        this.cityList = cityList;
        this.mActivity = mActivity;
    }

    /**
     * Converts dp to pixels using the context's display density and truncates; e.g. 8 dp at
     * density 1.5 gives 12.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    /**
     * Resolves a drawable resource id by name within this app's package. Resources.getIdentifier
     * returns 0 when no drawable has that name, so callers get 0 rather than an exception.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only creates Holder instances.
        onBindViewHolder((Holder) holder, position);
    }

    // Capitalises each space-separated word longer than one letter and lower-cases the rest of it
    public String properCase(String value) {
        // Example: "sAO  paulo" splits into "sAO", "" and "paulo"; the empty piece is skipped,
        // giving "Sao Paulo".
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


    public void onBindViewHolder(@NonNull Holder holder, int position) {
        City popularDestinationModel = cityList.get(position);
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
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void bind(Context mContext, City popularDestinationModel, int position) {
            String name = "";
            // "Buenos\r\nAires" becomes "Buenos Aires " here. The trailing space vanishes in
            // properCase because split discards trailing empty strings.
            if (popularDestinationModel.name.contains("\r\n")) {
                String[] splits = popularDestinationModel.name.split("\r\n");
                for (String s : splits) {
                    if (s != null)
                        name = name + s + " ";
                }
            } else {
                name = popularDestinationModel.name;
            }
            button_filter.setText(properCase(name));
            button_filter.setTransformationMethod(null);

            // Every row gets the same layout_border drawable; the selection flag is not consulted
            // when binding.
            button_filter.setBackground(mContext.getResources().getDrawable(R.drawable.layout_border, mContext.getTheme()));
        }

        @Override
        public void onClick(View view) {

            // One pass sets isSelect true only at the tapped position and false everywhere else,
            // notifying each row. For example, tapping the third of four rows leaves only index 2
            // selected and notifies indexes 0 to 3.
            for (int i = 0; i < cityList.size(); i++) {
                if (i == getAdapterPosition()) {
                    cityList.get(i).isSelect = true;
                } else {
                    cityList.get(i).isSelect = false;
                }

                notifyItemChanged(i);
            }

            City selectedCity = cityList.get(getAdapterPosition());

            Intent intent = new Intent(mContext, DestinationDetailActivity.class);
            // putExtra accepts a City here only because City is Parcelable or Serializable. The
            // receiver gets it under the SELECTED_CITY key.
            intent.putExtra("SELECTED_CITY", selectedCity);
            mContext.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}

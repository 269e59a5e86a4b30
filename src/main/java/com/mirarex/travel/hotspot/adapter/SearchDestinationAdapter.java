/*
 * Shows a list of City objects as text chips in a RecyclerView. onCreateViewHolder inflates
 * item_flexbox_layout into a DestinationHolder, and binding rejoins the name's CRLF-separated
 * lines and formats them through properCase. A tap clears isSelect across the list, marks the
 * tapped city and notifies every row. It then opens DestinationDetailActivity with that City as
 * the SELECTED_CITY extra, with a slide on the host activity. The list is the caller's own object,
 * so the isSelect changes show in the caller's City instances.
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

public class SearchDestinationAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<City> popularDestinations;
    int selected_position = -1;
    Activity mActivity;


    public SearchDestinationAdapter(Context mContext, List<City> popularDestinationModels, Activity mActivity) {
        this.mContext = mContext;
        this.popularDestinations = popularDestinationModels;
        this.mActivity = mActivity;
    }

    /**
     * Converts dp to pixels with this context's display metrics and truncates the fraction; e.g.
     * 10 dp at density 2.75 is 27.5, returned as 27.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    @Override
    public int getItemCount() {
        return popularDestinations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((DestinationHolder) holder, position);
    }

    // Capitalises each space-separated word longer than one letter and lower-cases the rest of it
    public String properCase(String value){
        // Example: "new YORK  city" splits into "new", "YORK", "" and "city"; the empty piece adds
        // nothing, giving "New York City". One-letter words keep their case.
        if(value.length()==0)
            return "";
        String[] strs = value.split(" ");
        String builder = "";
        for(int i =0;i<strs.length;i++){
            if(strs[i].length()==0) builder = builder + "";
                else if(strs[i].length()==1) builder = builder + strs[i] + (strs.length-1==i?"":" ");
                else
                    builder = builder + strs[i].substring(0,1).toUpperCase() + strs[i].substring(1).toLowerCase() + (strs.length-1==i?"":" ");
        }
        return builder;
    }


    public void onBindViewHolder(@NonNull DestinationHolder holder, int position) {
        City popularDestinationModel = popularDestinations.get(position);
        holder.bind(mContext, popularDestinationModel, position);
    }

    @NonNull
    @Override
    public DestinationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout_ attributes on the layout's root are not
        // applied to the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flexbox_layout, null);
        return new DestinationHolder(view);
    }

    public class DestinationHolder extends RecyclerView.ViewHolder implements OnClickListener {
        @BindView(R.id.button_filter)
       TextView button_filter;

        View mItemView;

        public DestinationHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
            button_filter.setOnClickListener(this);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void bind(Context mContext, City popularDestinationModel, int position) {
            String name = "";
            // "Rio\r\nde\r\nJaneiro" becomes "Rio de Janeiro " with a trailing space. properCase
            // then returns "Rio De Janeiro" because split drops the trailing empty piece.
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
            // Clearing the transformation method shows the text exactly as properCase cased it,
            // with no style-applied transformation such as all caps.
            button_filter.setTransformationMethod(null);
            // isSelect is not read here, so every row gets layout_border whether it is selected or
            // not.
            button_filter.setBackground(mContext.getResources().getDrawable(R.drawable.layout_border, mContext.getTheme()));
        }

        @Override
        public void onClick(View view) {

            for (int i = 0; i < popularDestinations.size(); i++) {
                popularDestinations.get(i).isSelect = false;
                notifyItemChanged(i);
            }

            popularDestinations.get(getAdapterPosition()).isSelect = true;
            notifyItemChanged(getAdapterPosition());

            City selectedCity = popularDestinations.get(getAdapterPosition());

            Intent intent = new Intent(mContext, DestinationDetailActivity.class);
            intent.putExtra("SELECTED_CITY", selectedCity);
            mContext.startActivity(intent);
            // This runs right after startActivity so the launch uses the slide animations. It
            // needs the Activity because Context has no such method.
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}

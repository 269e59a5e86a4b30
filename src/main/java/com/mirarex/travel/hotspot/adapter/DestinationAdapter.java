/*
 * Shows one filter button per WishListProduct and keeps at most one of them selected after a tap.
 * onCreateViewHolder inflates filter_item, and the holder binds its button through ButterKnife.
 * bind cleans and title-cases the country name, picks a background from the product's selection
 * flag and sets margins by position. A tap rewrites the flags in the shared list, refreshes the
 * rows and reports the position to the listener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.WishListProduct;

import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.DestinationHolder> {

    Context mContext;
    /**
     * The list is shared with the caller, and onClick writes the selection flags on its items
     * directly, so the caller sees each change.
     */
    List<WishListProduct> popularDestinations;
    /**
     * Null until setOnClickListener is called; until then taps only update the selection.
     */
    ResultListener2 recycleViewClick;
    int selected_position = -1;

    public DestinationAdapter(Context mContext, List<WishListProduct> popularDestinations) {
        this.mContext = mContext;
        this.popularDestinations = popularDestinations;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; at density 1.5, 16
     * dp gives 24 px and 8 dp gives 12 px.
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

    /**
     * Words of two or more characters get an upper-case first letter and a lower-case rest, and
     * single characters stay as given. Empty pieces from repeated spaces are dropped, so "NEW
     * YORK" splits into "NEW", "", "YORK" and becomes "New York". Null input throws at length().
     */
    public String properCase(String inputVal) {
        // Empty strings should be returned as-is.
        if (inputVal.length() == 0) return "";

        String[] textArrayList = null;
        textArrayList = inputVal.split(" ");
        String outputVal = "";

        for (int i = 0; i < textArrayList.length; i++) {
            if (textArrayList[i].length() == 0)
                outputVal += "";
            else if (textArrayList[i].length() == 1)
                outputVal += textArrayList[i] + ((textArrayList.length - 1 == i) ? "" : " ");
            else if (textArrayList[i].length() > 1) {
                outputVal += textArrayList[i].substring(0, 1).toUpperCase() + textArrayList[i].substring(1).toLowerCase()
                        + ((textArrayList.length - 1 == i) ? "" : " ");
            }
        }
        return outputVal;
    }


    public void setOnClickListener(ResultListener2 recycleViewClick) {
        this.recycleViewClick = recycleViewClick;
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationHolder holder, int position) {
        WishListProduct targetData = popularDestinations.get(position);
        holder.bind(mContext, targetData, position);

    }

    @NonNull
    @Override
    public DestinationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.filter_item, null);
        return new DestinationHolder(v);
    }

    public class DestinationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.button_filter)
        TextView button_filter;

        View mItemView;

        public DestinationHolder(@NonNull View itemView) {
            super(itemView);

            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
            button_filter.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public void bind(Context mContext, WishListProduct data, int position) {
            String country = data.countryName;
            // Multi-line names are joined with a space after each piece, and properCase's split
            // then drops the trailing space, so "United\r\nKingdom" shows as "United Kingdom".
            if(country.contains("\r\n")){
               String[] countrySplit =  country.split("\r\n") ;
               country = "";
               for(String count : countrySplit){
                   if(count != null){
                     country = country + count + " ";
                   }
               }
            }
            button_filter.setText(properCase(country));
            // Clearing the transformation method stops the button from applying one such as all
            // caps, so the text keeps properCase's casing.
            button_filter.setTransformationMethod(null);
            if (data.selection) {
                button_filter.setBackground(mContext.getResources().getDrawable(R.drawable.corner_radius_selected, mContext.getTheme()));
            } else {
                button_filter.setBackground(mContext.getResources().getDrawable(R.drawable.layout_border, mContext.getTheme()));
            }

            System.out.println("selection" + data.selection);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            int left = getPixelsFromDPs(mContext, 16);
            int top = 0;
            int right = 0;
            int bottom = 0;

            int marginLeftFalse = getPixelsFromDPs(mContext, 8);
            // Both branches set params because holders are recycled; a view first bound at
            // position 0 must lose its 16 dp left margin when it is reused elsewhere.
            if (position == 0) {
                lp.setMargins(left, top, right, bottom);
                itemView.setLayoutParams(lp);
            } else {
                lp.setMargins(marginLeftFalse, top, right, bottom);
                itemView.setLayoutParams(lp);
            }

        }


        @Override
        public void onClick(View view) {
            // Ignores taps on a holder that is no longer tied to an adapter position, such as one
            // being removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Clearing every flag before setting the tapped one leaves exactly one item selected.
            for (int i = 0; i < popularDestinations.size(); i++) {
                WishListProduct akses = popularDestinations.get(i);
                akses.selection = false;
                notifyItemChanged(i);
            }
            WishListProduct akses = popularDestinations.get(getAdapterPosition());
            akses.selection = true;

            notifyItemChanged(getAdapterPosition());
            if (recycleViewClick != null) {
                recycleViewClick.onResult(getAdapterPosition(), "destination");
            }
        }

    }
}

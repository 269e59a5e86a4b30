/*
 * Lists products as filter buttons and keeps one of them selected. Each title is joined onto one
 * line and put into word case. bind chooses a selected or a bordered background from each
 * product's selection flag. A tap clears every flag, sets the tapped product's flag, and refreshes
 * each row it changed.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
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

import com.mirarex.travel.hotspot.model.Product;

import java.util.List;

import travel.eskimo.esim.R;

public class SearchActivitiesAdapter extends RecyclerView.Adapter<SearchActivitiesAdapter.Holder> {

    List<Product> products;

    Context mContext;


    public SearchActivitiesAdapter(Context mContext, List<Product> products) {
        this.mContext = mContext;
        this.products = products;


    }

    /**
     * Converts dp to whole pixels with the screen density, truncating any fraction.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()
        );
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Product sd = products.get(position);
        holder.bind(mContext, sd, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_flexbox_layout, null);
        return new Holder(mItemView);
    }

    /**
     * Splits on single spaces and rebuilds the text with one space between words. One-letter words
     * keep their case, and empty pieces from repeated spaces add nothing, so "hello  WORLD a"
     * gives "Hello World a". Leading and trailing spaces disappear too: split leaves an empty
     * first piece that is skipped and drops trailing empty strings.
     */
    public String properCase(String inputVal) {
        // Empty strings should be returned as-is.
        if (inputVal.length() == 0) return "";

        // Otherwise uppercase the first letter of each longer word, lowercase the rest.

        String[] split = inputVal.split(" ");
        String text = "";
        for (int i = 0; i < split.length; i++) {
            if (split[i].length() == 0) {
                text = text.concat("").concat("");
            } else if (split[i].length() == 1) {
                text = text.concat(split[i]).concat(split.length - 1 == i ? "" : " ");
            } else {
                text = text.concat(split[i].substring(0, 1).toUpperCase()).concat(split[i].substring(1).toLowerCase()).concat(split.length - 1 == i ? "" : " ");
            }
        }
        return text;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.button_filter)
        TextView button_filter;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);

            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            button_filter.setOnClickListener(this);


        }

        public void bind(Context context, Product value, int pos) {

            String t;

            // The pieces are joined with a space after each, so "City\r\ntour" becomes "City tour
            // ". properCase then drops the trailing space and gives "City Tour".
            if (value.title.contains("\r\n")) {
                // 'Title' includes line endings.
                String[] a = value.title.split("\r\n");
                t = "";
                for (String i : a) {
                    if (i != null) {
                        t = t.concat(i).concat(" ");
                    }
                }
            } else {
                // There are no line endings.
                t = value.title;
            }

            button_filter.setText(properCase(t));
            // Clearing the transformation method shows the text exactly as properCase built it,
            // with no style-imposed change such as all caps.
            button_filter.setTransformationMethod(null);

            // selection chooses between the corner_radius_selected and layout_border drawables.
            // Both branches set a background, so a rebound row never keeps its old one.
            if (value.selection) {
                button_filter.setBackground(context.getResources().getDrawable(R.drawable.corner_radius_selected, context.getTheme()));

            } else {
                button_filter.setBackground(context.getResources().getDrawable(R.drawable.layout_border, context.getTheme()));
            }
        }


        @Override
        public void onClick(View v) {

            // Each row is notified so it rebinds with its cleared flag; afterwards the tapped row
            // is set and notified again so it shows as selected.
            for (int i = 0; i < products.size(); i++) {
                products.get(i).selection = false;
                notifyItemChanged(i);
            }

            products.get(getAdapterPosition()).selection = true;
            notifyItemChanged(getAdapterPosition());

        }
    }
}

/*
 * Lists MasterCountry entries as radio rows labelled with name and dialling code, and lets the
 * user pick one. The selection is kept in the shared AppState.selectedDialCode, not in the
 * adapter. bind compares each row against that value. A tap writes the tapped row's code there,
 * redraws every row and then calls the listener set through setOnClickListener. ButterKnife fills
 * the holder fields in the holder constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.MasterCountry;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;



/**
 * Radio-style list of MasterCountry. The checked row is the one whose numeric countryCode equals
 * AppState.selectedDialCode.
 */
public class CountryCodeSelectAdapter extends RecyclerView.Adapter<CountryCodeSelectAdapter.Holder> {

    /**
     * Tap callback; while it is null, taps neither change the selection nor notify anyone.
     */
    ResultListener2 recyclerItemClick;
    Context mContext;
    List<MasterCountry> countries;
    Activity mActivity;

    public CountryCodeSelectAdapter(Context context, List<MasterCountry> countries, Activity mActivity ){
        this.mContext = context;
        this.countries = countries;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML layout params of the root are not applied;
        // full-width params are set here instead.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_selections2, null);
        final RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new Holder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder viewHolder, int i) {
        MasterCountry mCountry = countries.get(i);
        viewHolder.bind(mContext, mCountry,i);
    }

    /**
     * Converts dp to pixels using the display density and truncates the result: 8dp at density 2.0
     * gives 16, and 5dp at density 1.5 gives 7.5, cut to 7.
     */
    public static int getPixelsFromDPs(Context context, int dp) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    /**
     * getIdentifier returns 0 when no drawable of that name exists.
     */
    public int getImage(String imageName) {
        // Looks up a drawable resource id by its name
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * ViewHolder Item View
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txt_item)
        TextView mTitle;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);

            // The row, the icon and the title all route to the same onClick.
            itemView.setOnClickListener(this);
            rbItem.setOnClickListener(this);
            mTitle.setOnClickListener(this);
        }

        /**
         * Bind data
         */
        public void bind(Context mContext, MasterCountry mObj, int position) {
            // Label shape: name Chad with code 235 gives "Chad (+235)". countryCode must parse as
            // an int, or parseInt throws during the bind.
            mTitle.setText(mObj.name.concat(" (+").concat(mObj.countryCode).concat(")"));
            if (Integer.parseInt(mObj.countryCode) == AppState.selectedDialCode){
                Resources resources = mContext.getResources();
                Resources.Theme theme = mContext.getTheme();
                rbItem.setImageDrawable(resources.getDrawable(R.drawable.ic_radio_selection, theme));
                    }else {
                Resources resources = mContext.getResources();
                Resources.Theme theme = mContext.getTheme();
                rbItem.setImageDrawable(resources.getDrawable(R.drawable.ic_un_checked, theme));
            }
        }

        /**
         * On Click Listener for this item
         */
        @Override
        public void onClick(View v) {
            if (recyclerItemClick != null){
                try{
                    // A holder with no position gives -1; the exception that follows is caught and
                    // printed, so nothing changes.
                    int position = getAdapterPosition();
                    AppState.selectedDialCode = Integer.parseInt(countries.get(position).countryCode);
                    // Redraws all rows so the row that was checked before loses its check, and
                    // does so before the listener runs.
                    notifyDataSetChanged();
                    recyclerItemClick.onResult(position, "country_code");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public void setOnClickListener(ResultListener2 callback) {
        this.recyclerItemClick = callback;
    }
}

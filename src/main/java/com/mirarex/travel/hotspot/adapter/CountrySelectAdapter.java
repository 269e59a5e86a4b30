/*
 * Shows a list of MasterCountry entries, each row with a radio icon and the country name. A tap on
 * the row, the icon or the title stores that country's id in AppState.selectedCountryId and
 * redraws every row, so only the new choice shows as checked. It then calls the listener set by
 * setOnClickListener with the position and "country"; with no listener set, taps do nothing.
 * Titles are laid out right to left when the session language is "ar".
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
import app.core2.SessionManager;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Country picker with a radio icon. The checked row is the one whose id equals
 * AppState.selectedCountryId.
 */
public class CountrySelectAdapter extends RecyclerView.Adapter<CountrySelectAdapter.Holder> {
    Context mContext;
    List<MasterCountry> countries;
    ResultListener2 recyclerItemClick;
    Activity mActivity;
    /**
     * Converts dp to pixels using the display density and truncates the result; 10 dp at density
     * 2.75 gives 27.5, returned as 27.
     */
    public static int getPixelsFromDPs(Context context, int dps){
        Resources r = context.getResources();
        int  px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }
    /**
     * Created on the first bind and then shared by every holder, since Holder is an inner class.
     */
    SessionManager userSession;

    public CountrySelectAdapter(Context mContext, List<MasterCountry> countries, Activity mActivity) {
        this.mContext = mContext;
        this.countries = countries;
        this.mActivity = mActivity;
    }

    /**
     * Returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MasterCountry item = countries.get(position);
        holder.bind(mContext, item, position);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating without a parent drops the layout root's params, so the next line gives the
        // row full width and wrapped height.
        View view = inflater.inflate(R.layout.item_selections2, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;

        @BindView(R.id.rb_item)
        ImageView rbItem;
        @BindView(R.id.txt_item)
        TextView mTitle;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Must run before the listener calls below, since rbItem and mTitle stay null until
            // they are bound.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            rbItem.setOnClickListener(this);
            mTitle.setOnClickListener(this);

        }

        public void bind(Context mContext, MasterCountry country, int position) {
            mTitle.setText(country.name);
            if (country.id.equals(AppState.selectedCountryId)) {
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_radio_selection, mContext.getTheme()));
            } else {
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked, mContext.getTheme()));
            }

            try {
                if(userSession==null)
                    userSession = new SessionManager(mContext);
                if (userSession.getAppLanguage().equals("ar")) {
                    mTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    mTitle.setTextDirection(View.TEXT_DIRECTION_INHERIT);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        @Override
        public void onClick(View v) {
            if (recyclerItemClick != null) {
                try {
                    // Returns NO_POSITION (-1) when the holder no longer maps to a row; get(-1)
                    // then throws, and the catch ignores the tap.
                    int position = getAbsoluteAdapterPosition();
                    AppState.selectedCountryId = countries.get(position).id;
                    // Redraws every row so the previously checked row switches to the unchecked
                    // icon.
                    notifyDataSetChanged();
                    recyclerItemClick.onResult(position, "country");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

}

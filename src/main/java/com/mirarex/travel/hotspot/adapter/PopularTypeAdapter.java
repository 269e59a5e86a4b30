/*
 * Shows a list of CountriesWithNetwork items as selectable cards in a RecyclerView. An item whose
 * countryId is "0" gets a fixed card that opens SearchDataPlanActivity. Every other item takes its
 * colours from its isSelected flag. A click on one of those cards clears isSelected across the
 * shared list, sets it on the clicked item and redraws every row. When a ResultListener2 has been
 * set through setOnClickListener, the click also stores the position in
 * AppState.selectedPopularPosition and reports it with the tag "popular". Margins are worked out
 * from the row's position on each bind, with a separate case for the "ar" app language.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.ViewUtils;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.SessionManager;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * The list passed to the constructor is kept by reference, not copied, so the isSelected changes
 * made by clicks land in the caller's own items.
 */
public class PopularTypeAdapter extends RecyclerView.Adapter<PopularTypeAdapter.RegionalTypeHolder> {

    Context mContext;
    Activity mActivity;
    List<ResCountriesWithNetwork.CountriesWithNetwork> regionalType;
    ResultListener2 recyclerItemClick;
    SessionManager userSession;

    /**
     * mActivity starts the search screen and sets its transition; mContext inflates rows and
     * resolves resources.
     */
    public PopularTypeAdapter(Context mContext, List<ResCountriesWithNetwork.CountriesWithNetwork> orders, Activity activity) {
        this.mContext = mContext;
        this.regionalType = orders;
        this.mActivity = activity;
        this.userSession = new SessionManager(mContext);
    }

    /**
     * Converts dp to pixels for this display and truncates toward zero. For example, 15 dp at
     * density 2.0 gives 30 px, and 5 dp at density 1.5 gives 7.5, stored as 7.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return regionalType.size();
    }

    /**
     * Replaces any earlier listener. With none set, clicks still move the selection, but nothing
     * is reported and AppState is left as it was.
     */
    public void setOnClickListener(ResultListener2 resultListener) {
        this.recyclerItemClick = resultListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularTypeAdapter.RegionalTypeHolder holder, int position) {
        ResCountriesWithNetwork.CountriesWithNetwork item = regionalType.get(position);
        // Keeps RecyclerView from reusing this holder for other positions.
        holder.setIsRecyclable(false);
        holder.bind(mContext,item,position);
    }

    @NonNull
    @Override
    public PopularTypeAdapter.RegionalTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root layout attributes of item_regional_type; bind
        // sets RelativeLayout params itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_regional_type, null);
        return new PopularTypeAdapter.RegionalTypeHolder(view);
    }

     /**
      * A non-static inner class, so its click handlers can reach the adapter's list, listener and
      * activity.
      */
     public class RegionalTypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_region_section)
        TextView txtRegionSection;
        @BindView(R.id.data_plan_main_view)
        MaterialCardView dataPlanMainView;
        /**
         * This is the same view as itemView; margins are applied through this reference.
         */
        View mItemView;


        public RegionalTypeHolder(@NonNull View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is the one given at bind time and only decides margins. The click handlers read
         * getAbsoluteAdapterPosition when they run.
         */
        public void bind(Context context, ResCountriesWithNetwork.CountriesWithNetwork item, int position) {

            // countryId must not be null, or this throws NullPointerException. An id of "0" gets a
            // fixed card colour and opens the search screen, and it never changes the selection.
            if (item.countryId.equals("0")){
                txtRegionSection.setText(item.countryName);
                dataPlanMainView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhiteF2));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent searchIntent = new Intent(mActivity, SearchDataPlanActivity.class);
                        searchIntent.putExtra("request_from","home");
                        mActivity.startActivity(searchIntent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                    }
                });

            }else {
                txtRegionSection.setText(item.countryName);

                // isSelected alone decides the colours here, and only the click handler below
                // changes it.
                if (item.isSelected) {
                    ViewUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorBlue07, dataPlanMainView);
                    ViewUtils.setTextColorFromResources(context, context.getResources(), R.color.colorWhite, txtRegionSection);
                } else {
                    ViewUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorGrayF2, dataPlanMainView);
                    ViewUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue05, txtRegionSection);
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION (-1) means the row has lost its place in the adapter, and
                        // indexing the list with it would throw.
                        if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }

                        // Clears every item, "0" entries included, so exactly one item is selected
                        // after the next line.
                        for (int i = 0; i < regionalType.size(); i++) {
                            regionalType.get(i).isSelected = false;
                        }

                        // getAdapter().regionalType is the same list as regionalType above.
                        getAdapter().regionalType.get(getAbsoluteAdapterPosition()).isSelected = true;


                        if (getAdapter().recyclerItemClick != null) {
                            // AppState.selectedPopularPosition is updated only when a listener is registered,
                            // and before the callback runs.
                            AppState.selectedPopularPosition = getAbsoluteAdapterPosition();
                            getAdapter().recyclerItemClick.onResult(getAbsoluteAdapterPosition(), "popular");
                        }

                        // Rebinds every row, so the previously selected card loses its highlight
                        // and the clicked one gains it.
                        notifyDataSetChanged();
                    }
                });

            }


            // Every row starts with 20 dp left, 15 dp top and 5 dp right and bottom, and only
            // position 0 keeps those. Every other row, the last included, gets 5/15/5/15. A
            // one-item list takes the position 0 branch.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int marginHorizontal5 = getPixelsFromDPs(context, 5);
            int marginVertical15 = getPixelsFromDPs(context, 15);
            int marginLeft = getPixelsFromDPs(context, 20);

            layoutParams.setMargins(marginLeft, marginVertical15, marginHorizontal5, marginHorizontal5);

            if (position == 0) {
                mItemView.setLayoutParams(layoutParams);
            } else if ((regionalType.size() - 1) == position) {
                layoutParams.setMargins(marginHorizontal5, marginVertical15, marginHorizontal5, marginVertical15);
                mItemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(marginHorizontal5, marginVertical15, marginHorizontal5, marginVertical15);
                mItemView.setLayoutParams(layoutParams);
            }

            // For the "ar" language (ISO code for Arabic), position 0 also gets 5/15/5/15 in place
            // of the 20 dp left margin, and other rows end as they were above. If getAppLanguage
            // returns null, the NullPointerException is printed and the margins set above stay.
            try{

                if (userSession.getAppLanguage().equals("ar")) {
                    layoutParams.setMargins(marginHorizontal5, marginVertical15, marginHorizontal5, marginVertical15);

                    if (position == 0) {
                        mItemView.setLayoutParams(layoutParams);
                    } else if ((regionalType.size() - 1) == position) {
                        layoutParams.setMargins(marginHorizontal5, marginVertical15, marginHorizontal5, marginVertical15);
                        mItemView.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.setMargins(marginHorizontal5, marginVertical15, marginHorizontal5, marginVertical15);
                        mItemView.setLayoutParams(layoutParams);
                    }

                }
            }catch(Exception e){
                e.printStackTrace();
            }


        }

        /**
         * Gives the click handlers an explicit handle to the enclosing adapter.
         */
        final PopularTypeAdapter getAdapter() {
            return PopularTypeAdapter.this;
        }
    }
}

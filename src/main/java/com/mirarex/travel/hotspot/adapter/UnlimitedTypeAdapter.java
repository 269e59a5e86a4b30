/*
 * Shows region and country type entries from a CountriesList, where the last entry is drawn as a
 * "more" button instead of its own data. getItemViewType picks the more layout for the last
 * position, onCreateViewHolder inflates by that type, and the holder's bind sets text, selection
 * colors, click handling and margins. Tapping a normal entry clears isSelected on all entries,
 * selects the tapped one, reports its position to the listener set through setOnClickListener and
 * redraws the list. Tapping the more button opens SearchDataPlanActivity. Margins depend on
 * position and on the stored app language.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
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
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.responses.ResUnlimitedDataPlan;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.prefs.Helpers;

import java.util.List;

import travel.eskimo.esim.R;

public class UnlimitedTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Activity mActivity;
    Context mContext;
    UserPreferences userSession;
    /**
     * The last element's own content is never shown; its slot becomes the more button.
     */
    List<ResUnlimitedDataPlan.CountriesList > countryRegionalType;
    /**
     * Set through setOnClickListener; while it is null, taps only change the selection.
     */
    ResultListener2 recyclerItemClick;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_MORE = 1;

    /**
     * mActivity is needed later to start the search screen, and userSession is read in bind for
     * the app language.
     */
    public UnlimitedTypeAdapter(Context mContext, List<ResUnlimitedDataPlan.CountriesList> countryRegionalType,Activity mActivity) {
        this.mContext = mContext;
        this.countryRegionalType = countryRegionalType;
        this.mActivity  = mActivity;
        userSession = new UserPreferences(mContext);
    }

    /**
     * Scales dp by the display density and truncates toward zero; for example, 15 dp at density
     * 2.0 gives 30 px.
     */
    public static int getPixelsFromDPs(Context mContext, int dps){
        Resources r = mContext.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return (int)px;
    }

    @Override
    public int getItemCount()
    {
        return countryRegionalType.size();
    }

    // The last item is shown as the "more" button
    @Override
    public int getItemViewType(int position) {
        // With a single element, position 0 is also the last position, so the only entry becomes
        // the more button.
        try {
            if (position == countryRegionalType.size() - 1) {
                return TYPE_MORE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder always returns an UnlimitedTypeHolder.
        onBindViewHolder((UnlimitedTypeHolder) holder, position);
    }
    @NonNull
    @Override
    public UnlimitedTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        View view;

        if (viewType == TYPE_MORE) {
            view = Helpers.inflateLayout(parent, R.layout.item_more_button, parent, false);
        } else {
            view = Helpers.inflateLayout(parent, R.layout.item_regional_type, parent, false);
        }

        return new UnlimitedTypeHolder(view);
    }

    public void setOnClickListener(ResultListener2 resultListener){
        this.recyclerItemClick =  resultListener;
    }

    public void onBindViewHolder(@NonNull UnlimitedTypeHolder holder, int position)
    {
        var modal = countryRegionalType.get(position);
        // Kept out of the reuse pool, so this holder's views are not rebound to another position.
        holder.setIsRecyclable(false);
        holder.bind(mContext,modal,position);
    }

    public class UnlimitedTypeHolder extends RecyclerView.ViewHolder
    {
        @BindView
        MaterialCardView dataPlanMainView;
        @BindView
        TextView txtRegionSection;
        View mItemView;
        public UnlimitedTypeHolder(@NonNull View itemView)
        {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
        public void bind(Context mContext, ResUnlimitedDataPlan.CountriesList typeRegional, int pos)
        {
            // Uses the same live-size test as getItemViewType, so the last row gets both the more
            // layout and this branch.
            if (pos == countryRegionalType.size() - 1) {
                // Shows the remote config label when it is set, and the fixed fallback text
                // otherwise.
                txtRegionSection.setText(AppState.remoteConfig.homeUnlimitedTabBtnMore == null ? "More countries" : AppState.remoteConfig.homeUnlimitedTabBtnMore);
                // This listener goes on the card, while normal entries put theirs on the row root.
                dataPlanMainView.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, SearchDataPlanActivity.class);
                    intent.putExtra("request_from","home");
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                });
            } else {
                txtRegionSection.setText(typeRegional.mobileContent);
                if (typeRegional.isSelected) {
                    ActivityUtils.setCardBackgroundFromResources(mContext,mContext.getResources(),R.color.colorBlue07,dataPlanMainView);
                    ActivityUtils.setTextColorFromResources(mContext,mContext.getResources(),R.color.colorWhite,txtRegionSection);
                } else {
                    ActivityUtils.setCardBackgroundFromResources(mContext,mContext.getResources(),R.color.colorGrayF2,dataPlanMainView);
                    ActivityUtils.setTextColorFromResources(mContext,mContext.getResources(),R.color.colorBlue05,txtRegionSection);
                }
                // Clears every entry, the more entry included, then marks the entry at the
                // holder's current adapter position rather than pos, so the right entry is marked
                // even if it moved after bind.
                itemView.setOnClickListener(v -> {
                    for (var i = 0; i < countryRegionalType.size(); i++) {
                        countryRegionalType.get(i).isSelected = false;
                    }
                    getOuterAdapter().countryRegionalType.get(getAbsoluteAdapterPosition()).isSelected = true;

                    if( getOuterAdapter().recyclerItemClick != null ) {
                        getAbsoluteAdapterPosition();
                        CustomerClicks customerClicks = AppState.customerClicks;
                        // The listener gets the tapped position and the fixed tag "unlimited"
                        // before the list redraws.
                        getOuterAdapter().recyclerItemClick.onResult(getAbsoluteAdapterPosition(),"unlimited");
                    }
                    // A full refresh rebinds every row so that only the new selection stays
                    // highlighted.
                    notifyDataSetChanged();
                });
            }
            // Fresh params are built on each bind. The first item gets margins of 20 dp left, 15
            // dp top and 5 dp right and bottom, and every other item gets 5, 15, 5, 15 (left, top,
            // right, bottom).
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            int sixDp = getPixelsFromDPs(mContext,5);
            int tenDp = getPixelsFromDPs(mContext,15);
            int hundred = getPixelsFromDPs(mContext, 20);
            layoutParams.setMargins(hundred,tenDp,sixDp,sixDp);
            if(pos == 0){
                mItemView.setLayoutParams(layoutParams);
            }
            else if(countryRegionalType.size() - 1 ==pos){
                layoutParams.setMargins(sixDp,tenDp,sixDp,tenDp);
                mItemView.setLayoutParams(layoutParams);
            }
            else{
                layoutParams.setMargins(sixDp,tenDp,sixDp,tenDp);
                mItemView.setLayoutParams(layoutParams);
            }

            try {
                // When the stored language is "ar", every item, the first included, gets 5, 15, 5,
                // 15, so the first item loses its wider left margin. If reading the language
                // throws, the error is printed and the margins set above stay.
                if (userSession.getAppLanguage().equals("ar")) {
                    layoutParams.setMargins(sixDp, tenDp, sixDp, tenDp);
                    if (pos == 0) {
                        mItemView.setLayoutParams(layoutParams);
                    } else if (countryRegionalType.size() - 1 == pos) {
                        layoutParams.setMargins(sixDp, tenDp, sixDp, tenDp);
                        mItemView.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.setMargins(sixDp, tenDp, sixDp, tenDp);
                        mItemView.setLayoutParams(layoutParams);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Gives inner code a named handle to the enclosing adapter; this is the same instance
         * whose fields bind uses directly.
         */
        final UnlimitedTypeAdapter getOuterAdapter() {
            return UnlimitedTypeAdapter.this;
        }
    }
}

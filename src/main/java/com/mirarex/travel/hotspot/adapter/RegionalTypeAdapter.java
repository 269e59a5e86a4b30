/*
 * Shows a list of Regional plans as cards with an icon, a name and a country count, and tracks
 * which card the user tapped. onCreateViewHolder inflates the card; the holder binds its views and
 * registers itself as the card's click handler; bind fills the views from the adapter's list. A
 * tap clears isSelected on every item, marks the tapped one, reports its position with the tag
 * "regional" to the listener given through setOnClickListener, and redraws the whole list. The
 * constructor stores the caller's list directly, so the selection flags are written into the
 * caller's objects.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.Regional;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import app.prefs.Helpers;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

public class RegionalTypeAdapter extends RecyclerView.Adapter<RegionalTypeAdapter.RegionalTypeHolder> {
    List<Regional> regionalType;

    Context mContext;
    ResultListener2 recyclerItemClick;
    Activity mActivity;
    String from;
    UserPreferences userSession;


    public RegionalTypeAdapter(Context mContext, List<Regional> regionalType, Activity mActivity, String from) {
        this.mContext = mContext;
        this.regionalType = regionalType;
        this.mActivity = mActivity;
        this.from = from;
        userSession = new UserPreferences(mContext);


    }

    /**
     * Converts dp to whole pixels using the screen density; the int cast truncates, so 5 dp at
     * density 1.5 gives 7.5 and returns 7.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()
        );
    }

    @Override
    public int getItemCount() {

        return regionalType.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RegionalTypeHolder holder, int position) {
        Regional regionalType1 = regionalType.get(position);
        // Marks the holder non-recyclable, so RecyclerView does not reuse it for other positions.
        holder.setIsRecyclable(false);
        holder.bind(mContext, regionalType1, position);
    }

    @NonNull
    @Override
    public RegionalTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View mItemView = Helpers.inflateLayout(parent, R.layout.item_vertical_regional_type, parent, false);
        return new RegionalTypeHolder(mItemView);
    }


    public void setOnClickListener(ResultListener2 item) {
        recyclerItemClick = item;
    }

    public class RegionalTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.data_plan_main_view)
        MaterialCardView dataPlanMainView;
        @BindView(R.id.ic_plan_icon)
        ImageView icPlanIcon;
        @BindView(R.id.txt_plan_name)
        TextView txtPlanName;
        @BindView(R.id.txt_plan_counties)
        TextView txtPlanCounties;

        View mItemView;

        public RegionalTypeHolder(@NonNull View itemView) {
            super(itemView);

            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            dataPlanMainView.setOnClickListener(this);

        }

        /**
         * Reads the item again from the adapter's list at pos instead of using value; when called
         * from onBindViewHolder both refer to the same entry.
         */
        public void bind(Context context, Regional value, int pos) {

            Regional fl = regionalType.get(pos);

            RequestOptions requestOptions = new RequestOptions();

            RequestManager requestManager = Glide.with(itemView.getContext());
            requestManager.applyDefaultRequestOptions(requestOptions);
            // Glide loads fl.icon into the icon view, tying the request to the item view's
            // context.
            requestManager.load(fl.icon).into(icPlanIcon);
            txtPlanName.setText(fl.name);
            // When the localized coverage template is loaded, its "%@" placeholder is replaced by
            // the country count, so a template like "%@ countries" with number 12 shows "12
            // countries"; otherwise the English fallback is built.
            if (AppState.languageContents.coverageFixedSegmentFormattedCoverage != null) {
                String s = AppState.languageContents.coverageFixedSegmentFormattedCoverage;
                String finalText = s.replace("%@", fl.number.toString());
                txtPlanCounties.setText(finalText);
            } else {
                // The number is followed by " countries", so 7 becomes "7 countries".
                txtPlanCounties.setText(fl.number + " ".concat("countries"));
            }


        }


        @Override
        public void onClick(View v) {
            // A holder whose item was removed or not yet laid out has no position; returning early
            // keeps the list from being indexed with -1.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Clearing every flag before setting one leaves only the tapped item selected.
            for (int i = 0; i < regionalType.size(); i++) {
                regionalType.get(i).isSelected = false;
            }
            regionalType.get(getAbsoluteAdapterPosition()).isSelected = true;
            if (recyclerItemClick != null) {
                // The tapped position is also stored in AppState.selectedRegionalPosition, but only when a
                // listener is set.
                AppState.selectedRegionalPosition = getAbsoluteAdapterPosition();
                recyclerItemClick.onResult(getAbsoluteAdapterPosition(), "regional");
            }
            // A full refresh redraws both the previously selected card and the newly selected one.
            notifyDataSetChanged();
        }
    }
}

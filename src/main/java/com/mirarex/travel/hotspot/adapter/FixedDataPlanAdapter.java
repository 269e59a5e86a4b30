/*
 * Shows one collapsible card per FixedDataPlan group in a RecyclerView. The header shows the price
 * of the first plan. An expanded card inflates one region card per PlansHeader, with one row per
 * EsimDataPlanDetail. The adapter keeps no view state of its own: expansion lives in each group's
 * isExpanded and selection in each plan's isSelected. Clicks change these flags and call
 * notifyDataSetChanged, so bind rebuilds every card from them. Choosing a plan clears every other
 * selection, sends an analytics event and passes the plan to the hosting DataPlanDetailActivity
 * through the listener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.FixedDataPlan;
import com.mirarex.travel.hotspot.model.PlansHeader;

import app.core2.AppState;
import app.core2.PlanInfoListener;
import app.core2.PlanSelectionListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import analytics.Analytics;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FixedDataPlanAdapter extends RecyclerView.Adapter<FixedDataPlanAdapter.VH> {

    private final Context context;
    /**
     * Kept by reference as passed in. The adapter writes isExpanded and isSelected straight onto
     * these objects, so the caller's list reflects every expand and select action.
     */
    private final List<FixedDataPlan> groups;
    /**
     * Both listeners are cast to DataPlanDetailActivity where they are used, so the object passed
     * in must be that activity.
     */
    private final PlanSelectionListener listener;
    private final PlanInfoListener listenerInfo;
    /**
     * Only read by trackPlanSelection, where the value "regional" changes how a "Region" plan is
     * classified.
     */
    private  String planType;

    public FixedDataPlanAdapter(Context context, List<FixedDataPlan> groups, PlanSelectionListener listener, PlanInfoListener listenerInfo, String planType) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
        this.listenerInfo = listenerInfo;
        this.planType = planType;
    }

    /* ================= ViewHolder ================= */

    public class VH extends RecyclerView.ViewHolder {

        ConstraintLayout cnHeaderSection;
        TextView tvHeader, tvHeaderDiscount, tvHeaderAmount ;
        LinearLayout planContainer;

        public VH(@NonNull View itemView) {
            super(itemView);
            cnHeaderSection = itemView.findViewById(R.id.cnHeaderSection);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            tvHeaderDiscount = itemView.findViewById(R.id.tvHeaderDiscount);
            tvHeaderAmount = itemView.findViewById(R.id.tvHeaderAmount);
            planContainer = itemView.findViewById(R.id.planContainer);
        }

        /* ---------------- FIXED DATA ---------------- */

        public void bind(FixedDataPlan group) {
            // The regex drops a ".0" that is not followed by another digit. For example, "5.0 GB"
            // becomes "5 GB", while "1.05 GB" stays unchanged because its ".0" is followed by 5.
            tvHeader.setText(group.amountTitle.replaceAll("\\.0(?!\\d)",""));
            planContainer.setVisibility(group.isExpanded ? View.VISIBLE : View.GONE);
            // Holders are recycled, so region views from an earlier bind must be removed before
            // new ones are added, or they would pile up.
            planContainer.removeAllViews();
            // This view only ever shows the original price when a discount exists, so it is always
            // struck through.
            tvHeaderAmount.setPaintFlags(tvHeaderAmount.getPaintFlags()|
                    Paint.STRIKE_THRU_TEXT_FLAG);
            try {
                // The header price comes only from the first plan of the first region. If either
                // list is null or empty, both price views are hidden.
                if (group.plans == null || group.plans.isEmpty() || group.plans.get(0).dataPlans == null || group.plans.get(0).dataPlans.isEmpty()){
                    tvHeaderAmount.setVisibility(View.GONE);
                    tvHeaderDiscount.setVisibility(View.GONE);
                } else {
                    EsimDataPlanDetail plan = group.plans.get(0).dataPlans.get(0);
                    String amtStr = "";
                    try{
                        // A whole-number price drops its decimals and any other price keeps two,
                        // so 12.0 gives "US$ 12" and 12.5 gives "US$ 12.50". The infinity test is
                        // needed because Math.floor(Infinity) equals Infinity.
                        if ((plan.price == Math.floor(plan.price)) && !Double.isInfinite(plan.price)) {
                            amtStr = "US$ "+String.format(Locale.US, "%.0f", plan.price);
                        } else {
                            amtStr = "US$ "+String.format(Locale.US, "%.2f", plan.price);
                        }
                    }catch (Exception e){
                        // If formatting throws, the raw double is concatenated instead, for
                        // example "US$ 12.5".
                        amtStr = "US$ "+plan.price;
                    }

                    String disAmountStr = "";
                    // A discount counts only when it is non-null and above zero. The
                    // struck-through original then goes in tvHeaderAmount and the discounted price
                    // in tvHeaderDiscount. Both are hidden while the card is expanded, because the
                    // rows show their own prices.
                    if(plan.discountedPrice != null && plan.discountedPrice > 0){
                        try{
                            if ((plan.discountedPrice == Math.floor(plan.discountedPrice)) && !Double.isInfinite(plan.discountedPrice)) {
                                disAmountStr = "US$ "+String.format(Locale.US, "%.0f", plan.discountedPrice);
                            } else {
                                disAmountStr = "US$ "+String.format(Locale.US, "%.2f", plan.discountedPrice);
                            }
                        }catch (Exception e){
                            disAmountStr = "US$ "+plan.discountedPrice;
                        }
                        tvHeaderAmount.setVisibility(group.isExpanded? View.GONE :View.VISIBLE);
                        tvHeaderDiscount.setVisibility(group.isExpanded?View.GONE : View.VISIBLE);
                        tvHeaderAmount.setText(amtStr);
                        tvHeaderDiscount.setText(disAmountStr);
                    }else {
                        // With no discount, the strike-through view stays hidden and
                        // tvHeaderDiscount shows the regular price.
                        tvHeaderAmount.setVisibility(View.GONE);
                        tvHeaderDiscount.setVisibility(group.isExpanded ? View.GONE :View.VISIBLE);
                        tvHeaderDiscount.setText(amtStr);
                    }
                }
            }catch (Exception e){
                // Any failure while reading the first plan hides both header prices rather than
                // leaving stale text from a recycled holder.
                tvHeaderDiscount.setVisibility(View.GONE);
                tvHeaderAmount.setVisibility(View.GONE);
            }

            // Region cards are inflated only for the expanded group, and are rebuilt from scratch
            // on every bind.
            if (group.isExpanded) {
                for (PlansHeader region : group.plans) {
                    addRegion(region);
                }
            }
            // Set again on each bind so the listener captures the group now bound to this holder.
            cnHeaderSection.setOnClickListener(v -> onHeaderClick(group, v));
        }

        /* ---------------- HEADER CLICK ---------------- */

        private void onHeaderClick(FixedDataPlan group, View v) {
            // toggle flips this group, collapses all the others and redraws the list.
            toggle(group);
            // When a group has just opened and none of its plans is selected, the first plan found
            // is chosen for the user. The order is: clear selection everywhere, mark that plan,
            // track it and show its details.
            if (group.isExpanded && !hasSelectedPlan(group)) {
                EsimDataPlanDetail firstPlan = getFirstPlan(group);
                if (firstPlan != null) {
                    clearSelection();
                    firstPlan.isSelected = true;
                    if (listener != null) {
                        try {
                            trackPlanSelection(firstPlan);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // If the region title cannot be found, the details are shown with an empty
                        // title.
                        try {
                            ((DataPlanDetailActivity) listener).showPlanDetails(firstPlan, getFirstPlanTitle(group));
                        }catch (Exception e){
                            ((DataPlanDetailActivity) listener).showPlanDetails(firstPlan, "");
                        }
                    }
                }
                // Redraws the list so the new selection's radio icon and region highlight appear.
                notifyDataSetChanged();
            }
        }

        /* ---------------- REGION ---------------- */

        public void addRegion(PlansHeader region) {
            // Passing planContainer gives the inflated view the right layout params, but with
            // false it is not attached here; it is added at the end of this method.
            View regionView = LayoutInflater.from(context).inflate(R.layout.item_plan_group, planContainer, false);
            TextView tvRegionTitle = regionView.findViewById(R.id.tvRegionTitle);
            TextView tvRegionDesc = regionView.findViewById(R.id.tvRegionDesc);
            TextView txt_popular = regionView.findViewById(R.id.txt_popular);
            LinearLayout planList = regionView.findViewById(R.id.planList);
            // The root of item_plan_group is cast to MaterialCardView, so the layout's root
            // element must be one.
            MaterialCardView cdRegion = (MaterialCardView) regionView;
            MaterialCardView cdPopular = regionView.findViewById(R.id.cdPopular);
            ImageView imgDataPlan = regionView.findViewById(R.id.imgDataPlan);
            ImageView imgPlanInfo = regionView.findViewById(R.id.imgPlanInfo);

            tvRegionTitle.setText(region.title);
            tvRegionDesc.setText(region.description);

            // The info icon appears only when the region has a non-empty description.
            if (region.description != null && !region.description.isEmpty()) {
                imgPlanInfo.setVisibility(View.VISIBLE);
            } else {
                imgPlanInfo.setVisibility(View.GONE);
            }

            // Tapping info records the first plan's name as "plan_name". It then asks the activity
            // to fetch countries using that plan's dataAmountType and regionId. Nothing happens if
            // the region has no plans.
            imgPlanInfo.setOnClickListener(v -> {
                if (listenerInfo != null) {
                    // The info listener is the hosting activity
                    DataPlanDetailActivity activity = (DataPlanDetailActivity) listenerInfo;
                    if (region != null && region.dataPlans != null && !region.dataPlans.isEmpty()) {
                        try {
                            HashMap<String, Object> props = new HashMap<>();
                            props.put("plan_name", region.dataPlans.get(0).name);
                            Analytics.tracker.capture("event_country_networks_clicked", null, props, null, null, null, new Date());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.fetchCountries(region.dataPlans.get(0).dataAmountType, region.dataPlans.get(0).regionId);
                    }
                }
            });

            // A region card is highlighted pink when any of its plans is selected, and shown white
            // with a gray stroke otherwise.
            if (isRegionSelected(region)) {
                cdRegion.setStrokeColor(context.getColor(R.color.colorPinkFE));
                cdRegion.setCardBackgroundColor(context.getColor(R.color.colorPinkFEF));
            } else {
                cdRegion.setStrokeColor(context.getColor(R.color.colorGrayE8));
                cdRegion.setCardBackgroundColor(context.getColor(R.color.colorWhite));
            }
            // The popular badge appears when any plan's ribbon text matches the localized
            // "popular" string, ignoring case.
            cdPopular.setVisibility(hasPopular(region.dataPlans)?View.VISIBLE:View.GONE);
            // Falls back to the literal "Popular" when no localized string is loaded.
            txt_popular.setText(AppState.languageContents.homePopular == null ? "Popular" : AppState.languageContents.homePopular);
            planList.removeAllViews();
            // With exactly one plan, the whole region card acts as that plan's selector, and the
            // row does as well through bindPlan.
            if (region.dataPlans.size() == 1) {
                EsimDataPlanDetail plan = region.dataPlans.get(0);
                setPlanImage(imgDataPlan, plan.icon);
                View planView = LayoutInflater.from(context).inflate(R.layout.item_plan, planList, false);
                bindPlan(planView, plan,region.title);
                planList.addView(planView);

                regionView.setOnClickListener(v -> {
                    clearSelection();
                    plan.isSelected = true;
                    notifyDataSetChanged();
                    try {
                        trackPlanSelection(plan);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (listener != null) {
                        ((DataPlanDetailActivity) listener).showPlanDetails(plan,region.title);
                    }
                });
            } else {
                // Each plan gets its own row. The shared region icon is loaded once per plan into
                // the same ImageView, and each load replaces the previous request, so the last
                // plan's icon is the one that stays.
                for (EsimDataPlanDetail plan : region.dataPlans) {
                    View planView = LayoutInflater.from(context).inflate(R.layout.item_plan, planList, false);
                    bindPlan(planView, plan,region.title);
                    planList.addView(planView);
                    setPlanImage(imgDataPlan, plan.icon);
                }
                // With several plans, the region card itself selects nothing; only the rows do.
                regionView.setOnClickListener(null);
            }

            planContainer.addView(regionView);
        }

        /* ---------------- SINGLE PLAN ---------------- */

        public void bindPlan(View planView, EsimDataPlanDetail plan, String planTitle) {
            TextView tvGbValue = planView.findViewById(R.id.tvGbValue);
            TextView tvOldPrice = planView.findViewById(R.id.tvOldPrice);
            TextView tvNewPrice = planView.findViewById(R.id.tvNewPrice);
            ImageView imgSelected = planView.findViewById(R.id.imgSelected);

            // For example, amountValue 5 and amountUnit "GB" show as "5 GB".
            tvGbValue.setText(plan.amountValue + " " + plan.amountUnit);

            String amtStr = "";
            try{
                if ((plan.price == Math.floor(plan.price)) && !Double.isInfinite(plan.price)) {
                    amtStr = "US$ "+String.format(Locale.US, "%.0f", plan.price);
                } else {
                    amtStr = "US$ "+String.format(Locale.US, "%.2f", plan.price);
                }
            }catch (Exception e){
                amtStr = "US$ "+plan.price;
            }

            String disAmountStr = "";
            // Uses the same formatting and discount rule as the header. With a discount, the old
            // price is shown struck through beside the new one; without it, only the regular price
            // shows in tvNewPrice.
            if(plan.discountedPrice != null && plan.discountedPrice > 0){
                try{
                    if ((plan.discountedPrice == Math.floor(plan.discountedPrice)) && !Double.isInfinite(plan.discountedPrice)) {
                        disAmountStr = "US$ "+String.format(Locale.US, "%.0f", plan.discountedPrice);
                    } else {
                        disAmountStr = "US$ "+String.format(Locale.US, "%.2f", plan.discountedPrice);
                    }
                }catch (Exception e){
                    disAmountStr = "US$ "+plan.discountedPrice;
                }

                tvOldPrice.setVisibility(View.VISIBLE);
                tvNewPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText(amtStr);
                tvNewPrice.setText(disAmountStr);
            }else {
                tvOldPrice.setVisibility(View.GONE);
                tvNewPrice.setVisibility(View.VISIBLE);
                tvNewPrice.setText(amtStr);
            }

            // Applied either way; the strike is only seen when tvOldPrice is visible.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags()|
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // The radio icon reflects the plan's isSelected flag as it stands at bind time.
            updateSelectionUI(plan, imgSelected);

            // Selecting a row follows the same order as the header auto-select. It clears every
            // plan in every group, marks this one and redraws, then tracks the choice and opens
            // details with the region title.
            planView.setOnClickListener(v -> {
                clearSelection();
                plan.isSelected = true;
                notifyDataSetChanged();
                try {
                    trackPlanSelection(plan);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (listener != null) {
                    ((DataPlanDetailActivity) listener).showPlanDetails(plan,planTitle);
                }
            });
        }
        /**
         * Disk caching of both original and transformed images is set as the default on the
         * RequestManager for this context before the icon URL is loaded.
         */
        public void setPlanImage(ImageView imageView, String planIconUrl) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(planIconUrl)
                    .into(imageView);
        }

        /**
         * Returns the first plan of the first region that has any plans, or null when the group
         * has none.
         */
        private EsimDataPlanDetail getFirstPlan(FixedDataPlan group) {
            if (group.plans == null) return null;
            for (PlansHeader r : group.plans) {
                if (r.dataPlans != null && !r.dataPlans.isEmpty()) {
                    return r.dataPlans.get(0);
                }
            }
            return null;
        }

        private String getFirstPlanTitle(FixedDataPlan group) {
            // Title of the region that getFirstPlan takes its plan from.
            for (PlansHeader r : group.plans) {
                if (r.dataPlans != null && !r.dataPlans.isEmpty()) {
                    return r.title;
                }
            }
            return "";
        }

        /**
         * A null isSelected counts as not selected.
         */
        private boolean hasSelectedPlan(FixedDataPlan group) {
            if (group.plans == null) return false;
            for (PlansHeader r : group.plans) {
                if (r.dataPlans == null) continue;
                for (EsimDataPlanDetail p : r.dataPlans) {
                    if (p.isSelected != null && p.isSelected) return true;
                }
            }
            return false;
        }
    }

    /* ---------------- SELECTION HELPERS ---------------- */

    private void clearSelection() {
        // Resets every plan in the adapter. Because each click handler then sets a single plan, at
        // most one plan is selected across all groups after a click.
        for (FixedDataPlan g : groups) {
            for (PlansHeader r : g.plans) {
                for (EsimDataPlanDetail p : r.dataPlans) {
                    p.isSelected = false;
                }
            }
        }
    }

    /**
     * Always false when no localized "popular" string is loaded, because the match needs it.
     */
    private boolean hasPopular(List<EsimDataPlanDetail> planList) {
        for (EsimDataPlanDetail p : planList) {
            if (p.ribbonText != null
                    && AppState.languageContents.homePopular != null
                    && p.ribbonText.toLowerCase(Locale.ROOT)
                    .equals(AppState.languageContents.homePopular
                            .toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any plan in the region is selected; a null flag counts as false.
     */
    private boolean isRegionSelected(PlansHeader region) {
        for (EsimDataPlanDetail p : region.dataPlans) {
            if (p.isSelected != null && p.isSelected) return true;
        }
        return false;
    }

    private void toggle(FixedDataPlan group) {
        for (FixedDataPlan g : groups) {
            // Clicking an open group collapses it. Clicking a closed group opens it and closes all
            // the others, so a toggle leaves at most one group expanded.
            g.isExpanded = g == group && !g.isExpanded;
        }
        notifyDataSetChanged();
    }

    /* ================= UI ================= */

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item is a whole group card; the region and plan views inside it are inflated by
        // hand in bind.
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_group_card, parent, false));
    }


    private void trackPlanSelection(EsimDataPlanDetail plan) {
        try {
            HashMap<String, Object> props = new HashMap<>();
            String category = "";
            // Classification: "Local" (exact case) is original; "Region" is original when planType
            // is "regional". Otherwise "Region" or "Global" in any case is a suggestion, and any
            // other or empty type is original. For example, planType "country" with type "region"
            // gives "suggestion".
            if (plan.dataAmountType != null && !plan.dataAmountType.isEmpty()) {
                if (plan.dataAmountType.equals("Local")) {
                    category = "original";
                } else {
                    if (planType != null && !planType.isEmpty() && planType.equals("regional") && plan.dataAmountType.equals("Region")) {
                        category = "original";
                    } else {
                        if (plan.dataAmountType.equalsIgnoreCase("Region")) {
                            category = "suggestion";
                        } else if (plan.dataAmountType.equalsIgnoreCase("Global")) {
                            category = "suggestion";
                        }else {
                            category = "original";
                        }

                    }
                }
            } else {
                category = "original";
            }
            props.put("plan_source", category);
            // Reports the category under "plan_source". Failures are only printed, so a tracking
            // error never blocks the selection.
            Analytics.tracker.capture("event_select_plan_option", null, props, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSelectionUI(EsimDataPlanDetail plan, ImageView iv) {
        // A null isSelected shows the unselected icon.
        if (plan.isSelected != null && plan.isSelected) {
            iv.setImageResource(R.drawable.radio_selected);
        } else {
            iv.setImageResource(R.drawable.radio_unselected);
        }
    }

    @Override
    public int getItemCount() {
        // One item per group, whatever the number of regions or plans inside it.
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int position) {
        // The holder rebuilds the whole card, including all region and plan views, from the
        // group's current flags.
        h.bind(groups.get(position));
    }
}

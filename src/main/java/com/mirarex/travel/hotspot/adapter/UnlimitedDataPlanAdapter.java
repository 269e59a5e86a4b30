/*
 * Shows EsimDataPlanDetail plans in a RecyclerView, one card per plan with its validity, its price
 * and an optional discounted price. onCreateViewHolder inflates one row layout, onBindViewHolder
 * hands the plan to the holder, and the holder's bind formats prices, colors the card by selection
 * and sets a click handler. The plan list is shared state: a click clears isSelected on every
 * plan, sets it on the tapped one and redraws the whole list, so exactly one plan is selected
 * afterwards. The click also sends an analytics event and, when a listener was given, asks it to
 * show the plan's details.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.PlanSelectionListener;
import app.core2.UserPreferences;
import analytics.Analytics;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import travel.eskimo.esim.R;

public class UnlimitedDataPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Activity mActivity;
    Context mContext;
    UserPreferences userSession;
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    /**
     * Receives the tapped plan; the click handler casts it to DataPlanDetailActivity, so any other
     * listener type throws a ClassCastException on click.
     */
    private final PlanSelectionListener listener;


    public UnlimitedDataPlanAdapter(Context mContext, List<EsimDataPlanDetail> esimDataPlanDetailList,PlanSelectionListener listener) {
        this.mContext = mContext;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.listener  = listener;
    }

    /**
     * Lowercases the text, splits it on single spaces and uppercases the first letter of each
     * non-empty word, joining words with one space. For example, "hello  WORLD" becomes "Hello
     * World", because the empty piece between the two spaces is skipped. Null or empty input is
     * returned as is, and on any exception the input is returned unchanged.
     */
    public static String capitalizeEachWord(String text) {
        try {
            if (text == null || text.isEmpty()) {
                return text;
            }

            String[] words = text.toLowerCase().split(" ");
            StringBuilder capitalizedText = new StringBuilder();

            for (String word : words) {
                if (!word.isEmpty()) {
                    capitalizedText.append(Character.toUpperCase(word.charAt(0)))
                            .append(word.substring(1))
                            .append(" "); // Append space after word
                }
            }

            return capitalizedText.toString().trim(); // Trim trailing space and return
        }catch (Exception e){
            return text;
        }
    }


    @Override
    public int getItemCount()
    {
        // Counts the caller's list directly, since the constructor keeps that reference rather
        // than a copy.
        return esimDataPlanDetailList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever creates TravelConnectedHolder
        // instances.
        onBindViewHolder((TravelConnectedHolder) holder, position);
    }
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position)
    {
        var modal = esimDataPlanDetailList.get(position);
        // A non-recyclable holder is kept out of the reuse pool, so its views are not handed to
        // another position.
        holder.setIsRecyclable(false);
        holder.bind(mContext,modal,position);
    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        var view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_singal_plan_row, parent, false);
        return new TravelConnectedHolder(view);
    }

    /**
     * Clears the flag on every plan in the shared list so that the click handler can then mark a
     * single plan.
     */
    private void clearSelection() {
        for (EsimDataPlanDetail plan : esimDataPlanDetailList) {
            plan.isSelected = false; // Clear all selections
        }
    }

    // Helper method to update selection state
    private void updateSelectionUI(EsimDataPlanDetail planDetail, MaterialCardView container) {
        // isSelected may be null, and null counts as unselected; testing for null first avoids an
        // unboxing NullPointerException.
        if (planDetail.isSelected != null && planDetail.isSelected) {
            container.setStrokeColor(mContext.getColor(R.color.colorPinkFE));
            container.setCardBackgroundColor(mContext.getColor(R.color.colorPinkFEF));
        } else {
            container.setStrokeColor(mContext.getColor(R.color.colorGrayE8));
            container.setCardBackgroundColor(mContext.getColor(R.color.colorWhite));
        }
    }

    public class TravelConnectedHolder extends RecyclerView.ViewHolder
    {
        @BindView
        MaterialCardView cdPlanDetail;
        @BindView
        TextView tvHeader;
        @BindView
        TextView tvHeaderAmount;
        @BindView
        TextView tvHeaderDiscount;
        /**
         * Root of the row; the click listener is placed on it, so a tap anywhere on the row
         * selects the plan.
         */
        View mItemView;


        public TravelConnectedHolder(View itemView)
        {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
        @SuppressLint("SetTextI18n")
        public void bind(Context mContext, EsimDataPlanDetail planDetail, int pos)
        {
            tvHeader.setText(planDetail.validity);

            // Handle formatted price
            String formattedPrice;
            try {
                // Comparing the price with its floor picks the format: 12.0 prints as "US$ 12" and
                // 12.5 as "US$ 12.50". Infinite values skip the whole-number branch.
                if (planDetail.price == Math.floor(planDetail.price) && !Double.isInfinite(planDetail.price)) {
                    formattedPrice = "US$ " + String.format(Locale.US, "%.0f", planDetail.price); // No decimals if whole number
                } else {
                    formattedPrice = "US$ " + String.format(Locale.US, "%.2f", planDetail.price); // 2 decimals for fractions
                }
            } catch (Exception e) {
                // On any formatting exception, the raw value is appended without formatting.
                formattedPrice = "US$ " + planDetail.price;
            }

            // Handle formatted discounted price
            String formattedDiscountedPrice;
            try {
                // A null discountedPrice falls to the %.2f branch, which prints "null". That text
                // is never shown, because the check below hides the discount in that case.
                if (planDetail.discountedPrice != null && planDetail.discountedPrice == Math.floor(planDetail.discountedPrice) && !Double.isInfinite(planDetail.discountedPrice)) {
                    formattedDiscountedPrice = "US$ " + String.format(Locale.US, "%.0f", planDetail.discountedPrice); // No decimals if whole number
                } else {
                    formattedDiscountedPrice = "US$ " + String.format(Locale.US, "%.2f", planDetail.discountedPrice); // 2 decimals for fractions
                }
            } catch (Exception e) {
                formattedDiscountedPrice = "US$ " + planDetail.discountedPrice;
            }


            // A positive discount puts the discounted price in the amount view and the original
            // price in the struck-through view. Zero, negative or null shows only the original
            // price and removes the discount view from the layout.
            if (planDetail.discountedPrice != null && planDetail.discountedPrice > 0) {
                tvHeaderAmount.setVisibility(View.VISIBLE);
                tvHeaderDiscount.setVisibility(View.VISIBLE);

                tvHeaderAmount.setText(formattedDiscountedPrice);
                tvHeaderDiscount.setText(formattedPrice);
            } else {
                tvHeaderAmount.setVisibility(View.VISIBLE);
                tvHeaderDiscount.setVisibility(View.GONE);

                tvHeaderAmount.setText(formattedPrice);
            }
            // Strike-through is added on every bind, even when the view is gone. OR-ing the flag
            // keeps the view's other paint flags.
            tvHeaderDiscount.setPaintFlags(tvHeaderDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            updateSelectionUI(planDetail, cdPlanDetail);
            // The handler uses the planDetail captured at bind time, not the holder's current
            // position.
            mItemView.setOnClickListener(v -> {
                // Clear all previous selections
                clearSelection();
                // Mark the current one as selected
                planDetail.isSelected = true;

                // A full refresh rebinds every row, so the previously selected card loses its
                // highlight.
                notifyDataSetChanged();

                // With no listener, the selection still changes, but no event is sent and no
                // details open.
                if (listener != null) {
                    // A failing analytics call is printed and ignored, so the details still open.
                    try {
                        Map<String, Object> attrs = new HashMap<>();
                        attrs.put("plan_source", "original");
                        Analytics.client.capture("event_select_plan_option", null, attrs, null, null, null, new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((DataPlanDetailActivity) listener).showPlanDetails(planDetail, "");
                }
            });
        }
    }
}

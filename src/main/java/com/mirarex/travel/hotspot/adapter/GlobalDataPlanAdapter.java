/*
 * Lists eSIM data plans as cards with a size header, a price, an optional struck-through original
 * price and a popular ribbon, and lets the user pick one. Selection is kept in each plan's
 * isSelected flag inside the shared list. A tap clears every flag, sets the tapped one, redraws
 * the whole list, then records an analytics event and opens the plan details through the listener.
 * bind reads the flags back through updateSelectionUI to colour the selected card.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import app.core2.AppState;
import app.core2.PlanSelectionListener;
import app.core2.UserPreferences;

import analytics.Analytics;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class GlobalDataPlanAdapter extends RecyclerView.Adapter<GlobalDataPlanAdapter.TravelConnectedHolder> {
    Context mContext;
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    /**
     * When not null, this must be a DataPlanDetailActivity, because the row click casts it to that
     * class to show details; any other implementation makes the cast throw.
     */
    private final PlanSelectionListener listener;
    UserPreferences userSession;
    Activity mActivity;

    public GlobalDataPlanAdapter(Context mContext, List<EsimDataPlanDetail> esimDataPlanDetailList, PlanSelectionListener listener) {
        this.mContext = mContext;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.listener = listener;
    }
    /**
     * Lowercases the text and upper-cases the first letter of each space-separated word, e.g.
     * "GLOBAL  data PLAN" becomes "Global Data Plan". Empty pieces from repeated spaces are
     * dropped, so runs of spaces collapse to one. Null or empty input, or any exception, returns
     * the input unchanged.
     */
    public static String capitalizeEachWord(String text) {
        try {
            if (text == null || text.isEmpty()) return text;

            String[] words = text.toLowerCase().split(" ");
            StringBuilder capitalized = new StringBuilder();

            for (String word : words) {
                if (!word.isEmpty()) {
                    capitalized.append(Character.toUpperCase(word.charAt(0)))
                            .append(word.substring(1))
                            .append(" ");
                }
            }
            return capitalized.toString().trim();
        }catch (Exception e){
            return text;
        }
    }

    @Override
    public int getItemCount() {
        return esimDataPlanDetailList.size();
    }
    @Override
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position) {
        EsimDataPlanDetail esimDataPlanDetail = esimDataPlanDetailList.get(position);
        // Holders are marked not recyclable, so a bound row's holder is not reused for another
        // position.
        holder.setIsRecyclable(false);
        holder.bind(mContext, esimDataPlanDetail, position);
    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row gets layout params suited
        // to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_singal_plan_row, parent, false);
        return new TravelConnectedHolder(view);
    }

    public class TravelConnectedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cdPlanDetail)
        MaterialCardView cdPlanDetail;
        @BindView(R.id.tvHeader)
        TextView tvHeader;
        @BindView(R.id.tvHeaderDiscount)
        TextView tvHeaderDiscount;
        @BindView(R.id.tvHeaderAmount)
        TextView tvHeaderAmount;
        @BindView(R.id.cdPopular)
        MaterialCardView cdPopular;
        @BindView(R.id.txt_popular)
        TextView txtPopular;
        View mItemView;

        public TravelConnectedHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(Context mContext, EsimDataPlanDetail esimDataPlanDetail, int position) {
            tvHeader.setText(esimDataPlanDetail.amountValue + " " + esimDataPlanDetail.amountUnit);

            // Whole prices drop the decimals and others keep two, with a dot from Locale.US: 10.0
            // shows as "US$ 10" and 9.5 as "US$ 9.50". The infinity check keeps infinite values on
            // the two-decimal path.
            String originalPrice= "";
            try {
                if (esimDataPlanDetail.price == Math.floor(esimDataPlanDetail.price) && !Double.isInfinite(esimDataPlanDetail.price)) {
                    originalPrice = "US$ " + String.format(Locale.US,"%.0f", esimDataPlanDetail.price); // show whole number
                } else {
                    originalPrice = "US$ " + String.format(Locale.US,"%.2f", esimDataPlanDetail.price); // show decimal
                }
            }catch (Exception e){
                originalPrice = "US$ " +  esimDataPlanDetail.price;
            }

            // discountedPrice is nullable, and a null value skips the whole-number branch before
            // it is formatted.
            String discountedPrice = "";
            try {
                if (esimDataPlanDetail.discountedPrice != null && esimDataPlanDetail.discountedPrice == Math.floor(esimDataPlanDetail.discountedPrice) && !Double.isInfinite(esimDataPlanDetail.discountedPrice)) {
                    discountedPrice = "US$ " + String.format(Locale.US,"%.0f", esimDataPlanDetail.discountedPrice); // show whole number
                } else {
                    discountedPrice = "US$ " + String.format(Locale.US,"%.2f", esimDataPlanDetail.discountedPrice); // show decimal
                }
            } catch (Exception e) {
                discountedPrice = "US$ " + esimDataPlanDetail.discountedPrice;
            }

            // A positive discount shows the discounted price as the main amount and the original
            // price in the second view. Otherwise only the original price is shown and the second
            // view is hidden.
            if (esimDataPlanDetail.discountedPrice != null && esimDataPlanDetail.discountedPrice > 0) {
                tvHeaderAmount.setVisibility(View.VISIBLE);
                tvHeaderDiscount.setVisibility(View.VISIBLE);
                tvHeaderAmount.setText(discountedPrice);
                tvHeaderDiscount.setText(originalPrice);
            } else {
                tvHeaderAmount.setVisibility(View.VISIBLE);
                tvHeaderDiscount.setVisibility(View.GONE);
                tvHeaderAmount.setText(originalPrice);
            }
            // Strike-through is set whether or not the view is visible, so the original price
            // appears crossed out whenever it is shown.
            tvHeaderDiscount.setPaintFlags(tvHeaderDiscount.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            // The label falls back to "Popular" when no translated text is loaded.
            txtPopular.setText(AppState.languageContents.homePopular == null ? "Popular" : AppState.languageContents.homePopular);
            // A row is popular when its ribbon text equals the translated popular label, ignoring
            // case; with no translated label, the ribbon stays hidden.
            try {
                // Check if this item is popular
                if (esimDataPlanDetail.ribbonText != null && AppState.languageContents.homePopular != null &&
                        esimDataPlanDetail.ribbonText.toLowerCase(Locale.ROOT).equals(AppState.languageContents.homePopular.toLowerCase(Locale.ROOT))) {
                    cdPopular.setVisibility(View.VISIBLE);
                } else {
                    cdPopular.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The selected plan gets a pink stroke and background; the others get gray and white.
            updateSelectionUI(esimDataPlanDetail, cdPlanDetail);

            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clear all
                    clearSelection();
                    esimDataPlanDetail.isSelected = true;

                    // Every row is redrawn, not just this one, because clearing the flags may have
                    // deselected a card elsewhere in the list.
                    notifyDataSetChanged();

                    // With no listener, the selection still changes, but no event is recorded and
                    // no details open. An analytics failure is caught and printed, so it cannot
                    // stop the details from opening.
                    if (listener != null) {
                        try{
                            HashMap<String, Object> eventProps = new HashMap<>();
                            eventProps.put("plan_source", "original");
                            Analytics.INSTANCE.capture("event_select_plan_option", null, eventProps, null, null, null, new Date());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        ((DataPlanDetailActivity) listener).showPlanDetails(esimDataPlanDetail, "");
                    }
                }
            });
        }
    }

    /**
     * Resets isSelected on every plan, so at most one stays selected after the click sets its own
     * flag.
     */
    private void clearSelection() {
        for (EsimDataPlanDetail item : esimDataPlanDetailList) {
            item.isSelected = false;
        }
    }

    /**
     * isSelected is a nullable Boolean, and null counts as not selected.
     */
    private void updateSelectionUI(EsimDataPlanDetail item, MaterialCardView cardView) {
        if (item.isSelected != null && item.isSelected) {
            cardView.setStrokeColor(mContext.getColor(R.color.colorPinkFE));
            cardView.setCardBackgroundColor(mContext.getColor(R.color.colorPinkFEF));
        } else {
            cardView.setStrokeColor(mContext.getColor(R.color.colorGrayE8));
            cardView.setCardBackgroundColor(mContext.getColor(R.color.colorWhite));
        }
    }
}

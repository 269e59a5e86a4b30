/*
 * Shows data plans as rows with a validity title, a price, a per-unit price and an icon loaded
 * with Glide. onBindViewHolder marks each holder non-recyclable and passes the plan to
 * TravelConnectedHolder.bind, which fills the views and installs the tap handler. A tap reads the
 * plan at the holder's current adapter position and logs two analytics events. It then starts
 * NewBuyDataPlanActivity with the plan's fields as extras and applies a slide transition on the
 * activity given to the constructor. Each analytics call sits in its own try block, so an
 * exception there does not stop the navigation.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import analytics.AnalyticsEvents;
import com.mirarex.travel.hotspot.activity.NewBuyDataPlanActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UnlimitedDataAdapter extends RecyclerView.Adapter<UnlimitedDataAdapter.TravelConnectedHolder> {
    Context mContext;
    Activity mActivity;
    ResultListener2 recyclerItemClick;
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    UserPreferences userSession;

    public UnlimitedDataAdapter(Context context, List<EsimDataPlanDetail> esimDataPlanDetailList, Activity activity) {
        this.mContext = context;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.mActivity = activity;
        userSession= new UserPreferences(context);
    }


    /**
     * Lowercases the input, splits it on single spaces, uppercases the first letter of each
     * non-empty word and joins them with one space. Runs of spaces therefore collapse: "  ONE
     * day" becomes "One Day". Null or empty input is returned as is, and so is the input if
     * anything throws. Tabs and other whitespace are not split on.
     */
    public static String capitalizeEachWord(String input) {
        try{
            if (input == null || input.isEmpty()) {
                return input;
            }
            String[] words = input.toLowerCase().split(" ");
            StringBuilder capitalizedString = new StringBuilder();
            for (String word : words) {
                if (!word.isEmpty()) {
                    capitalizedString.append(Character.toUpperCase(word.charAt(0)))
                            .append(word.substring(1))
                            .append(" ");
                }
            }
            return capitalizedString.toString().trim();
        }
        catch (Exception e){
            return input;
        }

    }

    @Override
    public int getItemCount() {
        return esimDataPlanDetailList.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int i) {
        EsimDataPlanDetail dataPlans = esimDataPlanDetailList.get(i);
        // A non-recyclable holder is kept out of the shared recycled pool, so its views are not
        // handed to another plan. The cost is that a fresh holder is created for rows that scroll
        // in.
        holder.setIsRecyclable(false);
        holder.bind(mContext, dataPlans, i);
    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the layout params declared in the row
        // XML are kept.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_unlimited_row, parent, false);
        return new TravelConnectedHolder(itemView);
    }

    public class TravelConnectedHolder extends RecyclerView.ViewHolder {
        View mItemView;

        @BindView(R.id.txt_plan_name)
        TextView txtPlanName;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        /**
         * This is the bottom section view, which shows the per-unit price.
         */
        @BindView(R.id.txt_bottom_section)
        TextView txtBuy;
        @BindView(R.id.data_plan_icon)
        ImageView dataPlanIcon;
        CardView cardView;

        public TravelConnectedHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }


        @SuppressLint("SetTextI18n")
        public void bind(Context context, EsimDataPlanDetail data, int i) {
           try{
               // Price per unit, to two decimals. amountValue is cut to an int first, so price 20
               // over amount 10 gives "$2.00", and amount 2.5 divides as 2. A null amountValue
               // lands in the catch and blanks the text.
               // A zero amountValue has no price per unit (the division gives Infinity), so the
               // text is blanked as well.
               if (data.amountValue.intValue() == 0) {
                   txtBuy.setText("");
               } else {
                   String dataMB=   "$"+  String.format( Locale.US,"%.2f", data.price/data.amountValue.intValue());
                   // The unit goes through capitalizeEachWord, so price 20, amount 10 and unit
                   // "gb" give "$2.00 / Gb".
                   txtBuy.setText(""+dataMB+" / "+capitalizeEachWord(data.unitOfAmount));
               }
           }
           catch (Exception e){
               txtBuy.setText("");
           }

            // The row title is the plan's validity text, capitalized word by word, not the plan
            // name.
            txtPlanName.setText(capitalizeEachWord(data.validity));
            // Automatic disk caching is set as the default on the request manager itself, not only
            // on this one load, and the loaded icon replaces what the image view showed before.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(data.icon).into(dataPlanIcon);
            // This is a first plain rendering; the block below overwrites it with the chosen
            // format.
            txtPrice.setText(""+data.price);


            try {
                // Worked cases: 20.0 shows "20" and 19.5 shows "19.5". NaN fails the equality test
                // and shows "NaN".
                if (data.price == Math.floor(data.price) && !Double.isInfinite(data.price)) {
                    // Print as whole number if the value has no decimal part and is finite
                    txtPrice.setText(String.format(Locale.US, "%.0f", data.price));
                } else {
                    // Print as double if it contains a decimal part or is infinite
                    txtPrice.setText(""+data.price);
                }
            } catch (Exception e) {
                // Fallback for safety
                txtPrice.setText(""+data.price);
            }

            // At tap time the handler looks the plan up through getAbsoluteAdapterPosition rather
            // than the index passed to bind, so it follows the item's current place in the list.
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // af_price is filled from amountValue, and the currency is fixed to USD. A
                        // null amountValue throws on toString, and the catch then drops the whole
                        // content-view event.
                        HashMap<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("af_price", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue.toString());
                        eventValues.put("af_content", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).slug);
                        eventValues.put("af_content_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                        eventValues.put("af_content_type",esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
                        eventValues.put("af_currency", "USD");
                        AppsFlyerLib.getInstance().logEvent(context, "af_content_view", eventValues);


                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        // Logged-in users send their referral codes and both plan flags as
                        // strings. Logged-out users send empty codes and "false" for both flags.
                        // The plan's name and id are sent in either case.
                        if(AppState.userDetails!=null) {
                            AnalyticsEvents.logAddToCart(context,AppState.userDetails.userReferralCode,"event_view_item","logged_in",AppState.userDetails.referCode,""+AppState.userDetails.hasUsedDataPlan,""+ AppState.userDetails.isHasDataPlan,esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name,esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                        }
                        else {
                            AnalyticsEvents.logAddToCart(context,"","event_view_item","logged_out","","false","false",esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name,esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                    // The tapped plan's fields travel as extras under fixed string keys, each one
                    // read again at the current adapter position.
                    Intent gbActivity = new Intent(mContext, NewBuyDataPlanActivity.class);
                    gbActivity.putExtra("ImageName", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).icon );
                    gbActivity.putExtra("gb_amount_unit", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountUnit);
                    // A null amountValue is sent as an empty string instead of failing;
                    // coverage_country_count likewise falls back to a single space.
                    gbActivity.putExtra("gb_amount", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue!=null? esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue.toString():"");
                    gbActivity.putExtra("gb_package_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name);
                    gbActivity.putExtra("region_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageRegionName);
                    gbActivity.putExtra("coverage_country_count",esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountry!=null? esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountry:" ");
                    gbActivity.putExtra("region_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).regionId);
                    gbActivity.putExtra("gb_package_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                    gbActivity.putExtra("data_plan_category", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
                    gbActivity.putExtra("data_plan_validity", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).validity);
                    gbActivity.putExtra("singtel_plan_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).singtelPlanType);
                    gbActivity.putExtra("guarantee_text", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).guaranteeDetail);
                    gbActivity.putExtra("additional_text",esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).additionalDetail);
                    gbActivity.putExtra("special_feature", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).specialFeatures);
                    gbActivity.putExtra("slug", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).slug);
                    gbActivity.putExtra("data_amount_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).dataAmountType);

                    try {
                        // This follows the same whole-number rule as the row's price text but adds
                        // a US$ prefix, so 20.0 sends "US$20" and 19.5 sends "US$19.5".
                        if (esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price == Math.floor(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price) && !Double.isInfinite(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price)) {
                            gbActivity.putExtra("data_plan_price", "US$"+ String.format(Locale.US, "%.0f", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price));
                        } else {
                            gbActivity.putExtra("data_plan_price", "US$"+esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price);
                        }
                    }
                    catch (Exception e){
                        gbActivity.putExtra("data_plan_price", "US$"+esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price);
                    }

                    gbActivity.putExtra("data_plan_theme_color", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).themeColor);
                    gbActivity.putExtra("data_plan_font_color", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).fontcolor);
                    gbActivity.putExtra("data_plan_font_color1", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).fontcolor2);
                    gbActivity.putExtra("data_plan_coverage_country", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountry);
                    gbActivity.putExtra("data_plan_filter_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).filterType);
                    gbActivity.putExtra("data_plan_coverage_country_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountryName);
                    gbActivity.putExtra("data_plan_tier", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).tier);
                    gbActivity.putExtra("data_plan_expire_value", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).expireValue);
                    gbActivity.putExtra("data_plan_expire_unit", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).expireUnit);

                    try {
                        // The raw price is also sent as a Double, so the receiver gets the number
                        // alongside the formatted text.
                        gbActivity.putExtra("gb_amount_price", Double.valueOf(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price));
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    // The activity is started from the holder's context, but the transition is set
                    // on the constructor's activity. overridePendingTransition has to come right
                    // after startActivity to apply to this launch.
                    context.startActivity(gbActivity);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
        }

    }
}

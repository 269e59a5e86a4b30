/*
 * Shows a RecyclerView list of data plans, each row drawing only the plan image, and opens a plan
 * purchase screen when a row is tapped. onCreateViewHolder inflates a row into
 * TravelConnectedHolder, whose ButterKnife binding fills imgDataPlan, and onBindViewHolder then
 * loads the plan's image into it through Glide. A tap logs an AppsFlyer content-view event, copies
 * the tapped plan's fields into Intent extras and starts NewBuyDataPlanActivity with a slide
 * animation. The adapter also holds a dialog that routes the user to code redemption, sending
 * users who are not logged in through LoginActivity first.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.NewBuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import travel.eskimo.esim.R;

public class BuyDataAdapter extends RecyclerView.Adapter {
    /**
     * List backing the rows; the adapter reads it by position, so its size is the item count and
     * every index the holder uses must still be in range.
     */
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    Activity mActivity;
    ResultListener2 recyclerItemClick;
    Context mContext;
    /**
     * Session preferences built from the constructor's context; the redemption dialog checks
     * isLoggedIn on it to choose between the login screen and the redeem screen.
     */
    UserPreferences userSession;

    public BuyDataAdapter(Context mContext, List<EsimDataPlanDetail> esimDataPlanDetailList, Activity mActivity) {
        this.mContext = mContext;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.mActivity = mActivity;
        userSession = new UserPreferences(mContext);
    }

    /**
     * Converts density-independent pixels to pixels with the display density and truncates toward
     * zero, e.g. 10 dp at density 1.5 gives 15 px, while 3 dp at 1.5 gives 4.5 and is returned as
     * 4.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dps, r.getDisplayMetrics()));
    }

    /**
     * Builds a full-screen translucent dialog from redemption_dialog with three buttons; each
     * button dismisses the dialog first, and the two forward buttons start the redeem flow with or
     * without the given referral code.
     */
    private void showRedemptionDialog(String referral_code) {
        LayoutInflater factory = mActivity.getLayoutInflater();
        @SuppressLint("InflateParams") final View redemption_view = factory.inflate(R.layout.redemption_dialog, null);

        final Dialog alertOopsDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        alertOopsDialog.setContentView(redemption_view);
        // Not cancelable, so back presses and outside taps are ignored and only the three buttons
        // below close it.
        alertOopsDialog.setCancelable(false);

        alertOopsDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        alertOopsDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView btnContinue = alertOopsDialog.findViewById(R.id.btn_continue);
        TextView btnHaveAnother = alertOopsDialog.findViewById(R.id.btn_have_another);
        TextView btnGoBack = alertOopsDialog.findViewById(R.id.btn_go_back);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertOopsDialog.dismiss();
                // Users who are not logged in go to LoginActivity with next_activity naming the
                // redeem screen, so the login flow can continue to it; the referral code is passed
                // along on both paths.
                if (!userSession.isLoggedIn()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("referral_code", referral_code);
                    intent.putExtra("next_activity", "RedeemDataPlanEnterCodeActivity");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent intent = new Intent(mContext, RedeemDataPlanEnterCodeActivity.class);
                    intent.putExtra("referral_code", referral_code);
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        // Same routing as Continue but with no referral_code extra, so the redeem screen opens
        // without a code passed in.
        btnHaveAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertOopsDialog.dismiss();
                if (!userSession.isLoggedIn()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("next_activity", "RedeemDataPlanEnterCodeActivity");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent intent = new Intent(mContext, RedeemDataPlanEnterCodeActivity.class);
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        btnGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertOopsDialog.dismiss();
            }
        });


        if (!alertOopsDialog.isShowing()) {
            alertOopsDialog.show();
        }
    }

    /**
     * Resolves a drawable resource id by name in the app's own package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return esimDataPlanDetailList.size();
    }

    /**
     * RecyclerView calls this untyped overload; the cast relies on onCreateViewHolder below
     * building only TravelConnectedHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((TravelConnectedHolder) holder, position);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * Per-row work: fetches the plan at the position, loads its image field into imgDataPlan and
     * then calls bind on the holder.
     */
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, final int position) {
        EsimDataPlanDetail esimDataPlanDetail = esimDataPlanDetailList.get(position);

        // Marks the holder as not recyclable, so RecyclerView keeps this row's view out of its
        // pool instead of reusing it for other positions.
        holder.setIsRecyclable(false);

        String imageName = esimDataPlanDetail.image;
        // The image field is handed to Glide as a string model; AUTOMATIC lets Glide choose what
        // to cache on disk based on where the data came from.
        Glide.with(mContext)
                .load(imageName)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.imgDataPlan);
        holder.bind(mContext, esimDataPlanDetail, position);


    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_data, null);
        return new TravelConnectedHolder(view);
    }

    /**
     * Row holder whose imgDataPlan is filled by the binding class in the companion file when
     * ButterKnife.bind runs; the holder is its own click listener for the whole row.
     */
    public class TravelConnectedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;

        @BindView(R.id.img_data_plan)
        ImageView imgDataPlan;


        public TravelConnectedHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);

            // Listens on the root item view so a tap anywhere in the row reaches onClick.
            this.mItemView.setOnClickListener(this);
        }

        public void bind(Context mContext, EsimDataPlanDetail esimDataPlanDetail, final int position) {

        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example after
            // removal or before layout, so the tap is ignored instead of reading a wrong index.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The analytics event has its own try so a failure while building it, such as a null
            // amountValue, is printed and the navigation below still runs.
            try {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_price", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue.toString());
                eventValue.put("af_content", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).slug);
                eventValue.put("af_content_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                eventValue.put("af_content_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).dataAmountType);
                // Currency is fixed to USD, matching the "US$" prefix used for the price extra
                // further down.
                eventValue.put("af_currency", "USD");
                AppsFlyerLib.getInstance().logEvent(mContext, "af_content_view", eventValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every extra is read from the plan at the holder's current absolute position, the
            // same item whose fields went into the analytics event.
            Intent intent = new Intent(mContext, NewBuyDataPlanActivity.class);
            intent.putExtra("ImageName", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).icon);

            intent.putExtra("gb_amount_unit", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountUnit);
            intent.putExtra("gb_amount", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue.toString());
            intent.putExtra("gb_package_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name);
            intent.putExtra("region_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageRegionName);
            intent.putExtra("region_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).regionId);
            intent.putExtra("gb_package_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
            intent.putExtra("data_plan_category", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
            intent.putExtra("data_plan_validity", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).validity);
            intent.putExtra("special_feature", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).specialFeatures);
            intent.putExtra("slug", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).slug);
            intent.putExtra("data_amount_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).dataAmountType);

            try {
                // Whole-number check: a finite price equal to its floor is formatted with no
                // decimals, e.g. 10.0 becomes "US$10" while 9.99 becomes "US$9.99" through
                // Double's own toString; infinity is excluded because floor of infinity equals
                // infinity.
                if (esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price == Math.floor(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price) && !Double.isInfinite(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price)) {
                    intent.putExtra("data_plan_price", "US$".concat(String.format(Locale.US, "%." + 0 + "f", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price)));
                } else {
                    intent.putExtra("data_plan_price", "US$" + esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price);
                }
            } catch (Exception e) {
                // Fallback on any formatting exception, using plain string concatenation of the
                // price.
                intent.putExtra("data_plan_price", "US$" + esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price);
            }

            intent.putExtra("data_plan_theme_color", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).themeColor);
            intent.putExtra("data_plan_font_color", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).fontcolor);
            intent.putExtra("data_plan_font_color1", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).fontcolor2);
            intent.putExtra("data_plan_coverage_country", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountry);
            intent.putExtra("data_plan_filter_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).filterType);

            intent.putExtra("data_plan_coverage_country_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountryName);
            intent.putExtra("data_plan_tier", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).tier);

            intent.putExtra("data_plan_expire_value", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).expireValue);
            intent.putExtra("data_plan_expire_unit", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).expireUnit);
            try {
                // Sends the price again as a boxed Double under a separate key, so the target
                // screen gets a number alongside the display string.
                intent.putExtra("gb_amount_price", Double.valueOf(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price));
            } catch (Exception e) {
                e.printStackTrace();
            }


            mContext.startActivity(intent);
            // Applies the slide-in-from-right animation to the activity just started; Android
            // needs this call right after startActivity for it to take effect.
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        }


    }

}

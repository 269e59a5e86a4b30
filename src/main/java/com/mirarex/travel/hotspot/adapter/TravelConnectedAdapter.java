/*
 * Shows data-plan cards in a RecyclerView and opens the purchase screen when a card is tapped.
 * onCreateViewHolder inflates the card layout, and the holder sizes its square plan view from the
 * screen width. onBindViewHolder then passes the list item and its position to the holder's bind,
 * which fills in text, colours, the icon, margins and the left or right anchoring. The list is
 * shared with the holders, so a normal tap reads the plan at the holder's current adapter
 * position. Sign-up gift cards instead go to the listener given to setOnClickListener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.util.DeviceProperties;
import com.mirarex.travel.hotspot.activity.NewBuyDataPlanActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.SessionManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;


import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import analytics.AnalyticsEvents;

@SuppressWarnings("ALL")
public class TravelConnectedAdapter extends RecyclerView.Adapter<TravelConnectedAdapter.TravelConnectedHolder> {

    /**
     * Used for resources, inflation, Glide, analytics and starting the purchase activity; the
     * SessionManager that supplies the app language is also built from it.
     */
    Context mContext;
    /**
     * Shared with every holder: bind and the click handler index into it by position, and
     * getItemCount reports its size.
     */
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    /**
     * Its overridePendingTransition animates the move to the purchase screen after a tap.
     */
    Activity mActivity;
    SessionManager userSession;
    /**
     * Used only for sign-up gift cards and stays null until setOnClickListener is called; while it
     * is null, gift taps do nothing.
     */
    ResultListener2 recyclerItemClick;

    //Constructure
    public TravelConnectedAdapter(Context mContext, List<EsimDataPlanDetail> esimDataPlanDetailList, Activity activity) {
        super();
        this.mContext = mContext;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.mActivity = activity;
        userSession = new SessionManager(mContext);
    }


    /**
     * Converts density-independent pixels to whole pixels for the device display; the int cast
     * drops the fraction, so 10 dp at density 2.625 gives 26 px, not 26.25.
     */
    public static int getPixelsFromDPs(Context activity, int dps){
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    /**
     * Looks up a drawable resource id by name in this app's package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size; RecyclerView shows changes to that
        // list only after the adapter is notified.
        return esimDataPlanDetailList.size();
    }


    public void setOnClickListener(ResultListener2 onClickListener) {
        recyclerItemClick = onClickListener;
    }

    public class TravelConnectedHolder extends RecyclerView.ViewHolder{
        @BindView
        CardView cardTopSection;
        /**
         * Has no BindView, so the binding leaves it unassigned.
         */
        CardView cardView;
        @BindView
        TextView txtGbAmount, txtGb, txtPrice, txtTopLabel, txtBuy, txtTapToClaim;
        @BindView
        ConstraintLayout dataPlanView;
        @BindView
        ImageView dataPlanIcon;
        @BindView
        LinearLayout dataSection;
        /**
         * Kept so bind can replace the root view's layout params to set margins that depend on
         * position.
         */
        View mItemView;

        public TravelConnectedHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Binding must run before changeCardSize, which reads dataPlanView's layout params.
            ButterKnife.bind(this, itemView);
            changeCardSize();
        }

        /**
         * On phones, resizes the square plan view from the screen width in dp; tablets keep the
         * inflated size. At exactly 375 dp the side is 190 dp, below 375 it is 180 dp, and above
         * 375 it grows by half the extra width: 411 gives (411 - 375) / 2 = 18, so 192 + 18 = 210
         * dp. Any exception is swallowed and the card keeps its inflated size.
         */
        private void changeCardSize() {
            try {
                int dw = mContext.getResources().getConfiguration().screenWidthDp;
                int dh = mContext.getResources().getConfiguration().screenHeightDp;

                System.out.println(dh + " aaa " + dw);
                if (!DeviceProperties.isTablet(mContext)) {
                    System.out.println("mobile");
                    // This is a separate if, so at 375 only this branch applies; the else-if chain
                    // below handles the other widths.
                    if (dw == 375) {
                        int height = getPixelsFromDPs(mContext, 190);
                        int width = getPixelsFromDPs(mContext, 190);
                        dataPlanView.getLayoutParams().height = height;
                        dataPlanView.getLayoutParams().width = width;
                    }
                    if (dw > 375) {
                        int paddingOutside = (dw - 375) / 2;
                        int height = getPixelsFromDPs(mContext, 192 + paddingOutside);
                        int width = getPixelsFromDPs(mContext, 192 + paddingOutside);
                        dataPlanView.getLayoutParams().height = height;
                        dataPlanView.getLayoutParams().width = width;
                    }
                    else if (dw < 375 ) {
                        int height = getPixelsFromDPs(mContext, 180);
                        int width = getPixelsFromDPs(mContext, 180);
                        dataPlanView.getLayoutParams().height = height;
                        dataPlanView.getLayoutParams().width = width;
                    }
                }
            } catch (Exception e) {
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(Context mContext, EsimDataPlanDetail esimDataPlanDetail, int position) {

            // A non-null gift code makes this a sign-up gift card: the claim text replaces the
            // price and buy line, which are made INVISIBLE so they still keep their space.
            if (esimDataPlanDetail.signupGiftCode != null){
                //Sign up gift text
                txtTapToClaim.setText(esimDataPlanDetail.detailContentKey);
                txtTapToClaim.setVisibility(View.VISIBLE);
                txtPrice.setVisibility(View.INVISIBLE);
                txtBuy.setVisibility(View.INVISIBLE);
            } else {
                txtTapToClaim.setVisibility(View.GONE);
                txtPrice.setVisibility(View.VISIBLE);
                txtBuy.setVisibility(View.VISIBLE);
            }

            String type = esimDataPlanDetail.tier;
            // Unlimited plans always show the ribbon, even when ribbonText is null, and label the
            // per-unit price with unitOfAmount instead of amountUnit.
            if (type!=null && type.equals("Unlimited")) {
                txtGbAmount.setText(esimDataPlanDetail.amountValue.toString());
                txtGb.setText(esimDataPlanDetail.amountUnit);
                cardTopSection.setVisibility(View.VISIBLE);
                txtTopLabel.setText(esimDataPlanDetail.ribbonText);

                try {
                    // Per-unit price is price divided by the whole-number part of amountValue,
                    // shown with two decimals: price 20 with amount 10 and unit GB gives "$2.00 /
                    // GB". Any exception leaves the line empty.
                    txtBuy.setText("$"+(String.format(Locale.US, "%.2f", esimDataPlanDetail.price / esimDataPlanDetail.amountValue.intValue()))+" / "+esimDataPlanDetail.unitOfAmount);
                } catch (Exception e) {
                    txtBuy.setText("");
                }
            } else {
                txtGbAmount.setText(esimDataPlanDetail.amountValue.toString());
                txtGb.setText(esimDataPlanDetail.amountUnit);
                // This INVISIBLE is replaced right away by VISIBLE for a non-blank ribbon, or by
                // GONE otherwise.
                cardTopSection.setVisibility(View.INVISIBLE);
                if ( esimDataPlanDetail.ribbonText!=null && !esimDataPlanDetail.ribbonText.trim().equals("") ) {
                    cardTopSection.setVisibility(View.VISIBLE);
                    txtTopLabel.setText(esimDataPlanDetail.ribbonText);
                } else {
                    cardTopSection.setVisibility(View.GONE);
                }
                try {
                    txtBuy.setText("$"+(String.format(Locale.US, "%.2f", esimDataPlanDetail.price / esimDataPlanDetail.amountValue.intValue()))+" / "+esimDataPlanDetail.amountUnit);
                } catch (Exception e) {
                    txtBuy.setText("");
                }
            }

            // dataSection must sit in a ConstraintLayout; the cast is not
            // guarded.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataSection.getLayoutParams();

            //Clear both anchors of the GB section; the language check below sets one of them
            params.leftToLeft = -1;
            params.rightToRight = -1;
            dataSection.setLayoutParams(params);

            //Load image
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // Sets automatic disk caching as the default options on the context's request manager,
            // then loads the plan icon into dataPlanIcon.
            RequestManager requestManager = Glide.with(mContext);
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(esimDataPlanDetail.icon)
                    .into(dataPlanIcon);

            txtPrice.setText("US$"+esimDataPlanDetail.price);

            try {
                // Whole prices drop their decimals, so 20.0 shows as "US$20"; other prices use
                // Java's double text, so 19.5 shows as "US$19.5". The text set just above is kept
                // if formatting throws.
                if (esimDataPlanDetail.price == Math.floor(esimDataPlanDetail.price) && !Double.isInfinite(esimDataPlanDetail.price)) {
                    txtPrice.setText((String.format(Locale.US,"US$%.0f", esimDataPlanDetail.price)));
                } else {
                    txtPrice.setText("US$"+esimDataPlanDetail.price);
                }
            } catch (Exception e) {
                txtPrice.setText("US$"+esimDataPlanDetail.price);
            }

            //Get color
            int themecolor = mContext.getResources().getColor(R.color.colorWhite);
            int fontcolor = mContext.getResources().getColor(R.color.colorGray56);

            if (esimDataPlanDetail.themeColor!=null) {
                try {
                    // A missing leading '#' is added, so "FF8800" becomes "#FF8800". An empty
                    // string throws in substring and, like a value that won't parse, leaves the
                    // default.
                    String colorHex = esimDataPlanDetail.themeColor.substring(0,1).equals("#")?esimDataPlanDetail.themeColor:"#"+esimDataPlanDetail.themeColor;
                    themecolor = Color.parseColor(colorHex);
                } catch (Exception e) {
                    //do nothing
                }
            }

            if (esimDataPlanDetail.fontcolor!=null) {
                try {
                    String colorHex = esimDataPlanDetail.fontcolor.substring(0,1).equals("#")?esimDataPlanDetail.fontcolor:"#"+esimDataPlanDetail.fontcolor;
                    fontcolor = Color.parseColor(colorHex);
                } catch (Exception e) {
                    //do nothing
                }
            }

            txtTopLabel.setTextColor(fontcolor);
            txtGbAmount.setTextColor(fontcolor);
            txtGb.setTextColor(fontcolor);
            txtPrice.setTextColor(fontcolor);
            txtBuy.setTextColor(fontcolor);

            // Gives the price badge a rounded border drawable whose 2 px stroke takes the font
            // colour; the stroke is set only when the drawable is a GradientDrawable.
            Drawable back = ContextCompat.getDrawable(mContext, R.drawable.border_white_with_radius);
            if (back instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) back;
                gradientDrawable.setStroke(2, fontcolor);
            }
            txtPrice.setBackground(back);
            // The theme colour fills the plan view background; the font colour goes to the five
            // texts above and to the badge border.
            dataPlanView.setBackgroundColor(themecolor);

            // The margins are built as RelativeLayout params that replace the item view's own
            // params. In pixels, res is 0, res2 is 6 dp and res3 is 10 dp; setMargins takes left,
            // top, right and bottom in that order.
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            int res = getPixelsFromDPs(mContext, 0);
            int res2 = getPixelsFromDPs(mContext, 6);
            int res3 = getPixelsFromDPs(mContext, 10);
            marginLayoutParams
                    .setMargins(res3, res3, res, res2);

            // Only the first card gets a 10 dp left margin; the middle and last cards get 0 left,
            // and every card gets 10 dp top and 6 dp bottom.
            if(position == 0){
                mItemView.setLayoutParams(marginLayoutParams);
            } else {
                if ((esimDataPlanDetailList.size() - 1) == position){
                    marginLayoutParams
                            .setMargins(res, res3, res, res2);

                    mItemView.setLayoutParams(marginLayoutParams);
                } else {
                    marginLayoutParams
                            .setMargins(res, res3, 0, res2);

                    mItemView.setLayoutParams(marginLayoutParams);
                }
            }

            try {
                String language = userSession.getAppLanguage();
                // Arabic drops the left margin for every position and anchors the data section
                // with rightToRight. Other languages use leftToLeft. If reading the language throws,
                // the margins above stay and both anchors remain -1.
                if (language.equals("ar")) {
                    marginLayoutParams
                            .setMargins(res, res3, res, res2);

                    if (position == 0) {
                        mItemView.setLayoutParams(marginLayoutParams);
                    } else {
                        if ((esimDataPlanDetailList.size() - 1) == position) {
                            marginLayoutParams
                                    .setMargins(res, res3, res, res2);

                            mItemView.setLayoutParams(marginLayoutParams);
                        } else {
                            marginLayoutParams
                                    .setMargins(res, res3, res, res2);

                            mItemView.setLayoutParams(marginLayoutParams);
                        }
                    }

                    // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so this pins the data section
                    // to the parent's right edge, and the else branch pins it to the left edge.
                    params.rightToRight = 0;
                    dataSection.setLayoutParams(params);
                } else {
                    params.leftToLeft = 0;
                    dataSection.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Each bind sets a new listener that replaces the previous one. The gift check uses
            // the plan captured at bind time, while the purchase path reads the plan again from
            // the list at the holder's current adapter position.
            dataPlanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (esimDataPlanDetail.signupGiftCode != null){
                        if (recyclerItemClick != null) {
                            // A gift tap only reports the position with the "signUpGift" tag; no
                            // activity is started.
                            recyclerItemClick.onResult(getAbsoluteAdapterPosition(), "signUpGift");
                        }
                    } else {
                        try {
                            // AppsFlyer content-view event: af_price carries amountValue's text
                            // and the currency is fixed to USD. Failures are printed and do not
                            // stop navigation.
                            Map<String, Object> eventValue = new HashMap<String, Object>();
                            eventValue.put("af_price",  esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue.toString());
                            eventValue.put("af_content",  esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).slug);
                            eventValue.put("af_content_id",  esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                            eventValue.put("af_content_type",  esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
                            eventValue.put("af_currency", "USD");
                            AppsFlyerLib.getInstance().logEvent(mContext, "af_content_view", eventValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Logged-in users send their referral codes and plan flags; otherwise
                            // empty codes, "false" flags and the logged_out state are sent.
                            if (AppState.userDetails != null){
                                AnalyticsEvents.logAddToCart(mContext, AppState.userDetails.userReferralCode, "event_view_item", "logged_in", AppState.userDetails.referCode, "" + AppState.userDetails.hasUsedDataPlan, "" + AppState.userDetails.isHasDataPlan, esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name, esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                            } else {
                                AnalyticsEvents.logAddToCart(mContext, "", "event_view_item", "logged_out", "", "false", "false", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name, esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each plan field the purchase screen reads goes in as an extra with a
                        // string key; the coverage country count falls back to a single space when
                        // it is null.
                        Intent intent = new Intent(mContext, NewBuyDataPlanActivity.class);
                        intent.putExtra("ImageName", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).icon);
                        intent.putExtra("gb_amount_unit", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountUnit);
                        intent.putExtra("gb_amount", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue.toString());
                        intent.putExtra("gb_package_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name);
                        intent.putExtra("region_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageRegionName);
                        intent.putExtra("coverage_country_count", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountry != null? esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).coverageCountry: " ");
                        intent.putExtra("region_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).regionId);
                        intent.putExtra("gb_package_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
                        intent.putExtra("data_plan_category", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);

                        intent.putExtra("data_plan_validity", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).validity);
                        intent.putExtra("singtel_plan_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).singtelPlanType);
                        intent.putExtra("guarantee_text", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).guaranteeDetail);
                        intent.putExtra("additional_text", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).additionalDetail);
                        intent.putExtra("special_feature", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).specialFeatures);
                        intent.putExtra("slug", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).slug);
                        intent.putExtra("data_amount_type", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).dataAmountType);

                        try {
                            // Uses the same price text rule as the card and sends the result as
                            // data_plan_price; the raw number also goes below as gb_amount_price.
                            if (esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price == Math.floor(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price) && !Double.isInfinite(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price)) {
                                intent.putExtra("data_plan_price", "US$" + (String.format(Locale.US, "%.0f", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price)));
                            } else {
                                intent.putExtra("data_plan_price", "US$" + esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price);
                            }
                        } catch (Exception e) {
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
                            intent.putExtra("gb_amount_price", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The transition override comes after startActivity, so the slide
                        // animation applies to this launch.
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                    }
                }
            });


        }
    }

    //Complusory, this inflates the item view --- It is called while creating the viewholder
    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root gets no layout params from the RecyclerView;
        // bind later gives it margin params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_travel_connected_new, null);
        TravelConnectedHolder viewHolder = new TravelConnectedHolder(v);
        return viewHolder;
    }

    //Now bind the created viewholder with the data
    @Override
    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position) {
        final EsimDataPlanDetail esimDataPlanDetail = esimDataPlanDetailList.get(position);
        // A non-recyclable holder is not returned to the pool for other rows, so the margins,
        // anchors and listener that bind sets stay with this row.
        holder.setIsRecyclable(false);
        holder.bind(mContext, esimDataPlanDetail, position);
    }

}

/*
 * Shows a list of data plans as cards. Each card shows an image loaded with Glide, the data amount
 * and unit, a price, and a price per unit. RegionalDataPlanHolder.bind fills the views and sets
 * margins based on the item's position and on whether the app language is Arabic. Tapping a card
 * reads the plan at the holder's current position and opens BuyDataPlanActivity with that plan's
 * fields as extras, using a slide animation.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.BuyDataPlanActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PopularDataPlansAdapter extends RecyclerView.Adapter<PopularDataPlansAdapter.RegionalDataPlanHolder> {
    /**
     * Read in bind to get the app language, which flips the card margins for "ar".
     */
    UserPreferences userSession;
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    ResultListener2 recyclerItemClick;
    Context mContext;
    /**
     * Needed in onClick to set the slide transition right after the purchase screen starts.
     */
    Activity mActivity;

    public PopularDataPlansAdapter(Context context, List<EsimDataPlanDetail> objects, Activity mActivity) {
        this.mContext = context;
        this.esimDataPlanDetailList = objects;
        this.mActivity = mActivity;
        userSession = new UserPreferences(mContext);
    }

    /**
     * Converts density-independent pixels to whole pixels for this display, dropping any fraction.
     * For example, 10 dp at density 2.0 gives 20 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps){
        Resources r = activity.getResources();
        int  px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    @Override
    public int getItemCount() {
        return esimDataPlanDetailList.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RegionalDataPlanHolder holder, int position) {
        EsimDataPlanDetail esimDataPlanDetail = esimDataPlanDetailList.get(position);
        // Holders marked this way are not put back in the pool for reuse, so scrolling creates new
        // cards instead of rebinding old ones.
        holder.setIsRecyclable(false);
        holder.bind(mContext, esimDataPlanDetail, position);
    }

    @Override
    @NonNull
    public RegionalDataPlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent ignores any layout params set on the root in XML. bind assigns
        // the params afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popular, null);
        return new RegionalDataPlanHolder(view);
    }

    public class RegionalDataPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;

        @BindView(R.id.data_plan_main_view)
        MaterialCardView dataPlanMainView;

        @BindView(R.id.txt_gb_amount)
        TextView txtGbAmount;

        @BindView(R.id.txt_gb)
        TextView txtGb;

        @BindView(R.id.txt_price_per_gb)
        TextView txtPricePerGb;

        @BindView(R.id.txt_bottom_section)
        TextView txtBuy;

        @BindView(R.id.data_plan_view)
        ConstraintLayout dataPlanView;

        @BindView(R.id.popular_map_img)
        ImageView imgCountry;

        public RegionalDataPlanHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mItemView.setOnClickListener(this);
        }

        public void bind(Context mContext, EsimDataPlanDetail esimDataPlanDetail, int position) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            RequestManager requestManager = Glide.with(mContext);
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(esimDataPlanDetail.image).into(imgCountry);

            txtGbAmount.setText(esimDataPlanDetail.amountValue.toString());
            txtGb.setText(esimDataPlanDetail.amountUnit);
            // This first text is replaced by the formatted price below.
            txtBuy.setText("US$" + esimDataPlanDetail.price);
            try {
                // Whole-number prices lose their decimals, so 10.0 shows "US$10" while 9.99 stays
                // "US$9.99". The infinity check is needed because Math.floor returns infinity
                // unchanged.
                if (esimDataPlanDetail.price == Math.floor(esimDataPlanDetail.price) && !Double.isInfinite(esimDataPlanDetail.price)) {
                    txtBuy.setText("US$" + String.format(java.util.Locale.US, "%.0f", esimDataPlanDetail.price));
                } else {
                    txtBuy.setText("US$" + esimDataPlanDetail.price);
                }

            } catch (Exception e) {
                txtBuy.setText("US$" + esimDataPlanDetail.price);
            }

            try {
                // The price per unit divides the price by the whole-number part of the amount. For
                // example, a price of 20.0 for amount 5 with unit "GB" shows "$4.00 / GB". If this
                // step throws, the text is cleared.
                double gb_amount_value_d = esimDataPlanDetail.price/esimDataPlanDetail.amountValue.intValue();
                String gb_amount_value_str = String.format(java.util.Locale.US, "%.2f", gb_amount_value_d);
                txtPricePerGb.setText("$" + gb_amount_value_str + " / " + esimDataPlanDetail.amountUnit);
            } catch (Exception ex) {
                txtPricePerGb.setText("");
            }

            // Margins for left-to-right layouts: the first card gets 16 dp on the left, the last
            // card gets 10 dp on both sides, and every other card gets 10 dp on the left. In a
            // one-item list, the first-card rule applies.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int mPixelLeftRight = getPixelsFromDPs(mContext, 10);
            layoutParams.setMargins(getPixelsFromDPs(mContext, 16), 0, 0, 0);
            if(position == 0) {
                mItemView.setLayoutParams(layoutParams);
            } else {
                if(esimDataPlanDetailList.size() - 1 == position){
                    layoutParams.setMargins(mPixelLeftRight, 0, mPixelLeftRight, 0);
                    mItemView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.setMargins(mPixelLeftRight, 0, 0, 0);
                    mItemView.setLayoutParams(layoutParams);
                }
            }

            try {
                // For Arabic the same params are reused but mirrored: the first and middle cards
                // get 10 dp on the right, and the last card gets 10 dp on both sides. If reading
                // the language throws, the left-to-right margins already applied stay in place.
                if(userSession.getAppLanguage().equals("ar")){
                    layoutParams.setMargins(0, 0, mPixelLeftRight, 0);
                    if(position == 0) {
                        mItemView.setLayoutParams(layoutParams);
                    } else {
                        if(esimDataPlanDetailList.size() - 1 == position){
                            layoutParams.setMargins(mPixelLeftRight, 0, mPixelLeftRight, 0);
                            mItemView.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.setMargins(0, 0, mPixelLeftRight, 0);
                            mItemView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            // Each extra reads the plan again at the holder's current absolute position, so the
            // values match the card as it is now.
            Intent intent = new Intent(mContext, BuyDataPlanActivity.class);
            intent.putExtra("ImageName", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).image);
            intent.putExtra("gb_amount", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue + " "+esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountUnit);
            intent.putExtra("gb_amount_val", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue+"");
            intent.putExtra("gb_package_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name);
            intent.putExtra("gb_package_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
            intent.putExtra("data_plan_category", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
            try {
                // The price is passed as a Double object. Any failure here is logged, and the
                // screen still opens without the price extra.
                intent.putExtra("gb_amount_price", Double.valueOf(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContext.startActivity(intent);
            // The transition must be set right after startActivity to take effect for that launch.
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}

/*
 * Lists regional eSIM data plans. Each item shows the amount and unit, a price without decimals
 * when it is whole, and the price per unit of data. Tapping an item opens BuyDataPlanActivity with
 * that plan's fields as extras and a slide transition. Binding also sets per-position left and
 * right margins and mirrors them when the stored app language is "ar". The UserPreferences object
 * is created once in the constructor and read on every bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.BuyDataPlanActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.ResultListener2;
import app.core2.UserPreferences;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class RegionalDataPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    ResultListener2 recyclerItemClick;
    UserPreferences userSession;
    Activity mActivity;

    public RegionalDataPlansAdapter(Context context, List<EsimDataPlanDetail> esimDataPlanDetailList, Activity activity) {
        this.mContext = context;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.mActivity = activity;
        // This single preferences instance is read in bind on every call to check the app
        // language.
        userSession = new UserPreferences(mContext);

    }

    public class RegionalDataPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        View mItemView;

        public RegionalDataPlanHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mItemView.setOnClickListener(this);
        }

        /**
         * Called from onBindViewHolder with the adapter's context and position. The position
         * decides the margins applied to the whole item view.
         */
        public void bind(Context context, EsimDataPlanDetail esimDataPlanDetail, int pos) {
            txtGbAmount.setText(esimDataPlanDetail.amountValue.toString());
            txtGb.setText(esimDataPlanDetail.amountUnit);
            txtBuy.setText("US$" + esimDataPlanDetail.price);


            // Whole prices are shown without decimals
            try {
                // The infinity check is needed because floor of infinity equals infinity. For
                // example, 10.0 prints "US$10", while 9.99 fails the test and prints "US$9.99"
                // through the default double text.
                if (esimDataPlanDetail.price == Math.floor(esimDataPlanDetail.price) && !Double.isInfinite(esimDataPlanDetail.price)) {
                    txtBuy.setText("US$".concat(String.format(Locale.US, "%.0f", esimDataPlanDetail.price)));
                } else {
                    txtBuy.setText("US$" + esimDataPlanDetail.price);
                }
            } catch (Exception e) {
                txtBuy.setText("US$" + esimDataPlanDetail.price);
            }

            try {
                // The amount is truncated to an int before dividing. For example, 20.0 over 5
                // gives "$4.00 /" plus the unit, while 1.5 units count as 1. A null amountValue
                // throws, and the catch then clears the text.
                double perGbPrice = (esimDataPlanDetail.price / (esimDataPlanDetail.amountValue.intValue()));
                String temp = String.format(Locale.US, "%.2f", perGbPrice);
                txtPricePerGb.setText("$".concat(temp) + " / " + esimDataPlanDetail.amountUnit);
            } catch (Exception e) {
                txtPricePerGb.setText("");
            }



            // A fresh params object is built on every bind, so margins never carry over from an
            // earlier position.
            ViewGroup.MarginLayoutParams mlp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, at a density of 2.0 this gives 20 px, and the 16 dp start gap below
            // becomes 32 px.
            int pxSpace = getPixelsFromDPs(context, 10);
            int pxSpaceStart = getPixelsFromDPs(context, 16);
            mlp1.setMargins(pxSpaceStart, 0, 0, 0);
            // The first item gets only a 16 dp left margin, the last gets 10 dp on both sides, and
            // the others get 10 dp on the left. A one-item list takes the first-item branch.
            if (pos == 0) {
                mItemView.setLayoutParams(mlp1);
            } else {
                if (esimDataPlanDetailList.size() - 1 == pos) {
                    mlp1.setMargins(pxSpace, 0, pxSpace, 0);
                    mItemView.setLayoutParams(mlp1);
                } else {
                    mlp1.setMargins(pxSpace, 0, 0, 0);
                    mItemView.setLayoutParams(mlp1);
                }
            }

            // Mirror the margins for the right-to-left language
            try {
                // For Arabic the margins move to the right: the first and middle items get 10 dp
                // on the right and the last gets 10 dp on both sides. A null language throws,
                // which the catch absorbs, leaving the left-to-right margins.
                if (userSession.getAppLanguage().equals("ar")) {
                    mlp1.setMargins(0, 0, pxSpace, 0);
                    if (pos == 0) {
                        mItemView.setLayoutParams(mlp1);
                    } else {
                        if (esimDataPlanDetailList.size() - 1 == pos) {
                            mlp1.setMargins(pxSpace, 0, pxSpace, 0);
                            mItemView.setLayoutParams(mlp1);
                        } else {
                            mlp1.setMargins(0, 0, pxSpace, 0);
                            mItemView.setLayoutParams(mlp1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View view) {
            // Each extra reads the list at the holder's current absolute adapter position, so the
            // click uses the plan shown at tap time rather than the one at bind time.
            Intent intent = new Intent(mContext, BuyDataPlanActivity.class);
            intent.putExtra("ImageName", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).image);
            intent.putExtra("gb_amount", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue + " " + esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountUnit);
            intent.putExtra("gb_package_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name);
            intent.putExtra("gb_package_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
            intent.putExtra("data_plan_category", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
            try {
                intent.putExtra("gb_amount_price", Double.valueOf(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mContext.startActivity(intent);
            // Called after startActivity so the slide animation applies to this transition.
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current display, truncating any
     * fraction toward zero.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        return esimDataPlanDetailList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates RegionalDataPlanHolder instances.
        onBindViewHolder((RegionalDataPlanHolder) viewHolder, i);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void onBindViewHolder(@NonNull RegionalDataPlanHolder holder, int position) {
        EsimDataPlanDetail esimDataPlanDetail = esimDataPlanDetailList.get(position);
        // A non-recyclable holder is kept out of RecyclerView's reuse pool, so each bind starts
        // from a holder that is not shared with another position.
        holder.setIsRecyclable(false);
        holder.bind(mContext, esimDataPlanDetail, position);

    }

    @NonNull
    @Override
    public RegionalDataPlanHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // With a null parent, the layout params of the XML root are not generated. bind then
        // replaces them with its own margin params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_regional, null);
        return new RegionalDataPlanHolder(view);
    }
}

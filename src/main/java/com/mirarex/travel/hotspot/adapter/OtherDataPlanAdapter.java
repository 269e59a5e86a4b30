/*
 * Shows eSIM data plans as cards in a RecyclerView and opens the purchase screen when a card is
 * tapped. onCreateViewHolder inflates the card layout, and the holder binds its views through
 * ButterKnife and registers itself as the card's click listener. The raw onBindViewHolder forwards
 * to the typed overload, which marks the holder non-recyclable and fills it from the plan at that
 * position. The holder reads the adapter's plan list, context and activity directly, so the list
 * must match what the RecyclerView was last notified of. A tap copies the tapped plan's fields
 * into Intent extras and starts BuyDataPlanActivity with a slide animation.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.BuyDataPlanActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class OtherDataPlanAdapter extends RecyclerView.Adapter {
    ResultListener2 recyclerItemClick;
    Context mContext;
    List<EsimDataPlanDetail> esimDataPlanDetailList;
    Activity mActivity;
    UserPreferences userSession;

    public OtherDataPlanAdapter(Context activity, List<EsimDataPlanDetail> esimDataPlanDetailList, Activity mActivity) {
        mContext = activity;
        this.esimDataPlanDetailList = esimDataPlanDetailList;
        this.mActivity = mActivity;
        userSession = new UserPreferences(mContext);
    }

    /**
     * Scales dp by the display density and truncates the result to an int. For example, at density
     * 1.5, 10 dp gives 15 px and 16 dp gives 24 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
    }

    /**
     * getIdentifier returns 0 when this package has no drawable with that name, so callers get 0
     * rather than an exception.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is read on each call, so later changes to the list
        // show up once the RecyclerView is notified.
        return esimDataPlanDetailList.size();
    }

    // Raw adapter: forward to the typed overload.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((TravelConnectedHolder) holder, position);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void onBindViewHolder(@NonNull TravelConnectedHolder holder, int position) {
        EsimDataPlanDetail plan = esimDataPlanDetailList.get(position);
        // bind leaves the image and the top label untouched for categories other than InFlight and
        // OnCruise. Keeping this holder out of the recycled pool stops one plan's values from
        // showing on another plan's card.
        holder.setIsRecyclable(false);
        holder.bind(mContext, plan, position);
    }

    @NonNull
    @Override
    public TravelConnectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params; bind sets RelativeLayout
        // params with margins on the item view instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.other_data_plans_new, null);
        TravelConnectedHolder holder = new TravelConnectedHolder(view);
        return holder;
    }

    public class TravelConnectedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;
        @BindView
        TextView txtName;
        @BindView
        TextView txtType;
        @BindView
        TextView txtPrice;
        @BindView
        TextView txtTopLabel;
        @BindView
        TextView txtBuy;

        @BindView
        ImageView dataPlanImgView;

        @BindView
        MaterialCardView dataPlanMainView;



        public TravelConnectedHolder(View itemView) {
            super(itemView);
            mItemView=itemView;
            // Must run before the holder reads any field; until then every bound view is null.
            ButterKnife.bind(this, itemView);
            mItemView.setOnClickListener(this);

        }

        /**
         * Fills the card in two passes. The category first sets a default type, name, image and
         * discount label. Then the plan's name, split on spaces, overrides the type and name
         * texts. The price is formatted last, and margins are applied to the item view.
         */
        public void bind(Context context, EsimDataPlanDetail detail, int pos) {
            // detail.name must be non-null. Splitting "Travel Connected" gives ["Travel",
            // "Connected"]; splitting an empty name gives [""].
            String[] splitName = detail.name.split(" ");

            // detail.category must be non-null, since equals is called on it;
            // AppState.languageContents must also be non-null for the label lookups below.
            if (detail.category.equals("InFlight")) {
                txtType.setText(R.string.in);

                this.txtName.setText(R.string.plan_flight);
                dataPlanImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.img_in_flight,context.getTheme()));
                // Each "%@" in the localized text is replaced with a space and "40%" goes in
                // front. For example, "%@off" becomes "40% off"; without a localized text the
                // fixed "40% Off" is used.
                this.txtTopLabel.setText(AppState.languageContents.homeOff != null ? "40%" + AppState.languageContents.homeOff.replace("%@", " ") : "40% Off");

            } else if (detail.category.equals("OnCruise")) {
                txtType.setText(R.string.plan_on);

                this.txtName.setText(R.string.plan_cruiset);
                dataPlanImgView.setImageDrawable(context.getResources().getDrawable(R.drawable.img_on_cruise,context.getTheme()));
                this.txtTopLabel.setText(AppState.languageContents.homeOff != null ? "20%" + AppState.languageContents.homeOff.replace("%@", " ") : "20% Off");

            }

            // Uses the localized buy label when one is loaded, otherwise the bundled string
            // resource.
            this.txtBuy.setText(AppState.languageContents.commonBuy != null ? AppState.languageContents.commonBuy : context.getString(R.string.buy));

            // split always returns at least one element, so this branch always runs and the first
            // word always replaces the category's type text. For "Travel Connected" the type reads
            // "TRAVEL" and the name reads "CONNECTED"; Locale.ROOT keeps upper-casing the same on
            // every device locale.
            if (splitName.length >= 1) {
                txtType.setText(splitName[0].toUpperCase(Locale.ROOT));
                if (splitName.length > 1) {
                    this.txtName.setText(splitName[1].toUpperCase(Locale.ROOT));
                }
            }
            // A first price text; the block below overwrites it, and this value remains only if
            // nothing below sets the text.
            this.txtPrice.setText("US$" + detail.price);


            try {

                // Whole prices are shown without decimals
                if (detail.price == Math.floor(detail.price) && !Double.isInfinite(detail.price)) {

                    // A finite whole price such as 5.0 shows as "US$5". 4.99 fails the floor test
                    // and shows as "US$4.99" in the branch below. Infinity equals its own floor,
                    // so the isInfinite check routes it below; NaN never equals its floor.
                    this.txtPrice.setText("US$" + String.format(Locale.US, "%.0f", detail.price));
                } else {
                    this.txtPrice.setText("US$" + detail.price);
                }
            } catch (Exception e) {
                this.txtPrice.setText("US$" + detail.price);
            }

            // A fresh params object on every bind gives 16 dp side margins and a 10 dp bottom
            // margin, converted to pixels for this display.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int pxBottom = getPixelsFromDPs(context, 10);

            int margin = getPixelsFromDPs(context, 16);

            layoutParams.setMargins(margin, 0, margin, pxBottom);
            mItemView.setLayoutParams(layoutParams);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder no longer maps to a row, and indexing the list with it
            // would throw.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(mContext, BuyDataPlanActivity.class);
            // Each extra re-reads the list at the current absolute position. For amountValue 5 and
            // amountUnit "GB", gb_amount is "5 GB" and gb_amount_val is "5".
            intent.putExtra("ImageName", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).image);
            intent.putExtra("gb_amount", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue + " " + esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountUnit);
            intent.putExtra("gb_amount_val", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).amountValue + "");
            intent.putExtra("gb_package_name", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).name);
            intent.putExtra("gb_package_id", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).id);
            intent.putExtra("data_plan_category", esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).category);
            try {
                // If boxing the price throws, the stack trace is printed, this extra is left out
                // and the activity still starts.
                intent.putExtra("gb_amount_price", Double.valueOf(esimDataPlanDetailList.get(getAbsoluteAdapterPosition()).price));
            } catch (Exception e) {
                e.printStackTrace();

            }
            mContext.startActivity(intent);
            // Called after startActivity so the slide animation applies to this transition;
            // mActivity must be non-null.
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}

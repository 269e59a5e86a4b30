/*
 * Renders data-wallet filter types as selectable chips with a label, and highlights the chosen
 * chip. Spacing depends on the item's position and the app language. The holder registers as the
 * card's click handler. bind sets the label, the selection colors and font, and then the layout
 * margins. A tap moves the single selection flag to the tapped item, gives the listener its
 * position with the tag "regional", and rebinds all rows. Selection lives in the isSelected field
 * of the caller's FilterDataType objects, so the rebind after notifyDataSetChanged reads the new
 * state.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.responses.ResDataWallet;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

import androidx.core.content.res.ResourcesCompat;

public class RegionalTypeDataBalanceAdapter extends RecyclerView.Adapter<RegionalTypeDataBalanceAdapter.RegionalTypeHolder> {
    List<ResDataWallet.FilterDataType> regionalType;
    Context mContext;
    ResultListener2 recyclerItemClick;
    Activity mActivity;
    String from;
    boolean isWorker;
    /**
     * Language code passed by the caller; "ar" changes the first item's left margin in bind.
     */
    String appLanguage;

    public RegionalTypeDataBalanceAdapter(Context mContext, List<ResDataWallet.FilterDataType> regionalType, Activity mActivity, String from, String appLanguage, boolean isWorker) {
        this.mContext = mContext;
        this.regionalType = regionalType;
        this.mActivity = mActivity;
        this.from = from;
        this.appLanguage = appLanguage;
        this.isWorker = isWorker;

    }

    /**
     * Converts dp to pixels and truncates; for example 5 dp at density 2.75 gives 13.75, which
     * becomes 13.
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
        ResDataWallet.FilterDataType regionalType1 = regionalType.get(position);
        holder.setIsRecyclable(false);
        holder.bind(mContext, regionalType1, position);
    }

    @NonNull
    @Override
    public RegionalTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_data_plan_type, null);
        return new RegionalTypeHolder(mItemView);
    }


    public void setOnClickListener(ResultListener2 item) {
        recyclerItemClick = item;
    }

    public class RegionalTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.data_plan_main_view)
        MaterialCardView dataPlanMainView;
        @BindView(R.id.txt_region_section)
        TextView txtRegionSection;

        View mItemView;

        public RegionalTypeHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            dataPlanMainView.setOnClickListener(this);

        }

        public void bind(Context context, ResDataWallet.FilterDataType value, int pos) {

            // filterType 0 is the global filter: it uses the localized commonGlobal text when that
            // is loaded and the literal "Global" when not. Every other type shows its own
            // filterName.
            if (value.filterType == 0) {

                if (AppState.languageContents.commonGlobal == null) {
                    txtRegionSection.setText("Global");
                } else {
                    txtRegionSection.setText(AppState.languageContents.commonGlobal);
                }
            } else {
                txtRegionSection.setText(value.filterName);
            }


            // Selected items get the colorBlue05 card, colorWhite text and semibold font; the
            // others get colorBlueE8, colorGray6A and the regular font. Both branches set all
            // three, because each row is rebound after every tap and must not keep its old style.
            if (value.isSelected) {

                ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorBlue05, dataPlanMainView);
                ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorWhite, txtRegionSection);

                Typeface typefaceProximaNova = ResourcesCompat.getFont(context, R.font.figtree_semibold);
                txtRegionSection.setTypeface(typefaceProximaNova);

            } else {


                ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorBlueE8, dataPlanMainView);
                ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorGray6A, txtRegionSection);
                Typeface typefaceProximaNova = ResourcesCompat.getFont(context, R.font.figtree_regular);
                txtRegionSection.setTypeface(typefaceProximaNova);

            }

            // Margins go in left, top, right, bottom order. The first item gets 20 dp on the left
            // and the rest get 5 dp; all items get 16 dp on top, 5 dp on the right and none at the
            // bottom. The last-item branch applies the same values as a middle item.
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            int marginPaddingHalf = getPixelsFromDPs(context, 5);
            int marginPaddingTopBottom = getPixelsFromDPs(context, 16);
            int marginPaddingZero = 0;
            lparams.setMargins(getPixelsFromDPs(context, 20), marginPaddingTopBottom, marginPaddingHalf, marginPaddingZero);
            // below condition is use for last element of the list and one at first
            if (pos == 0) {
                mItemView.setLayoutParams(lparams);
            } else if (regionalType.size() - 1 == pos) {
                lparams.setMargins(marginPaddingHalf, marginPaddingTopBottom, marginPaddingHalf, marginPaddingZero);
                mItemView.setLayoutParams(lparams);
            } else {
                lparams.setMargins(marginPaddingHalf, marginPaddingTopBottom, marginPaddingHalf, marginPaddingZero);
                mItemView.setLayoutParams(lparams);
            }


            // here check if it is arabic then also again need to rearrange margin from the start

            try {
                // For "ar", every item, the first included, gets a 5 dp left margin, so the first
                // item loses its 20 dp. If appLanguage is null, equals throws, the catch prints
                // the trace, and the margins set above stay.
                if (appLanguage.equals("ar")) {
                    lparams.setMargins(marginPaddingHalf, marginPaddingTopBottom, marginPaddingHalf, marginPaddingZero);
                    if (pos == 0) {
                        mItemView.setLayoutParams(lparams);
                    } else if (regionalType.size() - 1 == pos) {
                        lparams.setMargins(marginPaddingHalf, marginPaddingTopBottom, marginPaddingHalf, marginPaddingZero);
                        mItemView.setLayoutParams(lparams);
                    } else {
                        lparams.setMargins(marginPaddingHalf, marginPaddingTopBottom, marginPaddingHalf, marginPaddingZero);
                        mItemView.setLayoutParams(lparams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onClick(View v) {
            try {
                // Clearing every flag first leaves only the tapped item selected once its flag is
                // set below.
                for (int i = 0; i < regionalType.size(); i++) {
                    regionalType.get(i).isSelected = false;
                }
                regionalType.get(getAbsoluteAdapterPosition()).isSelected = true;
                if (recyclerItemClick != null) {
                    recyclerItemClick.onResult(getAbsoluteAdapterPosition(), "regional");
                }
                // The full refresh rebinds every row so the old and new selections both change
                // style. Any exception in this block is printed instead of being thrown on.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

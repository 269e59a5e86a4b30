/*
 * Shows a list of DataAmount values as tappable chips, each styled by its own isSelect flag. The
 * holder sets the amount text, chooses the selected or bordered background, and gives the first
 * row a wider left margin than the others. A click on the row or its button moves the selection to
 * that position, requests rebinds, and then reports the position with the tag dataAmountSelect to
 * the listener passed to setOnClickListener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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

import com.mirarex.travel.hotspot.model.DataAmount;

import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class DataAmountAdapter extends RecyclerView.Adapter<DataAmountAdapter.PopularDataAmountHolder> {
    Context mContext;
    List<DataAmount> amountList;
    Activity mActivity;
    ResultListener2 recyclerItemClick;

    public DataAmountAdapter(Context mContext, List<DataAmount> amountList, Activity mActivity) {
        this.mContext = mContext;
        this.amountList = amountList;
        this.mActivity = mActivity;
    }

    /**
     * Scales dp by the display density and truncates the result toward zero; for example, 16 dp at
     * density 2.0 gives 32 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps){
        Resources r = activity.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    /**
     * Looks up a drawable id by name in this app's package; getIdentifier returns 0 when there is
     * no such drawable.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return amountList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PopularDataAmountHolder holder, int position) {
        DataAmount popular = amountList.get(position);
        holder.bind(mContext, popular, position);
    }

    public void setOnClickListener(ResultListener2 listener) {
        this.recyclerItemClick = listener;
    }

    @NonNull
    @Override
    public PopularDataAmountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.filter_item, parent, false);
        return new PopularDataAmountHolder(mItemView);
    }

    public class PopularDataAmountHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.button_filter)
        TextView button_filter;
        View mItemView;

        public PopularDataAmountHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
            button_filter.setOnClickListener(this);
            mItemView.setOnClickListener(this);
        }

        public void bind(Context context, DataAmount popular, int position) {

            String amount = popular.amount + "";
            button_filter.setText(amount);
            // A null transformation method shows the amount exactly as set, so no transformation
            // such as all caps applies to it.
            button_filter.setTransformationMethod(null);

            // Both branches set a background, so a recycled holder never keeps the previous item's
            // selected look.
            if (popular.isSelect) {
                button_filter.setBackground(context.getResources().getDrawable(R.drawable.corner_radius_selected, context.getTheme()));
            } else {
                button_filter.setBackground(context.getResources().getDrawable(R.drawable.layout_border, context.getTheme()));
            }

            ViewGroup.MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int leftPadding = getPixelsFromDPs(context, 16);
            int normalPadding = getPixelsFromDPs(context, 4);

            // The first row gets a 16 dp left margin and every other row gets 4 dp. The params are
            // rebuilt on every bind because a recycled holder can move between the first position
            // and later ones.
            if (position == 0) {
                marginLayoutParams.setMargins(leftPadding, 0, 0, 0);
                itemView.setLayoutParams(marginLayoutParams);
            } else {
                marginLayoutParams.setMargins(normalPadding, 0, 0, 0);
                itemView.setLayoutParams(marginLayoutParams);
            }
        }

        @Override
        public void onClick(View v) {
            // Every item is cleared and notified before the clicked one is marked, so after a
            // click exactly one item is selected and the old selection loses its highlight.
            for (int i = 0; i < amountList.size(); i++) {
                amountList.get(i).isSelect = false;
                notifyItemChanged(i);
            }
            amountList.get(getAbsoluteAdapterPosition()).isSelect = true;
            notifyItemChanged(getAbsoluteAdapterPosition());
            if (recyclerItemClick != null) recyclerItemClick.onResult(getAbsoluteAdapterPosition(), "dataAmountSelect");
        }
    }

}

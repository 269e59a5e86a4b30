/*
 * Lists affiliate partners as single-choice rows, each showing the partner's name and a
 * radio-style icon drawn from its isSelect flag. Each holder binds its views through ButterKnife
 * and handles taps on the row, the icon and the title. A tap clears every partner's flag, sets the
 * tapped one, asks the RecyclerView to rebind the changed rows, and reports the position with the
 * tag "partner" to the listener given to setOnClickListener. While no listener is set, taps change
 * nothing.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.AffiliatePartner;

import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class PartnerSelectAdapter extends RecyclerView.Adapter {

    ResultListener2 recyclerItemClick;
    Context mContext;
    List<AffiliatePartner> partners;
    Activity mActivity;

    public PartnerSelectAdapter(Context activity, List<AffiliatePartner> popularToTrendingDestions, Activity mActivity) {
        mContext = activity;

        partners = popularToTrendingDestions;
        this.mActivity = mActivity;

    }

    /**
     * Scales dp by the display density and truncates the result; at density 2.0, 16 dp gives 32
     * px.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
    }

    /**
     * Returns 0 when this package has no drawable with the given name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }


    @Override
    public int getItemCount() {
        return partners.size();
    }

    // Raw adapter: forward to the typed overload.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((Holder) holder, position);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AffiliatePartner details = partners.get(position);
        holder.bind(mContext, details, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params, so full-width, wrap-height
        // RecyclerView params are set explicitly below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selections, null);
        final RecyclerView.LayoutParams manager =

                new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,

                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        view.setLayoutParams(manager);
        Holder holder = new Holder(view);

        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;

        @BindView
        ImageView rbItem;
        @BindView
        TextView mTitle;


        public Holder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
            itemView.setOnClickListener(this);
            // The icon and the title get the same handler as the whole row, so a tap on either one
            // selects the partner too.
            rbItem.setOnClickListener(this);
            mTitle.setOnClickListener(this);
        }

        /**
         * Only the name and the icon depend on the partner; selection state is read from isSelect
         * on every bind.
         */
        public void bind(Context context, AffiliatePartner details, int position) {

            mTitle.setText(details.name);
            if (details.isSelect) {
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_selection, context.getTheme()));
            } else {
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_un_checked, context.getTheme()));
            }
        }

        @Override
        public void onClick(View view) {
            // Without a listener, the flags stay as they are and nothing is reported.
            if (recyclerItemClick != null) {


                try {

                    // Single selection: clear all, then mark the tapped partner
                    for (int i = 0; i < partners.size(); i++) {
                        partners.get(i).isSelect = false;
                        // Every row is marked changed, so each one rebinds and redraws its icon
                        // from the cleared flag.
                        notifyItemChanged(i);
                    }

                    // If getAdapterPosition returns NO_POSITION (-1), get throws and the catch
                    // below takes it. By then every flag has been cleared, and the listener is not
                    // called.
                    partners.get(getAdapterPosition()).isSelect = true;
                    notifyItemChanged(getAdapterPosition());

                    // The listener receives the tapped position and the tag "partner".
                    recyclerItemClick.onResult(getAdapterPosition(), "partner");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}

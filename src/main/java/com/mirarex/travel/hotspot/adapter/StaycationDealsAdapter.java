/*
 * Shows staycation deals as cards with a banner image, a logo and three text lines, and sets the
 * first card further in from the left. onCreateViewHolder inflates a card, the Holder binds its
 * views through ButterKnife, and onBindViewHolder passes each StaycationDeal to Holder.bind. Image
 * names in a deal are resolved to drawable IDs with getImage and loaded by Glide, and margins are
 * computed in pixels with getPixelsFromDPs.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mirarex.travel.hotspot.model.StaycationDeal;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

public class StaycationDealsAdapter extends RecyclerView.Adapter<StaycationDealsAdapter.Holder> {
    Context mContext;
    Activity mActivity;
    List<StaycationDeal> staycationDeals;


    /**
     * playQuizGameSet is kept by reference as staycationDeals, so later changes to that list
     * change what getItemCount and onBindViewHolder read.
     */
    public StaycationDealsAdapter(Context mContext, List<StaycationDeal> playQuizGameSet, Activity activity) {
        this.mContext = mContext;
        this.staycationDeals = playQuizGameSet;
        this.mActivity = activity;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_banner_image)
        ImageView imgBannerImage;
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.txt_from)
        TextView txtFrom;
        @BindView(R.id.txt_cashback)
        TextView txtCashback;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("ResourceAsColor")
        public void bind(Context context, StaycationDeal staycationDeal, int position) {
            String bannerImage = staycationDeal.bannerImageName;
            String logoImage = staycationDeal.logoImageName;

            // The options object is empty, so applying it as the default adds no settings to
            // either request.
            RequestOptions requestOptions = new RequestOptions();

            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(requestOptions);
            // getImage turns the banner name into a drawable ID, and a name that matches no
            // drawable yields 0.
            requestManager.load(getImage(bannerImage)).into(imgBannerImage);

            RequestManager galleryLogoRequestManager = Glide.with(context);
            galleryLogoRequestManager.applyDefaultRequestOptions(requestOptions);
            galleryLogoRequestManager.load(getImage(logoImage)).into(imgLogo);

            txtContent.setText(staycationDeal.content);
            txtFrom.setText(staycationDeal.from);
            txtCashback.setText(staycationDeal.cashback);

            // A fresh params object is built on every bind, so the margin chosen here replaces
            // whatever margin the recycled card had before.
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            int leftMargin = getPixelsFromDPs(context, 16);
            int margin = getPixelsFromDPs(context, 8);

            // The first card gets 16 dp on the left and every later card gets 8 dp, which at
            // density 2.0 is 32 px versus 16 px.
            if (position == 0) {
                params.setMargins(leftMargin, 0, 0, 0);
                itemView.setLayoutParams(params);
            } else {
                params.setMargins(margin, 0, 0, 0);
                itemView.setLayoutParams(params);
            }

        }


    }

    /**
     * applyDimension multiplies dps by the display density and the cast truncates the result, so
     * 16 dp at density 2.625 gives exactly 42 px.
     */
    static public int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return staycationDeals.size();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StaycationDeal entry = staycationDeals.get(position);
        holder.bind(mContext, entry, position);
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated without a parent and gets no layout params here, because bind
        // supplies them for each position.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_staycation_deals, null);

        return new Holder(itemView);
    }
}

/*
 * Shows destination cities as cards, each with a banner image loaded through Glide, the city name
 * and a description. onCreateViewHolder inflates the destination item layout, and bind fills the
 * card and gives only the first card a 16 dp left margin. Tapping the card, its image or its title
 * opens DestinationDetailActivity with the selected City passed as an extra, followed by a slide
 * transition.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mirarex.travel.hotspot.activity.DestinationDetailActivity;
import com.mirarex.travel.hotspot.model.City;

import app.core2.ResultListener2;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PopularDestinationAdapter extends RecyclerView.Adapter<PopularDestinationAdapter.PopularDestinationHolder> {
    Context mContext;
    Activity mActivity;
    List<City> cityList;
    ResultListener2 recyclerItemClick;

    public PopularDestinationAdapter(Context context, List<City> cityList, Activity mActivity) {
        this.mContext = context;
        this.cityList = cityList;
        this.mActivity = mActivity;
    }

    /**
     * Converts dp to whole pixels using the display density. For example, 16 dp at density 1.5
     * gives 24 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps){
        Resources r = activity.getResources();
        int  px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    /**
     * Looks up a drawable resource id by name in this app's package. Android returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularDestinationHolder holder, int position) {
        City city = cityList.get(position);
        holder.bind(mContext, city, position);
    }

    @Override
    @NonNull
    public PopularDestinationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent given, the root's XML layout params are dropped. bind sets RelativeLayout
        // params on the item view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popular_destination, null);
        return new PopularDestinationHolder(view);
    }

    public class PopularDestinationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;

        @BindView(R.id.img_banner)
        ImageView mThumbnail;

        @BindView(R.id.txt_destination)
        TextView mTitle;

        @BindView(R.id.txt_sub_title)
        TextView txtSubTitle;

        public PopularDestinationHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mItemView.setOnClickListener(this);
            // The image and title also forward taps to onClick, so a tap on any of the three opens
            // the detail screen.
            mThumbnail.setOnClickListener(this);
            mTitle.setOnClickListener(this);
        }

        public void bind(Context mContext, City city, int position) {
            String imageUrl = city.cityImage;
            RequestOptions options = new RequestOptions();
            // The default banner shows while the image loads and also when the load fails or the
            // URL is null.
            options.placeholder(R.drawable.default_banner_mobile);
            options.error(R.drawable.default_banner_mobile);
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            RequestManager requestManager = Glide.with(mContext);
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(imageUrl).into(mThumbnail);
            mTitle.setText(city.name);
            txtSubTitle.setText(city.description);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first card keeps the 16 dp left margin. Later cards reset to zero because
            // the params object is created fresh on every bind.
            layoutParams.setMargins(getPixelsFromDPs(mContext, 16), 0, 0, 0);
            if(position == 0) {
                mItemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                mItemView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // A holder whose item was removed, or whose position is not yet known, reports
            // NO_POSITION. Returning here avoids reading the list at index -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            City mCity = cityList.get(adapterPosition);
            Intent intent = new Intent(mContext, DestinationDetailActivity.class);
            // The whole City object goes into the intent. This compiles only because City fits one
            // of putExtra's Parcelable or Serializable overloads.
            intent.putExtra("SELECTED_CITY", mCity);
            mContext.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}

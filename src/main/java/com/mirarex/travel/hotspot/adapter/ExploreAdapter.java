/*
 * Shows explore cards, each with an image looked up by the drawable name in Explore.image plus a
 * title, and reports taps to a listener. onCreateViewHolder inflates item_explore, and the holder
 * binds its views through ButterKnife. bind resolves the image name with getImage, loads it
 * through Glide with banner fallbacks, sets the title and sets margins by position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mirarex.travel.hotspot.model.dummy.Explore;

import app.core2.ResultListener2;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.PopularDestinationHolder> {

    Context mContext;
    List<Explore> exploreList;
    /**
     * Null until setOnClickListener is called, and taps are ignored until then.
     */
    ResultListener2 recyclerItemClick;
    Activity mActivity;

    public ExploreAdapter(Context mContext, List<Explore> popularDestinations, Activity mActivity) {
        this.mContext = mContext;
        this.exploreList = popularDestinations;
        this.mActivity = mActivity;
    }

    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    /**
     * Looks up a drawable resource id by name in the app package; Resources.getIdentifier returns
     * 0 when no drawable has that name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return exploreList.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularDestinationHolder holder, int position) {
        Explore targetData = exploreList.get(position);
        holder.bind(mContext, targetData, position);

    }

    @NonNull
    @Override
    public PopularDestinationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_explore, null);
        return new PopularDestinationHolder(v);
    }

    public class PopularDestinationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_banner)
        ImageView mThumbnail;
        @BindView(R.id.txt_title)
        TextView mTitle;

        View mItemView;

        /**
         * The card, its image and its title all share this handler, so a tap on any of them
         * reports the same position.
         */
        public PopularDestinationHolder(@NonNull View itemView) {
            super(itemView);


            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mItemView.setOnClickListener(this);
            mThumbnail.setOnClickListener(this);
            mTitle.setOnClickListener(this);
        }

        public void bind(Context mContext, Explore data, int position) {
            String image = data.image;
            // The placeholder shows while the image loads, and the error drawable shows if the
            // load fails; both use the default banner.
            RequestOptions module = new RequestOptions();
            module.placeholder(R.drawable.default_banner_mobile);
            module.error(R.drawable.default_banner_mobile);
            module.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestManager overlayOpacity = Glide.with(mContext);
            // The options are installed as defaults on the request manager obtained for mContext,
            // so the load on the next line picks them up.
            overlayOpacity.applyDefaultRequestOptions(module);
            overlayOpacity.load(getImage(image)).into(mThumbnail);
            mTitle.setText(data.title);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            int left = getPixelsFromDPs(mContext, 16);
            int top = 0;
            int right = getPixelsFromDPs(mContext, 16);
            int bottom = 0;


            // Only the first card gets 16 dp side margins; the others are reset to zero explicitly
            // so that a recycled first-card view does not keep them.
            if (position == 0) {
                lp.setMargins(left, top, right, bottom);
                mItemView.setLayoutParams(lp);
            } else {
                lp.setMargins(0, 0, 0, 0);
                mItemView.setLayoutParams(lp);
            }

        }

        @Override
        public void onClick(View view) {
            if (recyclerItemClick != null) {
                // Passes the adapter position with the tag "explorelist", and the receiver uses
                // that position as an index into exploreList.
                recyclerItemClick.onResult(getAdapterPosition(), "explorelist");
            }
        }

    }
}

/*
 * Shows city categories as rows of banner, name and product count, loading each banner through
 * Glide. Clicks anywhere on a row go to a single ResultListener2 set through setOnClickListener,
 * along with the row's adapter position and the tag "cat". Nothing is reported while no listener
 * is set.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mirarex.travel.hotspot.model.CityCategory;

import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class CityCategoryAdapter extends RecyclerView.Adapter<CityCategoryAdapter.Holder> {

    Context mContext;
    List<CityCategory> categoryList;
    Activity mActivity;

    /**
     * Stays null until setOnClickListener is called. It may be set or replaced after rows exist,
     * because onClick reads it at tap time.
     */
    ResultListener2 recycleViewClick;

    public CityCategoryAdapter(Context context, List<CityCategory> categoryList, Activity activity) {
        this.mContext = context;
        this.categoryList = categoryList;
        this.mActivity = activity;
    }

    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * The same dp-to-pixel conversion, truncated to int: 24 dp at density 2.0 gives 48 px.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, which drops the root's XML layout params, so full-width,
        // wrap-height params are set explicitly.
        View v = layoutInflater.inflate(R.layout.item_city_category, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new CityCategoryAdapter.Holder(v);
    }

    public void setOnClickListener(ResultListener2 clickListener) {
        this.recycleViewClick = clickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        final CityCategory category = categoryList.get(position);
        holder.bind(mContext, category, position);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_banner)
        ImageView imgBanner;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_founds)
        TextView txtFounds;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);

            // The holder itself handles taps on the whole row and on each of its three child
            // views, so all four report the same position.
            mItemView.setOnClickListener(this);
            imgBanner.setOnClickListener(this);
            txtTitle.setOnClickListener(this);
            txtFounds.setOnClickListener(this);
        }

        public void bind(final Context mContext, final CityCategory category, int position) {

            String catImage = category.categoryImage;

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            RequestManager requestManager = Glide.with(mContext);
            // Disk caching is off, so banners are not saved to disk between loads.
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(catImage).into(imgBanner);

            txtTitle.setText(category.name);
            // totalProducts is concatenated as is, so 12 shows "12 found"; the suffix is a
            // literal, not a string resource.
            txtFounds.setText(category.totalProducts+" found");

        }

        @Override
        public void onClick(View v) {
            if (recycleViewClick != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                // pending; it is passed to the listener unchanged.
                recycleViewClick.onResult(getAdapterPosition(), "cat");
            }
        }
    }
}

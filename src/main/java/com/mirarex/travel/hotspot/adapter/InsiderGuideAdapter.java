/*
 * Lists guide categories in a RecyclerView, and every row binds itself through Holder.bind. Each
 * category's imageName is looked up as a drawable name in this package and loaded by Glide with
 * disk caching turned off, and its title is set as the caption. Each row also gets a left margin:
 * 16 dp for the first position and 8 dp for the rest.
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
import com.mirarex.travel.hotspot.model.Category;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class InsiderGuideAdapter extends RecyclerView.Adapter<InsiderGuideAdapter.Holder> {
    Context mContext;
    List<Category> categories;
    Activity mActivity;

    public InsiderGuideAdapter(Context mContext, List<Category> categories, Activity activity) {
        this.mContext = mContext;
        this.categories = categories;
        this.mActivity = activity;
    }

    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with no parent, so its size and margins come from the params that
        // bind sets.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_insider_guide, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Category category = categories.get(position);
        holder.bind(mContext, category, position);
    }

    /**
     * Returns 0 when imageName matches no drawable, and 0 is the value then passed to Glide's
     * load.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imgGuide;
        @BindView
        TextView imgGuidText;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        public void bind(Context mContext, Category category, int position) {
            String iconUrl = category.imageName;
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            RequestManager mGlide = Glide.with(mContext);
            // The no-disk-cache options are set as defaults on the RequestManager returned for
            // mContext before load is called, so this request is made under them.
            mGlide.applyDefaultRequestOptions(options);
            mGlide.load(getImage(iconUrl))
                    .into(imgGuide);
            imgGuidText.setText(category.title);

            // New params are built on every bind because holders are recycled; a holder that last
            // showed position 0 loses its 16 dp margin when it is reused further down.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both margins scale with density; at density 3.0 they are 48 and 24 px.
            int pixelsFromDPs_16 = getPixelsFromDPs(mContext, 16);
            int pixelsFromDPs_8 = getPixelsFromDPs(mContext, 8);

            // The first item gets a wider leading margin than the rest
            if (position == 0) {
                layoutParams.setMargins(pixelsFromDPs_16, 0, 0, 0);
                itemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(pixelsFromDPs_8, 0, 0, 0);
                itemView.setLayoutParams(layoutParams);
            }

        }


    }
}

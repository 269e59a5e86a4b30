/*
 * Shows a list of Category items as titled cells in a RecyclerView. onCreateViewHolder inflates
 * each row. bind writes the category title and a left margin that is wider for the first cell than
 * for the others. Both views of a row are bound by ButterKnife when its holder is built, but bind
 * writes only to the title view.
 */
package com.mirarex.travel.hotspot.adapter;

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

import com.mirarex.travel.hotspot.model.Category;

import java.util.List;

import travel.eskimo.esim.R;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.Holder> {

    Context mContext;
    List<Category> categories;

    /**
     * The list is kept by reference. Changes to it appear only after the caller notifies the
     * adapter.
     */
    public ProductCategoryAdapter(Context mContext, List<Category> orders) {
        this.mContext = mContext;
        this.categories = orders;
    }

    /**
     * Truncates the scaled value; for example, 16 dp at density 1.5 gives 24 px and 8 dp gives 12
     * px.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    /**
     * Returns 0 when no drawable of that name exists in this app's package.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return categories.size();
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        Category item = categories.get(position);

        holder.bind(mContext,item,position);

    }


    @NonNull
    @Override
    public ProductCategoryAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent. The RecyclerView params set next are replaced in bind by
        // RelativeLayout params with WRAP_CONTENT size.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_product_category, null);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        return new ProductCategoryAdapter.Holder(view);
    }

     public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_category)
        ImageView mThumbnail;
        @BindView(R.id.txt_cash_back)
        TextView mTitle;
        View mItemView;

        /**
         * ButterKnife fills mThumbnail and mTitle here, and throws if the layout lacks either id.
         */
        public Holder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context, Category item, int position) {


            mTitle.setText(item.title);

            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The first cell gets a 16 dp left margin and the others get 8 dp, so the space before
            // the first cell is twice the gap between cells. Top, right and bottom margins are
            // zero.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int marginLeft = getPixelsFromDPs(context, 16);

            int marginStart = getPixelsFromDPs(context, 8);

            if (position == 0) {
                layoutParams.setMargins(marginLeft,0, 0, 0);
                itemView.setLayoutParams(layoutParams);
            }else {
                layoutParams.setMargins(marginStart, 0, 0, 0);
                itemView.setLayoutParams(layoutParams);
            }
        }

    }
}

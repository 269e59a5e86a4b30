/*
 * Shows Product items as rows with an image, a name, a price converted by a stored currency rate,
 * and a wishlist heart. bind loads the image with Glide and fills the heart when AppState.wishList
 * holds the product's id. Clicks on the image, title or price report the row position with the tag
 * "top10". Clicks on the heart report it with "wishlist_true" or "wishlist_false", taken from the
 * selection flag set during bind. Every click goes through the ResultListener2 from
 * setOnClickListener, and this adapter never changes the wishlist itself.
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
import com.mirarex.travel.hotspot.model.Product;
import com.mirarex.travel.hotspot.model.WishList;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.SessionManager;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
    Context mContext;
    Activity mActivity;
    List<Product> products;
    /**
     * Null until setOnClickListener is called. Every click handler checks it and does nothing
     * while it is null.
     */
    ResultListener2 recycleViewClick;
    SessionManager userSession;

    public ProductAdapter(Context mContext, List<Product> products,Activity mActivity) {
        this.mContext = mContext;
        this.products = products;
        this.mActivity = mActivity;
        this.userSession = new SessionManager(mContext);
    }


    /**
     * Truncates the scaled value; for example, 11 dp at density 3.0 gives 33 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    /**
     * Looks up a drawable by name in this app's package. Resources.getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setOnClickListener(ResultListener2 resultListener) {
        this.recycleViewClick = resultListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        Product item = products.get(position);

        holder.bind(mContext, item, position);

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent and then given MATCH_PARENT width and WRAP_CONTENT height;
        // bind later replaces these params.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_product_vertical_adapter_view, null);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);


        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_product)
        ImageView mThumbnail;
        @BindView(R.id.txt_title)
        TextView mTitle;
        @BindView(R.id.txt_price)
        TextView mPrice;
        @BindView(R.id.img_banner)
        ImageView imgBanner;
        View mItemView;

        /**
         * The holder is the click listener for the thumbnail, title and price, set once here. The
         * heart's listener is set in bind, because it captures the bound item.
         */
        public Holder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
            mThumbnail.setOnClickListener(this);
            mTitle.setOnClickListener(this);
            mPrice.setOnClickListener(this);
        }

        public void bind(Context context, Product item, int position) {

            String imgUrl = item.productImage;

            // applyDefaultRequestOptions changes the defaults of the RequestManager for this
            // context, not only this one load.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager glideRequest = Glide.with(context);
            glideRequest.applyDefaultRequestOptions(options);
            glideRequest.load(imgUrl).into(mThumbnail);

            mTitle.setText(item.name);

            String myPriceText;


            // The rate is stored as a string under "user_currency_value" and defaults to "1", so
            // with nothing stored, prices show unchanged. A stored value that is not a number
            // makes parseDouble throw NumberFormatException.
            String finalCurrencyPrice = userSession.prefs.getString("user_currency_value", "1");

            double currencyPrice = Double.parseDouble(finalCurrencyPrice);

            String finalCurrencyValue = userSession.getUserCurrency();

            double price = item.price;

            price = price * currencyPrice;

            // The converted price is truncated, not rounded. For example, a price of 12.5 at rate
            // 3.0 gives 37.5, shown as the currency string, a space and 37.
            myPriceText = finalCurrencyValue.concat(" ").concat(String.valueOf((int) price));


            mPrice.setText(myPriceText);


            // These RelativeLayout params replace the ones from onCreateViewHolder. The first row
            // gets an 11 dp left margin, and every other row gets none.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            int marginLeft = getPixelsFromDPs(context, 11);

            layoutParams.setMargins(marginLeft, 0, 0, 0);

            if (position == 0) {
                mItemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                mItemView.setLayoutParams(layoutParams);
            }

            // Selection is recomputed on every bind from AppState.wishList. An item counts as
            // selected when a wishlist entry's productId, as a string, equals its id. The cast
            // requires wishList to be an ArrayList of WishList.
            item.selection = false;
            // Resetting first means a holder reused from another product does not keep that
            // product's filled heart.
            imgBanner.setImageDrawable(context.getDrawable(R.drawable.ic_hart));
            // Every entry is checked and any match sets the flag; the loop does not stop at the
            // first match.
            for (WishList popup : (ArrayList<WishList>) AppState.wishList) {
                String wishId = String.valueOf(popup.productId);
                if (wishId.equals(item.id)) {
                    item.selection = true;
                    imgBanner.setImageDrawable(context.getDrawable(R.drawable.ic_hart_fill));
                }
            }

            // The listener captures this item, so its tag shows the selection as of this bind. The
            // position is read at click time and is -1 if the row has lost its place.
            imgBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapter().recycleViewClick != null) {
                        getAdapter().recycleViewClick.onResult(getAdapterPosition(), "wishlist" + "_" + item.selection);
                    }
                }
            });

        }

        /**
         * Shared handler for the thumbnail, title and price.
         */
        public void onClick(View v) {

            if (getAdapter().recycleViewClick != null) {
                getAdapter().recycleViewClick.onResult(getAdapterPosition(), "top10");
            }
        }

        final ProductAdapter getAdapter() {
            return ProductAdapter.this;
        }
    }
}

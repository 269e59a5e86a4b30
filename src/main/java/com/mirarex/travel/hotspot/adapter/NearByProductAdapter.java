/*
 * Shows a growing list of Product entries in a RecyclerView, each row with an image, name,
 * distance, converted price and a wish-list heart, plus an optional trailing loading row. Callers
 * append items with add or addAll, call addLoading to append a placeholder that getItemViewType
 * renders with the progress layout, and call removeLoading to drop it. Each bind reads the shared
 * AppState.wishList and the stored currency rate, and heart taps are reported through the
 * ResultListener2 given to setOnClickListener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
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
import core.BaseViewHolder;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import app.prefs.Helpers;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NearByProductAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    private List<Product> productList;
    Context mContext;
    Activity mActivity;
    private Callback mCallback;
    UserPreferences userSession;
    ResultListener2 recycleViewClick;
    /**
     * While true, the last list entry is the placeholder added by addLoading and is drawn with the
     * progress layout.
     */
    private boolean isLoaderVisible = false;

    public NearByProductAdapter(Context context, List<Product> movieResultsList) {
        mContext = context;
        productList = movieResultsList;
        userSession = new UserPreferences(context);
    }

    /**
     * Converts dp to pixels using the display density and truncates the fraction; at density 2.0,
     * 16 dp gives 32 px, and at 1.5, 8 dp gives 12 px.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new EmptyViewHolder(Helpers.inflateLayout(parent, R.layout.progress_view, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(Helpers.inflateLayout(parent, R.layout.item_nearby_product, parent, false));
            default:
                return null;
        }
    }

    /**
     * Removes only the first entry equal to mResults, as found by indexOf, and reports that exact
     * position so the row can animate out; an item that is not in the list is ignored.
     */
    private void remove(Product mResults) {
        int position = productList.indexOf(mResults);
        if (position > -1) {
            productList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void add(Product mResults) {
        productList.add(mResults);
        notifyItemInserted(productList.size() - 1);
    }


    /**
     * Each product goes through add, so adding n products sends n separate insert notifications.
     */
    public void addAll(List<Product> mcList) {
        for (Product mc : mcList) {
            add(mc);
        }
    }

    /**
     * Pair this with removeLoading, which clears the flag and drops the last entry. If items are
     * added in between, a real item becomes the last row and gets the loading view type, while the
     * placeholder is drawn as a normal row.
     */
    public void addLoading() {
        isLoaderVisible = true;
        add(new Product());
    }

    public int getImage(String imageName) {

        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    public void clear() {
        // Removes items from the front one at a time, so each row gets its own removal
        // notification.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public Product getItem(int position) {
        return productList.get(position);
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the loader, and only while isLoaderVisible is set. With
        // five entries and the flag on, position 4 gets VIEW_TYPE_LOADING and positions 0 to 3 get
        // VIEW_TYPE_NORMAL.
        return (isLoaderVisible && position == productList.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Assumes the list is not empty. The last entry is removed whatever it is, so this call
        // belongs after addLoading.
        int position = productList.size() - 1;
        Product item = getItem(position);
        if (item != null) {
            productList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setFocused(int position) {
        try {
            // Unfocusing is skipped when the list holds at most one item. The refresh uses each
            // product's own position field rather than its index in the list.
            if (productList.size() > 1) {
                for (Product item : productList) {
                    if (item.getFocused()) {
                        item.setFocused(false);
                        notifyItemChanged(item.position);
                    }
                }
            }

            productList.get(position).setFocused(true);
            notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(ResultListener2 recycleViewClick) {
        this.recycleViewClick = recycleViewClick;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void clear() {

        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView
        ImageView mBanner;
        @BindView
        ImageView imgBanner;
        @BindView
        TextView mTitle;
        @BindView
        TextView mPrice;
        @BindView
        TextView mDistance;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final Product product = productList.get(position);
            String headerUrl = product.productImage;
            // The placeholder and disk-cache choice become defaults on the RequestManager for
            // mContext before productImage is loaded into mBanner.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.default_banner_mobile);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager requestManager = Glide.with(mContext);
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(headerUrl).into(mBanner);

            mTitle.setText(product.name);

            Double distAways = product.distance;

            // Distance is in kilometres. For example, 12.3 shows as 12 km, 1000 or more shows as
            // 999+km, and anything under 1 is shown in metres, so 0.4 becomes 400 m. Because %.0f
            // rounds, 0.9996 shows as 1000 m.
            if (distAways >= 1.0) {
                if (distAways >= 1000.0) {
                    mDistance.setText("999+km");
                } else
                    mDistance.setText(String.format(Locale.ENGLISH, "%.0f", distAways).concat(" km"));
            } else {
                mDistance.setText(String.format(Locale.ENGLISH, "%.0f", distAways * 1000.0).concat(" m"));
            }
            // The stored rate defaults to 1, so with no saved rate the price is shown unconverted.
            // The product is cut to a whole number by intValue, so a rate of 1.5 and a price of
            // 9.99 give 14.985, shown as 14.
            String userCurrencyValue = userSession.prefs.getString("user_currency_value", "1");
            Double myDouDE= Double.parseDouble(userCurrencyValue);
            String getUserCurrency = userSession.getUserCurrency();
            Double calculateUnLimitedPrice = myDouDE * product.price;
            mPrice.setText(mContext.getString(R.string.from).concat(" ").concat(getUserCurrency).concat(" ").concat(String.valueOf(calculateUnLimitedPrice.intValue())));
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Selection is reset before the wish-list scan because recycled holders are rebound. A
            // product whose id equals any wish-list productId, compared as strings, is marked
            // selected and gets the filled heart.
            product.selection=false;
            imgBanner.setImageDrawable(mContext.getDrawable(R.drawable.ic_hart));

            ArrayList<WishList> myWishList = AppState.wishList;
            for (WishList wishList: myWishList) {
                String contentId= String.valueOf(wishList.productId);
                if (contentId.equals(product.id)) {
                    product.selection=true;
                    imgBanner.setImageDrawable(mContext.getDrawable(R.drawable.ic_hart_fill));
                }
            }
            imgBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the current adapter position with the tag nearByWishlist_true or
                    // nearByWishlist_false, taken from the selection found at bind time.
                    if (recycleViewClick != null)
                        recycleViewClick.onResult(getAdapterPosition(),"nearByWishlist".concat("_"+product.selection));
                }
            });

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int firstPrefixMarginPx = getPixelsFromDPs(mContext, 16);
            int prefixMarginPx = getPixelsFromDPs(mContext, 8);
            // The first row gets a 16 dp left margin and every later row 8 dp. The params are
            // rebuilt on each bind because a recycled view can move to another position.
            if (position == 0) {
                layoutParams.setMargins(firstPrefixMarginPx, 0, 0, 0);
                mItemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(prefixMarginPx, 0, 0, 0);
                mItemView.setLayoutParams(layoutParams);
            }

        }

    }
}

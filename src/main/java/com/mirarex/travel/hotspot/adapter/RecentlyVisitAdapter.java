/*
 * Lists recently visited affiliates as RecyclerView rows that show a logo loaded by Glide and a
 * cashback label. Each Holder's bind formats the cashback percentage and sets a row click. That
 * click opens AgentBookingActivity with the affiliate's name, logo, cashback text and URL, then
 * plays a slide transition on the activity passed to the constructor. mContext supplies the
 * inflater, the resources and Glide; mActivity is used only for the transition.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mirarex.travel.hotspot.activity.AgentBookingActivity;
import com.mirarex.travel.hotspot.model.Affiliate;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class RecentlyVisitAdapter extends RecyclerView.Adapter {
    Context mContext;
    List<Affiliate> recentlyVisits;
    Activity mActivity;

    public RecentlyVisitAdapter(Context mContext, List<Affiliate> recentlyVisits, Activity activity) {
        this.mContext = mContext;
        this.recentlyVisits = recentlyVisits;
        mActivity = activity;
    }

    /**
     * Converts density-independent pixels with the display metrics and truncates, so 10 dp at
     * density 1.5 gives 15 px and 11 dp gives 16 (16.5 truncated).
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
    }

    /**
     * Looks up a drawable id by resource name in this app's package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() {
        return recentlyVisits.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder building only Holder instances.
        onBindViewHolder((Holder) holder, position);
    }

    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Affiliate recentlyVisit = recentlyVisits.get(position);
        holder.bind(mContext, recentlyVisit, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recently_visit, null);

        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView
        ImageView mImgLogo;

        @BindView
        TextView mTxtCashBack;

        @BindView
        TextView mTxtDiscount;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }


        public void bind(Context ctx, final Affiliate recentlyVisit, int position) {
            String urlImage = recentlyVisit.recentlyViewedLogo;
            // Disk caching is left to Glide's automatic strategy, set as the default on the
            // request manager for ctx before the load.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager loadedImage = Glide.with(ctx);
            loadedImage.applyDefaultRequestOptions(options);
            loadedImage.load(urlImage).into(mImgLogo);

            mTxtDiscount.setText("");
            // Locale.ENGLISH fixes '.' as the decimal separator, so the split below works in any
            // device locale. A trailing ".0" is then dropped: 5.0 shows "5", 7.5 stays "7.5", and
            // 4.96 rounds to "5.0" and becomes "5".
            String convertedString = String.format(Locale.ENGLISH, "%.1f", recentlyVisit.cashbackPercentage);
            String[] numbers = convertedString.split("\\.");
            try {
                if (numbers[1].equals("0")){
                    convertedString = numbers[0];
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            String finalCashback_text = "";
            // For "up to" offers the label starts with the upto string and is passed on unchanged;
            // otherwise the label has no prefix, and the text passed on gets the get string in
            // front.
            if (recentlyVisit.upto) {
                mTxtCashBack.setText(ctx.getString(R.string.upto).concat(" ").concat(convertedString).concat(ctx.getString(R.string.cashback_with_precent)));
                finalCashback_text = mTxtCashBack.getText().toString();
            } else {
                mTxtCashBack.setText(convertedString.concat(ctx.getString(R.string.cashback_with_precent)));
                finalCashback_text = ctx.getString(R.string.get).concat(" ").concat(mTxtCashBack.getText().toString());
            }

            final String finalCashback_text1 = finalCashback_text;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentBooking = new Intent(ctx, AgentBookingActivity.class);
                    intentBooking.putExtra("affiliateName", recentlyVisit.name);
                    intentBooking.putExtra("affiliateLogo", recentlyVisit.loadingLogo);

                    intentBooking.putExtra("cashback_text", finalCashback_text1);

                    // A null or empty lastURL falls back to the affiliate's weblink, so the
                    // booking screen always receives a display_url extra, which may itself be
                    // null.
                    if (recentlyVisit.lastURL != null && !recentlyVisit.lastURL.equals("")) {
                        intentBooking.putExtra("display_url", recentlyVisit.lastURL);
                    } else
                        intentBooking.putExtra("display_url", recentlyVisit.weblink);
                    intentBooking.putExtra("display_name", recentlyVisit.name);
                    ctx.startActivity(intentBooking);
                    // mActivity must not be null here; it supplies the slide transition for the
                    // activity just started.
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
        }
    }
}

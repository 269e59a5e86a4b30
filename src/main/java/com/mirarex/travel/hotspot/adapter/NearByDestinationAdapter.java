/*
 * Lists nearby City entries in a RecyclerView. Each Holder loads the city image from its URL with
 * Glide, shows the distance rounded to whole kilometres and the city name, and gives the first row
 * a 16 dp left margin and later rows 8 dp. Tapping the row, title, distance or image opens
 * MainActivity with the tapped City in the "SELECTED_CITY" extra. The slide animation is applied
 * through the Activity passed to the constructor, so both a Context and that Activity must be
 * supplied.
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
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.City;

import app.core2.ResultListener2;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NearByDestinationAdapter extends RecyclerView.Adapter<NearByDestinationAdapter.Holder> {
    List<City> nearByDestinations;
    Context mContext;
    Activity mActivity;
    ResultListener2 recyclerItemClick;

    public NearByDestinationAdapter(Context context, List<City> near_by_destinations, Activity mActivity) {
        this.mContext = context;
        this.nearByDestinations = near_by_destinations;
        this.mActivity = mActivity;
    }

    /**
     * Scales by the display density and truncates, e.g. 16 dp at density 2.0 gives 32 px.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dps, r.getDisplayMetrics()));
        return px;
    }

    @Override
    public int getItemCount() {
        return nearByDestinations.size();
    }

    public void setOnClickListener(ResultListener2 onClickListener){
        this.recyclerItemClick = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        City near_by_destination = nearByDestinations.get(position);
        holder.bind(mContext, near_by_destination, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_near_destination, null);
        // The view was inflated without a parent, so its XML root params are lost; this gives it
        // full width and wrapped height. onBindViewHolder later replaces these params with
        // RelativeLayout params.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    /**
     * Looks up a drawable id by its resource name in the app's own package; getIdentifier returns
     * 0 when there is no such drawable.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mItemView;
        @BindView
        TextView idTitle;
        @BindView
        TextView idDistance;
        @BindView
        ImageView imgDestination;
        @BindView
        TextView idKm;


        public Holder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
            // One listener serves the whole row and three of its child views, so a tap on any of
            // them goes to onClick.
            mItemView.setOnClickListener(this);
            idTitle.setOnClickListener(this);
            idDistance.setOnClickListener(this);
            imgDestination.setOnClickListener(this);
        }


        public void bind(Context mContext, City near_by_destination, int position) {

            String imgUrl = near_by_destination.cityImage;
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            RequestManager requestManager = Glide.with(mContext);
            // Sets default options on the manager, which apply to this load and to later loads
            // made through it.
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(imgUrl).into(imgDestination);

            // Rounds to a whole number, e.g. a distance of 12.6 shows as "13".
            idDistance.setText(String.format(Locale.ENGLISH, "%.0f", (near_by_destination.distance)));
            idKm.setText("km");
            idTitle.setText(near_by_destination.name);

            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int imageLeftMargin = getPixelsFromDPs(mContext, 16);
            int othersLeftMargin = getPixelsFromDPs(mContext, 8);
            // Both branches set params on every bind because rows are recycled; otherwise a reused
            // first-row view would keep the 16 dp margin.
            if (position == 0) {
                layoutParam.setMargins(imageLeftMargin, 0, 0, 0);
                itemView.setLayoutParams(layoutParam);
            } else {
                layoutParam.setMargins(othersLeftMargin, 0, 0, 0);
                itemView.setLayoutParams(layoutParam);
            }
        }

        @Override
        public void onClick(View v) {
            // Takes the item at the holder's current adapter position, not the position it was
            // bound with.
            City ordersItem = nearByDestinations.get(getAdapterPosition());

            Intent intent = new Intent(mContext, MainActivity.class);
            // Passing a City as an extra needs City to be Serializable or Parcelable.
            intent.putExtra("SELECTED_CITY", ordersItem);
            mContext.startActivity(intent);
            // The transition has to be requested right after startActivity to apply to this
            // launch.
            mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}

/*
 * Lists selectable types as rows with a title and a radio image, and records the chosen one in
 * AppState.regionName. onBindViewHolder passes each SelectType to Holder.bind, which marks the row
 * checked when its key equals AppState.regionName and attaches tap handlers. A tap stores that
 * row's key in the shared field, refreshes every row and then reports the position to the
 * ResultListener2 given through setOnClickListener. Until a listener is set, taps change nothing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.SelectType;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class SelectTypeAdapter extends RecyclerView.Adapter<SelectTypeAdapter.Holder> {
    Context mContext;
    Activity mActivity;
    List<SelectType> types;


    ResultListener2 recyclerItemClick;

    public SelectTypeAdapter(Context mContext, List<SelectType> types, Activity activity) {
        this.mContext = mContext;
        this.types = types;
        this.mActivity = activity;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_item)
        TextView mTitle;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("ResourceAsColor")
        public void bind(Context context, SelectType selectType, int position) {

            mTitle.setText(selectType.name);

            // The key must be non-null because equals is called on it, and a null
            // AppState.regionName leaves every row unchecked.
            if (selectType.key.equals(AppState.regionName)) {
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_selection,context.getTheme()));
            } else {
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_un_checked,context.getTheme()));

            }

            // The row, the radio image and the title share one handler, so a tap on any of them
            // selects the row. For example, with keys north and south and regionName set to north,
            // tapping the south title sets regionName to south. The refresh then rebinds both rows
            // so that only south shows checked, and the listener receives onResult(1, "").
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerItemClick != null) {
                        try {
                            // Setting the key before notifyDataSetChanged lets every rebind
                            // compare against the new selection. An exception from either step or
                            // from the listener is printed and swallowed.
                            AppState.regionName = types.get(position).key;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position, "");


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            rbItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.regionName = types.get(position).key;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.regionName = types.get(position).key;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position, "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Multiplies dps by the display density and truncates to int, so 8 dp at density 1.5 gives 12
     * px.
     */
    static public int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    public int getImage(String imageName) {

        // Returns the drawable resource ID for the name in this app's package, or 0 when no
        // drawable matches.
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public void setOnClickListener(ResultListener2 recyclerClick) {
        this.recyclerItemClick = recyclerClick;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectType entry = types.get(position);
        holder.bind(mContext, entry, position);
    }

    @SuppressLint("NotifyDataSetChanged")

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, which discards its root layout parameters, so full
        // width and wrapped height are applied explicitly before the holder is built.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_selections2, null);

        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }
}

/*
 * Shows salutations as rows that each carry a title and a radio mark. onCreateViewHolder inflates
 * a row and forces it to full width, and onBindViewHolder hands the item and its index to
 * Holder.bind. A tap, once a listener is set, stores the tapped id in the shared state, redraws
 * every row so the mark moves, then reports the index with the tag "salutation".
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

import com.mirarex.travel.hotspot.model.MasterSalutation;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Lists salutations; the marked row is the one whose id equals AppState.salutationId, so the selection
 * lives in that shared static field, not in this adapter.
 */
public class TitleSelectAdapter extends RecyclerView.Adapter<TitleSelectAdapter.Holder> {
    Context mContext;
    List<MasterSalutation> salutations;
    Activity mActivity;
    ResultListener2 recyclerItemClick;

    public TitleSelectAdapter(Context context, List<MasterSalutation> salutations, Activity activity) {
        this.mContext = context;
        this.salutations=salutations;
        this.mActivity=activity;
    }

    /**
     * Scales dps by the display density and truncates the float result, so 10 dp at density 1.5
     * gives 15, and 1 dp at 1.5 gives 1.
     */
    public static int getPixelsFromDPs(Context c, int dps) {
        Resources r = c.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    /**
     * Looks the name up among drawables in the app's own package; getIdentifier returns 0 when
     * there is no match.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable",mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return salutations.size();
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleSelectAdapter.Holder holder, int i) {
        MasterSalutation country = salutations.get(i);
        holder.bind(mContext, country, i);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_selections2,null);
        // With no parent at inflate time the row root gets no layout params from the XML, so full
        // width and content height are set here.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    public class Holder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        @BindView(R.id.txt_item)
        TextView mTitle;

        public Holder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context, MasterSalutation data, final int position) {

            mTitle.setText(data.name);

            // data.id must be non-null or this throws; a null shared id matches nothing, so no row
            // is marked.
            if(data.id.equals(AppState.salutationId)){
                rbItem.setVisibility(View.VISIBLE);
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_selection,context.getTheme()));
            }
            else {
                // The explicit hide matters because a reused holder may still show the mark from
                // an earlier item; GONE also frees the mark's space.
                rbItem.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, and the selection does not change
                    // either.
                    if (recyclerItemClick != null) {
                        try {
                            AppState.salutationId = salutations.get(position).id;
                            // The shared id is written before the redraw so every row rebinds
                            // against the new choice, and before the callback so the listener sees
                            // the updated id.
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position,"salutation");
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}

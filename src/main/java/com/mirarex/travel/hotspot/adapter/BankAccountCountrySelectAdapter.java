/*
 * Shows MasterCountry entries as rows with a name and a flag image loaded through Glide. Each
 * entry's flag field holds a drawable resource name, and getImage turns it into a resource id at
 * bind time. The row, the flag and the text all use the holder as their click listener. A tap on
 * any of them changes shared state, redraws the list and then calls the listener given to
 * setOnClickListener.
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
import com.mirarex.travel.hotspot.model.MasterCountry;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Lists countries. A tap stores the country's id in AppState.selectedCountryId and reports the position
 * with the tag "country".
 */
public class BankAccountCountrySelectAdapter extends RecyclerView.Adapter<BankAccountCountrySelectAdapter.Holder> {

    /**
     * Converts density-independent pixels to device pixels using the display density, and the int
     * cast truncates toward zero. For example, 3 dp at density 1.5 is 4.5, which becomes 4 px.
     */
    public static int getPixelsFromDPs(Context activity, int dps){
        Resources r = activity.getResources();
        int  px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }

    List<MasterCountry> countries;
    Context mContext;
    ResultListener2 recyclerItemClick;
    Activity mActivity;

    public BankAccountCountrySelectAdapter(Context context, List<MasterCountry> mCountries,Activity mActivity){
        this.mContext = context;
        this.countries = mCountries;
        this.mActivity = mActivity;
    }

    /**
     * Resolves a drawable by its name within this app's package; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // No parent is passed, so the layout params are set explicitly on the next line instead of
        // coming from the XML root.
        View v = layoutInflater.inflate(R.layout.item_selections3, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MasterCountry country = countries.get(position);
        holder.bind(mContext,country,position);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public void setOnClickListener(ResultListener2 recyclerViewItemClick) {
        recyclerItemClick  =  recyclerViewItemClick;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        ImageView imgFlag;
        @BindView
        TextView txtItem;


        View mItemView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            // The flag and the text get the same listener as the row, so a tap on either child is
            // handled exactly like a tap on the row.
            itemView.setOnClickListener(this);
            imgFlag.setOnClickListener(this);
            txtItem.setOnClickListener(this);
        }

        public void bind(Context context,MasterCountry obj, int position){
            txtItem.setText(obj.name);

            // The flag is loaded from the resource id that getImage resolves from the entry's flag
            // name.
            Glide.with(context).load(getImage(obj.flag)).into(imgFlag);
        }

        @Override
        public void onClick(View v) {

            if(recyclerItemClick!=null){
                try {
                    // The position is read at click time rather than captured at bind, so it
                    // follows the row's current place. It is RecyclerView.NO_POSITION (-1) while
                    // the row is not laid out or is being removed; countries.get then throws and
                    // the catch below handles it.
                    int position = getAbsoluteAdapterPosition();
                    AppState.selectedCountryId = countries.get(position).id;
                    // selectedCountryId is set before the refresh and the callback, so both see the new
                    // id.
                    notifyDataSetChanged();
                    recyclerItemClick.onResult(position,"country");

                }catch (Exception e){
                    // Any exception here skips the callback. With an invalid position, AppState is
                    // left unchanged, because get throws before the assignment.
                    e.printStackTrace();
                }

            }
        }
    }
}

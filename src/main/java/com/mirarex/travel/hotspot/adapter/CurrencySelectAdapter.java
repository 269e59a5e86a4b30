/*
 * Shows a list of MasterCurrency entries, each row with a radio icon, the currency's countryName
 * as title and its code. bind sets the texts and picks the checked or unchecked icon by comparing
 * the id with AppState.selectedCurrencyId. It also attaches click listeners to the row, the title
 * and the code, each capturing the bound position. A tap is ignored until setOnClickListener has
 * supplied a listener.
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

import com.mirarex.travel.hotspot.model.MasterCurrency;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Currency picker with a radio icon. The checked row is the one whose id equals AppState.selectedCurrencyId.
 */
public class CurrencySelectAdapter extends RecyclerView.Adapter<CurrencySelectAdapter.Holder> {
    Context mContext;
    List<MasterCurrency> currencies;
    ResultListener2 recyclerItemClick;
    Activity mActivity;
    /**
     * Converts dp to pixels using the display density and truncates the fraction; 16 dp at density
     * 1.5 gives 24.
     */
    public static int getPixelsFromDPs(Context context, int dps){
        Resources r = context.getResources();
        int  px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
        return px;
    }
    public CurrencySelectAdapter(Context mContext, List<MasterCurrency> currencies, Activity mActivity){
        this.mContext=mContext;
        this.currencies=currencies;
        this.mActivity=mActivity;
    }
    /**
     * Returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }
    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MasterCurrency item=currencies.get(position);
        holder.bind(mContext,item,position);
    }
    public void setOnClickListener(ResultListener2 recyclerItemClick)
    {
        this.recyclerItemClick=recyclerItemClick;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(mContext);
        // No parent is passed, so the XML root's layout params are dropped; the next line replaces
        // them with full width and wrapped height.
        View view= inflater.inflate(R.layout.item_selections_currency,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder
    {
        View mItemView;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        @BindView(R.id.txt_item)
        TextView mTitle;
        @BindView(R.id.txt_item_code)
        TextView mItemCode;
        public Holder(View itemView) {
            super(itemView);
            mItemView=itemView;
            // Fills the @BindView fields, which are null before this call.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context mContext, MasterCurrency item, int position)
        {
            mTitle.setText(item.countryName);
            mItemCode.setText(item.code);
            // If the comparison or the drawable lookup throws, for example on a null id, the catch
            // falls back to the unchecked icon.
            try
            {
                if(item.id.equals(AppState.selectedCurrencyId))
                {
                    rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_radio_selection,mContext.getTheme()));
                }
                else
                {
                    rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked,mContext.getTheme()));
                }
            }catch (Exception e){
                e.printStackTrace();
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked,mContext.getTheme()));

            }

            // The row, the title and the code label behave the same when clicked. Each stores the
            // id in AppState.selectedCurrencyId, redraws all rows, and reports the position with the
            // currency code. The full redraw rebinds every row, so the captured positions are
            // refreshed with it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recyclerItemClick != null)
                    {
                    // Prints the position captured at bind time, not a freshly queried adapter
                    // position.
                    System.out.println("getAdapterPosition()"+position);
                        try{
                            // Any exception in this block is printed, and the tap then has no
                            // further effect.
                            AppState.selectedCurrencyId=currencies.get(position).id;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position,currencies.get(position).code);

                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recyclerItemClick != null)
                    {
                    System.out.println("getAdapterPosition()"+position);
                        try{
                            AppState.selectedCurrencyId=currencies.get(position).id;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position,currencies.get(position).code);

                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
            mItemCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recyclerItemClick != null)
                    {
                    System.out.println("getAdapterPosition()"+position);
                        try{
                            AppState.selectedCurrencyId=currencies.get(position).id;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position,currencies.get(position).code);

                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });

        }
    }

}

/*
 * Lists banks as a single-choice picker whose selection is kept in the shared AppState.bankCode
 * rather than in the adapter. Each bind writes the bank's name and code and picks the checked or
 * unchecked icon from that shared value. A tap on the row, the icon, the name or the code stores
 * that bank's code, redraws all rows so the check mark moves, and reports the position to the
 * listener set through setOnClickListener.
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

import com.mirarex.travel.hotspot.model.BankData;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.ArrayList;

import travel.eskimo.esim.R;

/**
 * Radio-style bank picker. The row whose bankCode equals AppState.bankCode shows as checked.
 */
public class SelectBankNameAdapter extends RecyclerView.Adapter<SelectBankNameAdapter.Holder> {

    /**
     * The constructor stores the caller's list reference, and indexes into it are the positions
     * reported to the listener.
     */
    ArrayList<BankData> bankDataArrayList;
    Context mContext;
    /**
     * Null until setOnClickListener is called; while it is null, every tap is ignored, including
     * the change of selection.
     */
    ResultListener2 recyclerItemClick;
    Activity mActivity;

    public SelectBankNameAdapter(Context mContext, ArrayList<BankData> bankDataArrayList, Activity mActivity) {
        this.mContext = mContext;
        this.bankDataArrayList = bankDataArrayList;
        this.mActivity = mActivity;
    }


    /**
     * applyDimension multiplies by the display density, and the cast drops the fraction: 3 dp at
     * density 1.5 gives 4.5, which is returned as 4.
     */
    public static int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    public int getImage(String imageName) {
        // Looks up a drawable by its resource name in this app's package; getIdentifier returns 0
        // when no drawable has that name.
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return bankDataArrayList.size();
    }

    public void setOnClickListener(ResultListener2 m) {
        this.recyclerItemClick = m;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BankData data = bankDataArrayList.get(position);
        holder.bind(mContext, data, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the XML root's layout params are not applied; the explicit
        // params make each row full width and as tall as its content.
        View view = inflater.inflate(R.layout.item_selections_bank, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_item)
        TextView mTitle;
        @BindView(R.id.txt_code)
        TextView mCode;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so the icon and all four click listeners are reset for whichever
         * bank the reused holder now shows.
         */
        public void bind(Context mContext, BankData bankData, int position) {
            mTitle.setText(bankData.bankName);
            mCode.setText(bankData.bankCode);
            // Rows are redrawn from AppState.bankCode on every bind, so the check mark follows
            // the stored code, not the view.
            if (bankData.bankCode.equals(AppState.bankCode))
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_radio_selection, mContext.getTheme()));
            else
                rbItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_un_checked, mContext.getTheme()));
            // The same handler is set on the row, the icon and both texts, so a tap on any of them
            // reaches it. Storing the code and calling notifyDataSetChanged makes every row
            // rebind, which unchecks the previous bank and checks this one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.bankCode = bankData.bankCode;
                            notifyDataSetChanged();
                            // The reported position is the one passed to bind, and the tag is
                            // empty.
                            recyclerItemClick.onResult(position, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            rbItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.bankCode = bankData.bankCode;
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
                public void onClick(View view) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.bankCode = bankData.bankCode;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.bankCode = bankData.bankCode;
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

}

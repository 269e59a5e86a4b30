/*
 * Lists branches as tappable rows that show a name and a code, with a radio image marking the
 * selected one, and reports taps to a ResultListener2. onCreateViewHolder inflates a row, and the
 * Holder constructor binds its views through ButterKnife. onBindViewHolder then hands each
 * BranchData to Holder.bind, which sets the texts, picks the checked or unchecked drawable and
 * attaches click handlers. A tap writes the branch code into AppState.branchCode and refreshes the
 * whole list, so the radio marks follow that shared field.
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

import com.mirarex.travel.hotspot.model.BranchData;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

/**
 * Shows branches as single-choice rows. The checked row is whichever branch has a code equal to
 * AppState.branchCode, so the selection lives in shared app state, not in this adapter.
 */
public class SelectBranchNameAdapter extends RecyclerView.Adapter<SelectBranchNameAdapter.Holder> {
    Context mContext;
    Activity mActivity;
    List<BranchData> branchDataArrayList;
    /**
     * Set through setOnClickListener. While it is null, taps neither change AppState.branchCode
     * nor refresh the list.
     */
    ResultListener2 recyclerItemClick;

    public SelectBranchNameAdapter(Context mContext, List<BranchData> branchDataArrayList, Activity activity) {
        this.mContext = mContext;
        this.branchDataArrayList = branchDataArrayList;
        this.mActivity = activity;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_item)
        TextView mTitle;
        @BindView(R.id.rb_item)
        ImageView rbItem;
        @BindView(R.id.txt_code)
        TextView mCode;
        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            // ButterKnife.bind finds SelectBranchNameAdapter$Holder_ViewBinding by this class's
            // name and fills the @BindView fields, which stay null until this line runs.
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("ResourceAsColor")
        public void bind(Context context, BranchData branchData, int position) {

            mTitle.setText(branchData.branchName);
            mCode.setText(branchData.branchCode);

            // branchCode must be non-null because equals is called on it. If AppState.branchCode
            // is null, every row just shows unchecked.
            if (branchData.branchCode.equals(AppState.branchCode)) {
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_selection,context.getTheme()));
            } else {
                rbItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_un_checked,context.getTheme()));

            }

            // The row, the radio image and both texts each get the same handler, because a child
            // with its own click listener takes the tap instead of passing it to the row. Example:
            // with rows A (code 01, checked) and B (code 02), tapping B's code text sets
            // AppState.branchCode to 02. The refresh then rebinds both rows, so A shows unchecked
            // and B checked, and the listener gets onResult(1, "").
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerItemClick != null) {
                        try {
                            // The shared code is written before notifyDataSetChanged so that every
                            // rebind compares its row against the new value, and the listener is
                            // told last, after the list has been refreshed.
                            AppState.branchCode = branchData.branchCode;
                            notifyDataSetChanged();
                            recyclerItemClick.onResult(position, "");


                        } catch (Exception e) {
                            // An exception from the refresh or from the listener is printed and
                            // dropped, and by then AppState.branchCode already holds the new code.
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
                            AppState.branchCode = branchData.branchCode;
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
                            AppState.branchCode = branchData.branchCode;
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
                public void onClick(View v) {
                    if (recyclerItemClick != null) {
                        try {
                            AppState.branchCode = branchData.branchCode;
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
     * Multiplies dps by the screen density and truncates to int. At density 2.625, 16 dp gives
     * 42.0 and so 42 px, while 3 dp gives 7.875 and so 7 px.
     */
    static public int getPixelsFromDPs(Context activity, int dps) {
        Resources r = activity.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()));
        return px;
    }

    public int getImage(String imageName) {

        // Looks the name up as a drawable in the app's own package, and getIdentifier returns 0
        // when no such drawable exists.
        int drawableResourceId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());

        return drawableResourceId;
    }

    @Override
    public int getItemCount() {
        return branchDataArrayList.size();
    }

    public void setOnClickListener(ResultListener2 recyclerClick) {
        this.recyclerItemClick = recyclerClick;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BranchData entry = branchDataArrayList.get(position);
        holder.bind(mContext, entry, position);
    }

    @SuppressLint("NotifyDataSetChanged")

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the row layout's own width and height settings, so
        // MATCH_PARENT width and WRAP_CONTENT height are set explicitly below.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_selections_bank, null);

        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SelectBranchNameAdapter.Holder(itemView);
    }
}

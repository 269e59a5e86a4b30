/*
 * Shows a list of TransferWiseResult bank accounts in a RecyclerView, with one item_bank_account
 * row for each entry. onBindViewHolder passes each entry and its position to Holder.bind. bind
 * picks a blue or gray border from isSelected, hides the note row and fills three text views. The
 * delete icon reports the position with the tag "deleteBank" to the listener given to
 * setOnClickListener. A row tap instead moves the selection flag within AppState.bankAccounts and
 * redraws every row. Neither handler does anything until a listener has been set.
 */
package com.mirarex.travel.hotspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.TransferWiseResult;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.Holder> {

    /**
     * Read by position for binding and counting; the adapter holds this reference, so changes to
     * the caller's list appear after a notify call.
     */
    List<TransferWiseResult> bankAccounts;
    Context mContext;
    /**
     * Null until setOnClickListener is called, and both click handlers check for that before
     * acting.
     */
    ResultListener2 recycleViewClick;
    Activity mActivity;

    public BankAccountAdapter(Context mContext, List<TransferWiseResult> bankAccounts, Activity mActivity){
        this.mContext = mContext;
        this.bankAccounts = bankAccounts;
        this.mActivity= mActivity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the XML root's layout params are not applied; the next
        // line sets full width and wrapped height itself.
        View v = layoutInflater.inflate(R.layout.item_bank_account, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));
        return new BankAccountAdapter.Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BankAccountAdapter.Holder holder, int position) {
        TransferWiseResult bankAccount = bankAccounts.get(position);
        holder.bind(mContext,bankAccount,position);
    }

    @Override
    public int getItemCount() {
        return bankAccounts.size();
    }

    public void setOnClickListener(ResultListener2 recyclerViewItemClick) {
        recycleViewClick  =  recyclerViewItemClick;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imgIsVerify;
        @BindView
        TextView txtVerify;
        @BindView
        TextView txtBankName;
        @BindView
        TextView txtName;
        @BindView
        TextView txtAccountNumber;
        @BindView
        ImageView imgDelete;
        @BindView
        LinearLayout liNote;
        @BindView
        ConstraintLayout mainLayout;

        View mItemView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context,TransferWiseResult obj, int position){

            // Both branches set a background, so a recycled row never keeps the border of the
            // entry it showed before.
            if(obj.isSelected){
                mainLayout.setBackground(context.getResources().getDrawable(R.drawable.border_bluewith_radius,context.getTheme()));
            }else{
                mainLayout.setBackground(context.getResources().getDrawable(R.drawable.border_gray_with_radius,context.getTheme()));
            }
            liNote.setVisibility(View.GONE);

            txtBankName.setText(obj.accountHolderName);
            txtName.setText(obj.accountDetail.accountNumber);
            txtAccountNumber.setText(obj.currency);
            // A new listener replaces the old one on each bind and captures this bind's position,
            // so the reported index is the one the row had when it was last bound.
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recycleViewClick!=null){
                        recycleViewClick.onResult(position,"deleteBank");
                    }
                }
            });
            // A row tap never calls the listener and only requires that one is set. It indexes
            // AppState.bankAccounts with this adapter's position, so that list must line up with
            // bankAccounts entry for entry. For example, tapping row 2 of three clears all three
            // flags and sets index 2. The border changes only if bankAccounts holds those same
            // objects.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(recycleViewClick != null){
                        try{
                            // Selection is kept on the shared list, only the tapped entry stays selected
                            for(int i=0; i< AppState.bankAccounts.size(); i++) {
                                ((TransferWiseResult) AppState.bankAccounts.get(i)).isSelected = false;
                            }
                            ((TransferWiseResult) AppState.bankAccounts.get(position)).isSelected = true;
                            // Redraws every row, so the previously selected row turns gray as the
                            // new one turns blue.
                            notifyDataSetChanged();
                        }catch (Exception e){
                            // An out-of-range position or an element that is not a
                            // TransferWiseResult ends up here and is only printed. By then some or
                            // all flags may already be cleared, and the list is not redrawn.
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }


}

/*
 * Lists PayPal accounts as rows that show a name, an email, a verification state and a border
 * marking the selected account. The holder only binds its views. bind sets the visuals from each
 * account's isSelected and isverified flags, then attaches new click listeners that capture the
 * bound position. The delete icon reports the position with the tag "deletePayPal". A row tap
 * moves the selection within AppState.payPalAccounts and rebinds every row. Both handlers do
 * nothing until a listener is given to setOnClickListener.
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

import com.mirarex.travel.hotspot.model.PayPalResult;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.util.List;

import travel.eskimo.esim.R;

public class PayPalAccountAdapter extends RecyclerView.Adapter {
    ResultListener2 recycleViewClick;
    Context mContext;
    List<PayPalResult> bankAccounts;
    Activity mActivity;


    public PayPalAccountAdapter(Context activity, List<PayPalResult> carts, Activity mActivity) {
        mContext = activity;
        bankAccounts = carts;

        this.mActivity = mActivity;

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its current size is returned on each call.
        return bankAccounts.size();
    }

    // Raw adapter: forward to the typed overload.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((Holder) holder, position);
    }

    public void setOnClickListener(ResultListener2 recycleViewClick) {
        this.recycleViewClick = recycleViewClick;
    }

    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PayPalResult bank = bankAccounts.get(position);
        holder.bind(mContext, bank, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params, so full-width, wrap-height
        // params are set below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_paypal_account, null);
        final RecyclerView.LayoutParams manager =

                new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,

                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        view.setLayoutParams(manager);
        Holder holder = new Holder(view);

        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView
        ConstraintLayout mainLayout;
        @BindView
        ImageView imgDelete;
        @BindView
        ImageView imgIsVerify;
        @BindView
        TextView txtName;
        @BindView
        TextView txtAccountNumber;
        @BindView
        LinearLayout liNote;

        @BindView
        TextView txtVerify;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        /**
         * Rebuilds every visual from the account's flags on each bind, so a reused holder keeps
         * nothing from the row it showed before.
         */
        public void bind(Context context, PayPalResult bank, int position) {

            // A selected account gets the blue rounded border; every other account gets the gray
            // one.
            if (bank.isSelected) {
                mainLayout.setBackground(context.getResources().getDrawable(R.drawable.border_bluewith_radius, context.getTheme()));
            } else {
                mainLayout.setBackground(context.getResources().getDrawable(R.drawable.border_gray_with_radius, context.getTheme()));
            }
            // A verified account hides the note and shows a green "verified" text. An unverified
            // one shows the note and a salmon text asking for email verification.
            if (bank.isverified) {
                liNote.setVisibility(View.GONE);
                imgIsVerify.setImageDrawable(context.getDrawable(R.drawable.ic_correct));
                txtVerify.setText(context.getResources().getString(R.string.verified));
                txtVerify.setTextColor(context.getColor(R.color.colorGreen76));
            } else {
                liNote.setVisibility(View.VISIBLE);
                imgIsVerify.setImageDrawable(context.getDrawable(R.drawable.ic_dissable_correct));
                txtVerify.setText(R.string.email_verification_required);
                txtVerify.setTextColor(context.getColor(R.color.colorSalmon));
            }

            txtName.setText(bank.name);
            // The account-number field shows the account's email.
            txtAccountNumber.setText(bank.email);
            // A new listener replaces the previous one on each bind, and position is the value
            // captured at that bind. A rebind after a list change refreshes it.
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (recycleViewClick != null) {
                        // Only the position and the tag "deletePayPal" are reported; this adapter
                        // does not remove the row itself.
                        recycleViewClick.onResult(position, "deletePayPal");
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (recycleViewClick != null) {
                        // AppState.payPalAccounts is read as a list of PayPalResult. An index out
                        // of range or an element of another type throws, and the catch below takes
                        // it.
                        try {

                            // Single selection over the shared account list
                            for (int i = 0; i < AppState.payPalAccounts.size(); i++) {
                                ((PayPalResult) AppState.payPalAccounts.get(i)).isSelected = false;
                            }

                            ((PayPalResult) AppState.payPalAccounts.get(position)).isSelected = true;

                            // The flags are set in AppState.payPalAccounts at this adapter's position.
                            // The highlight changes only if that list holds the same PayPalResult
                            // objects, in the same order, as this adapter's list. Rebinding every
                            // row repaints all borders from those flags.
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }

    }

}

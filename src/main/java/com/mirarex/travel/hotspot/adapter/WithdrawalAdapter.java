/*
 * Shows a list of cashback withdrawals as rows that expand one at a time. Each row shows a
 * transfer label, dates, an amount and a status text filled from optional localized templates,
 * with resource strings as the fallback. The expanded state lives in the isClick flag of each list
 * item. A row click clears the flag on every other item, notifies those rows, and rebinding then
 * replays expand or collapse animations on the rows that changed. Dates arrive as UTC timestamps,
 * are shifted to the device time zone and reformatted in the adapter's locale. Expanding is split
 * across a posted ViewActionRunnable, so the measurement runs after the view is set visible.
 */
package com.mirarex.travel.hotspot.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core2.AppState;

import com.mirarex.travel.hotspot.activity.ReportMissingCashBackActivity;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.responses.ResWithdrawal;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.Holder> {
    Context mContext;
    Activity mActivity;
    String localCode;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    /**
     * Shared with the row click listeners, which flip isClick on these items in place; the adapter
     * does not copy the list.
     */
    List<ResWithdrawal.Withdrawal> customerClicks;

    /**
     * Seeds expandState with false for every index present at construction; items added later get
     * no entry.
     */
    public WithdrawalAdapter(Context context, List<ResWithdrawal.Withdrawal> customerClicks, Activity activity, String localCode) {
        this.mContext = context;
        this.customerClicks = customerClicks;
        this.mActivity = activity;
        this.localCode = localCode;
        for (int i = 0; i < customerClicks.size(); i++) {
            expandState.append(i, false);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the root's XML layout params, so match-parent width and
        // wrap-content height are set explicitly below.
        View reviewLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_withdrawal, null);
        reviewLayoutView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(reviewLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResWithdrawal.Withdrawal customerClick = customerClicks.get(position);
        holder.bind(mContext, customerClick, position);
    }

    @Override
    public int getItemCount() {
        return customerClicks.size();
    }

    /**
     * Non-static so that its listeners can reach customerClicks, notifyItemChanged and mActivity
     * of the owning adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_delete)
        TextView txtName;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.content1)
        TextView content1;
        @BindView(R.id.content2)
        TextView content2;
        @BindView(R.id.content3)
        TextView content3;
        @BindView(R.id.txt_amount)
        TextView txtAmount;
        @BindView(R.id.txt_order_id)
        TextView txtOrderId;
        View mItemView;
        @BindView(R.id.status_image)
        ImageView ImgStatus;
        @BindView(R.id.expandableLayout1)
        LinearLayout expandableLayout;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every view from customerClick and sets the expanded look from its isClick flag.
         * The position is captured by the click listener, so it holds the index from this bind
         * until the row is bound again.
         */
        public void bind(Context mContext, ResWithdrawal.Withdrawal customerClick, final int position) {
            // Type 1 means a bank transfer label; every other type gets the PayPal label. A
            // localized string wins over the resource whenever it is not null.
            if (customerClick.type == 1) {
                String st = AppState.languageContents.cashbackBankTransfer;
                if (st == null) {
                    txtName.setText(mContext.getString(R.string.bank_transfer));
                } else {
                    txtName.setText(st);
                }
            } else {
                String st = AppState.languageContents.cashbackPayPalTransfer;
                if (st == null) {
                    txtName.setText(mContext.getString(R.string.paypal_transfer));
                } else {
                    txtName.setText(st);
                }
            }
            // This call sits outside the try, so createdOn must be non-null; formatDate calls
            // equals on it first.
            txtDate.setText(formatDate(customerClick.createdOn, false));
            String success_date = "";
            // A failure while formatting successDate, including a null value, leaves success_date
            // empty instead of aborting the bind.
            try {
                success_date = formatDate(customerClick.successDate, true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The amount goes to the helper with an English two-decimal pattern and a "US$ "
            // prefix.
            ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{customerClick.amount}, "US$ ", txtAmount);

            // Status 0 is in progress, 1 is paid, and 2 is unsuccessful. Each branch sets the
            // status text and colour and content1, hides content2 and content3, and shows the
            // transaction id.
            if (customerClick.status == 0) {
                String st = AppState.languageContents.cashbackInProgress;
                if (st == null) {
                    txtStatus.setText(mContext.getString(R.string.inprogress));
                } else {
                    txtStatus.setText(st);
                }
                st = AppState.languageContents.cashbackWithdrawWiseInprogress;
                if (st != null) {
                    String[] params = {customerClick.transactionId == null ? "" : customerClick.transactionId};
                    st = st.replace("%@", params[0]).replace("% @", params[0])
                            .replace("\uff05@", params[0]).replace("\uff05 @", params[0]);
                    content1.setText(st);
                } else {
                    String desc = mContext.getString(R.string.withrawal_inprogres_des)
                            .concat(mContext.getString(R.string.reference_id_is)).concat(" ")
                            .concat(customerClick.transactionId == null ? "" : customerClick.transactionId);
                    content1.setText(desc);
                }
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(),
                        R.color.colorBlack, txtStatus);
                txtOrderId.setText(customerClick.transactionId);
            } else if (customerClick.status == 1) {
                String name = customerClick.name;
                String accNum = "";
                // Bank transfers show the account number (null becomes ""); other types show the
                // e-mail instead.
                if (customerClick.type == 1) {
                    accNum = customerClick.accountNumber;
                    if (accNum == null) accNum = "";
                } else {
                    accNum = customerClick.email;
                }
                // Placeholders are filled in order with replaceFirst. For PayPal with name "Ann"
                // and email "a@x", the first %@ gets "Ann a@x", then the success date, then the
                // transaction id; with an empty name only the email is used.
                try {
                    if (customerClick.type == 0) {
                        String email = name.isEmpty() ? customerClick.email : name.concat(" ").concat(customerClick.email);
                        String st = AppState.languageContents.cashbackWithdrawPaypalSuccess;
                        if (st == null) {
                            content1.setText("");
                        } else {
                            st = st.replaceFirst("%@", email);
                            content1.setText(st.replaceFirst("%@", success_date).replaceFirst("%@", customerClick.transactionId));
                        }
                    } else {
                        String st = AppState.languageContents.cashbackWithdrawWiseSuccess;
                        // A missing template leaves content1 empty rather than falling back to a
                        // resource.
                        if (st == null) {
                            content1.setText("");
                        } else {
                            st = st.replaceFirst("%@", name);
                            st = st.replaceFirst("%@", accNum);
                            st = st.replaceFirst("%@", success_date);
                            content1.setText(st.replaceFirst("%@", customerClick.transactionId));
                        }
                    }
                } catch (Exception ex) {
                    String desc = mContext.getString(R.string.withdrawal_success_des_1)
                            .concat(" ").concat(name).concat(" ").concat(accNum).concat(" ")
                            .concat(mContext.getString(R.string.on)).concat(" ")
                            .concat(success_date).concat(mContext.getString(R.string.reference_id_is)).concat(" ")
                            .concat(customerClick.transactionId);
                    content1.setText(desc);
                }
                String st = AppState.languageContents.cashbackPaid;
                if (st == null) {
                    txtStatus.setText(mContext.getString(R.string.paid));
                } else {
                    txtStatus.setText(st);
                }
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                txtOrderId.setText(customerClick.transactionId);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(),
                        R.color.colorGreen00, txtStatus);
            } else if (customerClick.status == 2) {
                String st = AppState.languageContents.cashbackUnsucessful;
                if (st == null) {
                    txtStatus.setText(mContext.getString(R.string.unsuccessful));
                } else {
                    txtStatus.setText(st);
                }
                try {
                    // The unsuccessful template is used here for both transfer types. When
                    // transactionId is null, replace throws and the catch below builds the text
                    // with an empty id.
                    st = AppState.languageContents.cashbackWithdrawPaypalUnsuccessful;
                    if (st == null) {
                        content1.setText(mContext.getString(R.string.unsuccessful));
                    } else {
                        String trans_id = customerClick.transactionId;
                        st = st.replace("%@", trans_id);
                        content1.setText(st);
                    }
                } catch (Exception ex) {
                    String desc = mContext.getString(R.string.withrawal_unsuccessful_des)
                            .concat(mContext.getString(R.string.reference_id_is)).concat(" ")
                            .concat(customerClick.transactionId == null ? "" : customerClick.transactionId);
                    content1.setText(desc);
                }
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                txtOrderId.setText(customerClick.transactionId);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(),
                        R.color.colorSalmon, txtStatus);
            }
            // The expanded row gets a grey background, the status image rotates from 0 to 180
            // degrees, and the expand animation runs; a collapsed row reverses each step. These
            // run on every bind, so a rebind after notifyItemChanged animates the change.
            if (customerClick.isClick) {
                expand(expandableLayout, mContext);
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGrayF5, mContext.getTheme()));
                createRotateAnimator(ImgStatus, 0f, 180f).start();
            } else {
                collapse(expandableLayout);
                createRotateAnimator(ImgStatus, 180f, 0f).start();
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite, mContext.getTheme()));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening a row first closes every other open row and notifies each one, so at
                    // most one item keeps isClick true after the click. Tapping an open row only
                    // closes it.
                    if (!customerClick.isClick) {
                        for(int i = 0; i < customerClicks.size(); i++) {
                            if(customerClicks.get(i).isClick) {
                                customerClicks.get(i).isClick = false;
                                notifyItemChanged(i);
                            }
                        }
                        customerClicks.get(position).isClick = true;
                        notifyItemChanged(position);
                    } else{
                        customerClicks.get(position).isClick = false;
                        notifyItemChanged(position);
                    }
                }
            });
            // Opens the missing-cashback report screen with a slide-in transition.
            content3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ReportMissingCashBackActivity.class));
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
        }
    }

    /**
     * Shrinks v linearly from its current measured height to 0, then sets it to GONE on the final
     * frame. The height that is left is not restored, so expand has to set it again.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration is the height in dp times 4 ms: 300 px at density 2 is 150 dp, which gives 600
        // ms.
        a.setDuration(((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density)) * 4);
        v.startAnimation(a);
    }

    public static void expand(final View v, Context context) {
        v.setVisibility(View.VISIBLE);
        // Posting defers the measurement until the view is visible and the parent has a width to
        // measure against.
        v.post(new ViewActionRunnable(v, 2));
    }

    public static void expandAfterLayout(final View v) {
        // Measure the full content height (plus 24dp), then grow the view from 1px up to it
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 24 dp in pixels, rounded: at density 3, 72.5 truncates to 72.
        int padding = (int) (24 * v.getContext().getResources().getDisplayMetrics().density + 0.5f);
        final int targtetHeight = v.getMeasuredHeight() + padding;
        // The view starts at 1 px so the animation grows it from almost nothing instead of jumping
        // to full height.
        v.getLayoutParams().height = 1;
        v.setLayoutParams(v.getLayoutParams());

        runExpandAnimation(v, targtetHeight);

    }

    private static void runExpandAnimation(final View v, final int targtetHeight) {
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height becomes WRAP_CONTENT, so the settled height
                // follows the content instead of the padded target.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? RecyclerView.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same duration rule as collapse: 372 px at density 3 is 124 dp, which gives 496 ms.
        a.setDuration(((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density)) * 4);
        v.startAnimation(a);
    }

    /**
     * Animates the view's rotation property between the two angles over 300 ms; the caller must
     * start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    /**
     * Returns "" for the sentinel timestamp or on a parse failure. Otherwise it parses content as
     * UTC, re-renders it in the device zone and hands it to formatData2 for display.
     */
    public String formatDate(String content, boolean isSuccessDate) {
        Locale l = new Locale("en");
        try {
            // The Locale constructor throws on a null localCode, so in that case the English
            // locale set above is kept.
            l = new Locale(localCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (content.equals("1900-01-01T00:00:00")) {
            return "";
        }

        String out = "";
        try {
            // Convert the UTC timestamp to the device time zone before formatting
            DateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", l);
            date.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = date.parse(content);
            DateFormat date2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", l);
            // The shift changes the clock time: 23:30 UTC on a device at UTC+2 becomes 01:30 on
            // the following day.
            date2.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
            content = date2.format(date1);
            out = formatData2(content);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * Converts a zone-adjusted timestamp to "dd MMM yyyy HH:mm" in the adapter's locale. It
     * returns "" for null input, for the sentinel, or when parsing fails.
     */
    private String formatData2(String date) {
        String out = "";
        Locale l = new Locale("en");
        try {
            l = new Locale(localCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (date != null) {
            if (date.equals("1900-01-01T00:00:00")) {
                return out;
            }

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", l);
            try {
                Date targetDate = input.parse(date);
                DateFormat output = new SimpleDateFormat("dd MMM yyyy HH:mm", l);
                out = output.format(targetDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return out;
    }

    /**
     * Same as formatData2, but its output keeps only the day, month and year.
     */
    private String formatData3(String date) {
        String out = "";
        Locale l = new Locale("en");
        try {
            l = new Locale(localCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (date != null) {
            if (date.equals("1900-01-01T00:00:00")) {
                return out;
            }

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", l);
            try {
                Date targetDate = input.parse(date);
                DateFormat output = new SimpleDateFormat("dd MMM yyyy", l);
                out = output.format(targetDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return out;
    }

    /**
     * Returns the default zone's ID, which TimeZone.getTimeZone can resolve again, and prints its
     * display name to standard output.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }



}

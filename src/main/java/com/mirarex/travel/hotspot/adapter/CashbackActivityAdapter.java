/*
 * Shows cashback activity entries (earnings, visits or other rows) in a RecyclerView.
 * onBindViewHolder hands each CustomerClickNew to Holder.bind, which fills the texts and icon and
 * picks the amount, status and click behaviour from the adapter-wide type string. For "visit" rows
 * a tap opens a bottom sheet built from AppState.languageContents. Dates arrive as UTC timestamps
 * and are shown in the device time zone using the locale built from localCode.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.DialogCloseClickListener;
import com.mirarex.travel.hotspot.activity.PromoDialogClickListener;
import com.mirarex.travel.hotspot.model.CustomerClickNew;

import app.core2.AppState;
import app.core2.ClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CashbackActivityAdapter extends RecyclerView.Adapter<CashbackActivityAdapter.Holder> {

    Context mContext;
    /**
     * Chooses the row variant in Holder.bind: "earning", "visit", or anything else. It must be
     * non-null because bind calls equals on it.
     */
    String type;
    List<CustomerClickNew> customerClicks;
    Activity mActivity;
    String localCode;
    Locale locale;
    private SparseBooleanArray expandState = new SparseBooleanArray();

    ClickListener onClickListener;


    public CashbackActivityAdapter(Context mContext, List<CustomerClickNew> customerClicks, Activity activity, String localCode, String type, ClickListener onClickListener) {
        this.mContext = mContext;
        this.customerClicks = customerClicks;
        this.mActivity = activity;
        this.localCode = localCode;

        // One false entry is added per item present at construction; later changes to the list add
        // no entries.
        for (int i = 0; i < customerClicks.size(); i++) {
            expandState.append(i, false);
        }

        // Built from the language code passed in. formatDate uses it both to parse timestamps and
        // to name months in the output.
        locale = new Locale(localCode);
        this.type = type;
        this.onClickListener = onClickListener;

    }

    @Override
    public int getItemCount() {
        return customerClicks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final CustomerClickNew customerClick = customerClicks.get(position);

        holder.bind(mContext, customerClick, position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent loses the row's layout params, so width MATCH_PARENT and
        // height WRAP_CONTENT are set next so the row spans the list.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_activty, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);

        v.setLayoutParams(params);
        Holder viewHolder = new Holder(v);
        return viewHolder;
    }


    public class Holder extends RecyclerView.ViewHolder {
        @BindView
        TextView txtName;
        @BindView
        TextView txtDate;
        @BindView
        TextView txtAmount;
        @BindView
        ImageView icPlan;
        @BindView
        MaterialCardView statusCard;
        @BindView
        TextView txtStatus;

        View mItemView;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;

            ButterKnife.bind(this, itemView);
        }

        /**
         * Every branch sets the amount and status visibility and its own click listener. A
         * recycled row therefore drops a listener or visibility left by a different row type.
         */
        @SuppressLint("SetTextI18n")
        public void bind(Context context, CustomerClickNew customerClick, int position) {

            txtName.setText(customerClick.affiliateName);
            txtDate.setText(formatDate(customerClick.createdOn, locale));

            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager requestManager = Glide.with(context);
            // The options go onto the RequestManager that Glide returns for context, so they also
            // become the defaults for other loads made through it.
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(customerClick.iconUrl).into(icPlan);


            if(type.equals("earning")){
                // Earning rows show the cashback amount and the status chip. The "%.2f" pattern,
                // Locale.ENGLISH and the "+US$ " prefix are passed to
                // ActivityUtils.setFormattedText.
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{customerClick.cashbackAmount}, "+US$ ", txtAmount);
                txtAmount.setVisibility(View.VISIBLE);
                statusCard.setVisibility(View.VISIBLE);

                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
            }else if(type.equals("visit")){
                txtAmount.setVisibility(View.GONE);
                statusCard.setVisibility(View.GONE);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null) {
                            // The listener is the hosting activity; show the visit details sheet there
                            CashbackActivity activity = (CashbackActivity) onClickListener;
                            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme);
                            View sheetView = activity.getLayoutInflater().inflate(R.layout.bottom_visit_cashback_click, null);
                            ImageView btnClose = sheetView.findViewById(R.id.btnClose);
                            TextView bottomTitle = sheetView.findViewById(R.id.bottom_title);
                            TextView bottomSub1 = sheetView.findViewById(R.id.bottom_sub_1);
                            TextView bottomSub2 = sheetView.findViewById(R.id.bottom_sub_2);
                            MaterialCardView btnReportCashback = sheetView.findViewById(R.id.btn_report_cashback);
                            TextView txtReportCashback = sheetView.findViewById(R.id.txt_report_cashback);

                            String popupTitle = AppState.languageContents.cashbackActivityPopupTitle;
                            // "%@" in the translated title and description is replaced with the
                            // affiliate name. A missing translation gives an empty text.
                            bottomTitle.setText(popupTitle != null ? popupTitle.replace("%@", customerClick.affiliateName) : "");
                            String popupDescription = AppState.languageContents.cashbackActivityPopupDescription;
                            bottomSub1.setText(popupDescription != null ? popupDescription.replace("%@", customerClick.affiliateName) : "");
                            String popupSecondaryDescription = AppState.languageContents.cashbackActivityPopupSecondaryDescription;
                            bottomSub2.setText(popupSecondaryDescription == null ? "" : popupSecondaryDescription);
                            String reportMissingAction = AppState.languageContents.cashbackActivityPopupReportMissingAction;
                            txtReportCashback.setText(reportMissingAction != null ? reportMissingAction : "");

                            btnClose.setOnClickListener(new DialogCloseClickListener(dialog, 0));
                            // When the click cannot be reported, both the report button and the
                            // secondary description are hidden. Otherwise both are shown, and the
                            // button gets a PromoDialogClickListener.
                            if (!customerClick.canReportMissing) {
                                btnReportCashback.setVisibility(View.GONE);
                                bottomSub2.setVisibility(View.GONE);
                            } else {
                                btnReportCashback.setVisibility(View.VISIBLE);
                                bottomSub2.setVisibility(View.VISIBLE);
                                btnReportCashback.setOnClickListener(new PromoDialogClickListener(activity, dialog, customerClick, 1));
                            }
                            // Each tap inflates and shows a new sheet; nothing is reused between
                            // taps.
                            dialog.setContentView(sheetView);
                            dialog.show();
                        }
                    }
                });
            }else{
                txtAmount.setVisibility(View.GONE);
                statusCard.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }


            double status = customerClick.status;

            // Status codes map onto pending, cancelled and approved labels
            if (status == 2 || status == 1 || status == 8) {
                txtStatus.setText(AppState.languageContents.cashbackPending != null ? AppState.languageContents.cashbackPending : "");
                ActivityUtils.setTextColorRes(context, context.getResources(), R.color.colorBlue05, txtStatus);
                ActivityUtils.setCardColorRes(context, context.getResources(), R.color.colorGrayF2, statusCard);
            } else if (status == 5 || status == 6 || status == 9) {
                txtStatus.setText(AppState.languageContents.cashbackCancelled != null ? AppState.languageContents.cashbackCancelled : "");
                ActivityUtils.setTextColorRes(context, context.getResources(), R.color.colorRedF2, txtStatus);
                ActivityUtils.setCardColorRes(context, context.getResources(), R.color.colorRedFC, statusCard);

            } else if (status == 3 || status == 4 || status == 7) {
                txtStatus.setText(AppState.languageContents.cashbackApproved != null ? AppState.languageContents.cashbackApproved : "");
                ActivityUtils.setTextColorRes(context, context.getResources(), R.color.colorGreen1C, txtStatus);
                ActivityUtils.setCardColorRes(context, context.getResources(), R.color.colorGreenE7, statusCard);

            }

        }

        /**
         * Reads the timestamp as UTC, rewrites it in the device time zone, then formatData2 turns
         * it into "dd MMM yyyy, HH:mm". For example, 14:30 UTC appears as 16:30 on a device at
         * UTC+2. The sentinel value and a failed parse both return "", and a null date throws at
         * equals.
         */
        public String formatDate(String date, Locale locale) {
            String out = "";

            if(date.equals("1900-01-01T00:00:00")){
                return out;
            }

            try {
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                input.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date dDate = input.parse(date);

                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                outputFormat.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
                out = outputFormat.format(dDate);
                return formatData2(out, locale);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return out;
        }

        /**
         * Returns the default zone's ID for formatDate and prints its display name to standard
         * output.
         */
        public String getCurrentTimeZone() {
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            System.out.println(tz.getDisplayName());

            return tz.getID();
        }

        /**
         * The parser here has no explicit zone, so it uses the same default zone formatDate wrote
         * in. The wall-clock time is carried over unchanged, and only the layout and month name
         * change.
         */
        private String formatData2(String date, Locale locale) {
            String out = "";
            if (date != null) {
                if (date.equals("1900-01-01T00:00:00")) {
                    return out;
                }
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                Date dDate;
                try {
                    dDate = input.parse(date);
                    SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy, HH:mm", locale);
                    out = output.format(dDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return out;

        }

    }
}

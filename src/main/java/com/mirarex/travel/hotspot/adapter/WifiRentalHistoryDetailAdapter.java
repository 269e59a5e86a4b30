/*
 * Shows the entries of one rental's history as a vertical timeline in the detail row layout, one
 * row per MifiRentalHistroyDetail, with date, package, payment note and price. getItemViewType
 * classes each row as first, middle, last or only, and the holder passes that type to its timeline
 * view. onBindViewHolder fills the texts, scales prices by the session's currency rate, and sets
 * salmon or white timeline colours from the return flag, the row's position and the constructor's
 * status.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.mirarex.travel.hotspot.model.MifiRentalHistroyDetail;

import app.core2.SessionManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class WifiRentalHistoryDetailAdapter extends RecyclerView.Adapter<WifiRentalHistoryDetailAdapter.OrderHolder> {

    Context mContext;
    List<MifiRentalHistroyDetail> histories;
    /**
     * Rental status code; values 2 to 5 recolour every row's timeline salmon during binding.
     */
    int status;
    /**
     * Read on each bind for the currency rate and currency code.
     */
    private SessionManager userSession;

    public WifiRentalHistoryDetailAdapter(Context context, List<MifiRentalHistroyDetail> list, int status) {
        this.mContext = context;
        this.histories = list;
        this.status = status;
        userSession = new SessionManager(context);
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The int RecyclerView passes here is the view type from getItemViewType, 0 to 3, which
        // the holder forwards to its timeline view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.content_wifi_history_detail_row, null);

        return new OrderHolder(view, position);
    }

    /**
     * A single row gives 3; otherwise first gives 1, last gives 2, others 0, e.g. three rows give
     * 1, 0, 2. Types depend on the current size, so adding or removing rows changes the edge rows'
     * types.
     */
    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        int orientation = TimelineView.B;
        if (itemCount == 1) {
            return 3;
        }
        if (position == 0) {
            return 1;
        } else if (position == itemCount - 1) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns the localized paid-by prefix followed by brand **** pin when both are present, by
     * **** pin when only the brand is empty, and an empty string when pin is empty, e.g.
     * MASTERCARD and 9876 give the prefix plus MASTERCARD **** 9876. Arguments must be non-null.
     */
    private String convertPaymentDetail(String brand, String pin) {
        String note = "";
        if (!brand.equals("") && !pin.equals(""))
            note = mContext.getResources().getString(R.string.txt_paid_by) + brand + " **** " + pin;
        else if (!pin.equals(""))
            note = note + mContext.getResources().getString(R.string.txt_paid_by).concat("**** ").concat(pin);
        return note;
    }

    /**
     * Expects device-local text; parse and format share the default zone, so only the pattern
     * changes. Null, 1900-01-01T00:00:00 and unparseable text return an empty string.
     */
    private String formatData2(String date) {
        if (date != null) {
            SimpleDateFormat simpleDateFormat;
            if (date.equals("1900-01-01T00:00:00")) {
                return "";
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            }

            Date dte;
            try {
                dte = simpleDateFormat.parse(date);
                simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                DateFormat dateFormat2 = new SimpleDateFormat("hh:mm a", Locale.US);
                return simpleDateFormat.format((dte)) + " at " + dateFormat2.format(dte); // Nov 10, 2019 at 11:23 PM
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";
        }
        return "";
    }

    /**
     * Parses date as UTC, reformats it in the device zone, then passes it to formatData2:
     * 2019-11-10T15:23:00 on a UTC+8 device gives Nov 10, 2019 at 11:23 PM. date must be non-null;
     * parse errors print a stack trace and return an empty string.
     */
    public String formatData(String date) {
        SimpleDateFormat simpleDateFormat;
        if (date.equals("1900-01-01T00:00:00")) {
            return "";
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        Date dte;
        try {
            dte = simpleDateFormat.parse(date);
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
            date = simpleDateFormat.format((dte));
            date = formatData2(date);
            return date;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Gives the default zone ID, which keeps the intermediate text in the zone formatData2 parses
     * with, and prints the zone's display name on each call.
     */
    public String getCurrentTimeZone() {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        MifiRentalHistroyDetail detail = histories.get(position);

        // The default of 1 leaves prices unscaled when no rate is stored; a non-numeric stored
        // rate makes parseDouble throw.
        double d = Double.parseDouble(userSession.prefs.getString("user_currency_value", "1"));
        String currencyCode = userSession.getUserCurrency();

        holder.txt_date.setText(formatData(detail.rentalDate));
        holder.txt_package.setText(detail.packageName);
        // customerCardBrand and lastFourDigits must be non-null; NOCARD swaps the card note for an
        // SN line with the digits.
        if (detail.customerCardBrand.equals("NOCARD")) {
            holder.txt_paid_note.setText("SN: ".concat(detail.lastFourDigits));
        } else {
            holder.txt_paid_note.setText(convertPaymentDetail(detail.customerCardBrand, detail.lastFourDigits));
        }

        // A returned entry with zero price gets salmon timeline colours, an empty cost and a
        // hidden payment note.
        if (detail.isReturn != null && detail.isReturn.equals("1") && detail.price == 0){
            holder.timelineView.setMarkerColor(mContext.getResources().getColor(R.color.colorSalmon));
            holder.timelineView.e(mContext.getResources().getColor(R.color.colorSalmon), 2);
            holder.txt_cost.setText("");
            holder.txt_paid_note.setVisibility(View.GONE);

        } else {
            // Needed because a recycled holder may still have the note GONE from an earlier
            // returned row.
            holder.txt_paid_note.setVisibility(View.VISIBLE);
            if (detail.price != 0) {
                // One decimal for SGD and none otherwise: price 8 at rate 0.75 shows 6.0 in SGD
                // and 6 elsewhere.
                Double val = Double.valueOf(detail.price) * d;
                if (currencyCode.equals("SGD")){
                    holder.txt_cost.setText(String.format(Locale.ENGLISH,"%.1f", val));
                } else {
                    holder.txt_cost.setText(String.format(Locale.ENGLISH,"%.0f", val));
                }
            } else if (currencyCode.equals("SGD")) {
                // Zero prices skip the rate and print zero with the currency's precision.
                holder.txt_cost.setText("0.0");
            } else {
                holder.txt_cost.setText("0");
            }
        }

        // Only the second-to-last row gets this salmon setting, with last argument 1 in a two-row
        // list, where that row is also first, and 0 otherwise; one-row lists never match.
        if (position == histories.size() - 2) {
            if (histories.size() != 2)
                holder.timelineView.d(mContext.getResources().getColor(R.color.colorSalmon), 0);
            else
                holder.timelineView.d(mContext.getResources().getColor(R.color.colorSalmon), 1);
        }

        // Applied last, so for these statuses every marker ends salmon, every row but the last
        // gets salmon settings, and the first row takes a white call after its salmon one.
        if (status == 2 || status == 3 || status == 4 || status == 5) {
            holder.timelineView.setMarkerColor(mContext.getResources().getColor(R.color.colorSalmon));
            if (position != histories.size() - 1) {
                holder.timelineView.d(mContext.getResources().getColor(R.color.colorSalmon), 1);
                holder.timelineView.e(mContext.getResources().getColor(R.color.colorSalmon), 0);
            }
            if (position == 0)
                holder.timelineView.e(mContext.getResources().getColor(R.color.colorWhite), 0);
        }

    }

    public class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeline)
        public TimelineView timelineView;
        @BindView(R.id.txt_date)
        public TextView txt_date;
        @BindView(R.id.txt_package)
        public TextView txt_package;
        @BindView(R.id.txt_paid_note)
        public TextView txt_paid_note;
        @BindView(R.id.txt_cost)
        public TextView txt_cost;

        /**
         * position is the view type passed by onCreateViewHolder; binding must happen before the
         * timeline view is used.
         */
        public OrderHolder(View view, int position) {
            super(view);
            ButterKnife.bind(this, view);
            timelineView.a(position);
        }
    }
}

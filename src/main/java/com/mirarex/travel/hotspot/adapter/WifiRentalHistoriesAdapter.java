/*
 * Shows a list of rental-history records, one row per entry, with the entry's creation time as a
 * local date label and its rental number. Dates arrive as UTC text and go through formatData,
 * which shifts them to the device zone and hands the result to formatData2 for the display
 * pattern. A tap on a row or on any of its three child views is reported to the listener set
 * through setOnClickListener, with the row's adapter position and the tag HISTORY_CLICK.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.RentalPkgHistoryList;

import app.core2.ResultListener2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class WifiRentalHistoriesAdapter extends RecyclerView.Adapter<WifiRentalHistoriesAdapter.OrderHolder> {

    Context mContext;
    List<RentalPkgHistoryList> rentalPkgLists;
    /**
     * Null until setOnClickListener is called; taps before then are dropped by the null check in
     * onClick.
     */
    ResultListener2 recycleViewClick;

    public WifiRentalHistoriesAdapter(Context context, List<RentalPkgHistoryList> rentalPkgLists) {
        this.mContext = context;
        this.rentalPkgLists = rentalPkgLists;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // parameters while RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_histories_row, parent, false);
        return new OrderHolder(view, position);
    }

    /**
     * Expects text already in device-local time: parsing and formatting both use the default zone,
     * so clock values pass through unchanged. Null, the 1900-01-01T00:00:00 value and unparseable
     * text all give an empty string.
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
     * Reads date as UTC and rewrites it in the device zone before the display step, e.g.
     * 2019-11-10T15:23:00 on a UTC+8 device becomes 2019-11-10T23:23:00, then Nov 10, 2019 at
     * 11:23 PM. date must be non-null since equals is called on it first; a parse failure prints a
     * stack trace and returns an empty string.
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
            // The intermediate text must be in the zone formatData2 parses with; the default
            // Calendar zone from getCurrentTimeZone is the same default zone a new
            // SimpleDateFormat uses.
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
     * Returns the ID of the default time zone as seen by a new Calendar, and prints its display
     * name to standard output on every call, so once per bound row.
     */
    public String getCurrentTimeZone() {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    @Override
    public int getItemCount() {
        return rentalPkgLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        // position indexes the list passed to the constructor, which is kept by reference, so
        // changes to that list need a matching notify call.
        RentalPkgHistoryList list = rentalPkgLists.get(position);
        holder.txtDate.setText(formatData(list.createdOn));
        holder.txtPackage.setText(list.rentalNo);
    }

    public class OrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_date)
        public TextView txtDate;
        @BindView(R.id.txt_paid_note)
        public TextView txtPackage;
        @BindView(R.id.img_right_arrow)
        public ImageView imgRightArrow;

        /**
         * Fields are bound before the listener calls that use them; the root view and each child
         * all get this holder, so a tap on any of them reports the same row.
         */
        public OrderHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            txtPackage.setOnClickListener(this);
            txtDate.setOnClickListener(this);
            imgRightArrow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so the index reflects inserts or removals
            // made after binding.
            if (recycleViewClick != null)
                recycleViewClick.onResult(getAdapterPosition(), "HISTORY_CLICK");
        }
    }

    public void setOnClickListener(ResultListener2 recycleViewClick) {
        this.recycleViewClick = recycleViewClick;
    }
}

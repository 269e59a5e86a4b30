/*
 * Shows inbox messages in a RecyclerView, filling each row with the message title, its content and
 * its creation time. The time is read as UTC, moved to the device's time zone and written as day,
 * short month name, year and hour:minute in the language given to the constructor. The adapter
 * keeps the caller's list itself, so addItem and removeItem change that same list and tell the
 * view about the one row inserted or removed. A click on a row passes its adapter position and the
 * message's destinationKey to the listener set through setOnClickListener.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.Inbox;

import app.core2.ResultListener2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.DataHistoryViewHolder> {
    /**
     * This is the list passed in by the caller, not a copy, so changes made here and by the caller
     * are both seen by getItemCount and onBindViewHolder.
     */
    private final List<Inbox> inboxMessageList;
    ResultListener2 recycleViewClick;
    private final int mLayout;
    private Context context;
    /**
     * A language code used to build the Locale for both date formatters, which sets the language
     * of the month name.
     */
    private String languageForLocal;

    public InboxAdapter(int layout, Context context, List<Inbox> inboxMessageList,
                        String currencySymbol, String language) {
        this.mLayout = layout;
        this.context = context;
        this.inboxMessageList = inboxMessageList;
        languageForLocal = language;
    }

    @NonNull
    @Override
    public DataHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DataHistoryViewHolder(view);
    }

    public void setOnClickListener(ResultListener2 contactListViewEvents) {
        recycleViewClick = contactListViewEvents;
    }

    /**
     * A position outside 0..size makes List.add throw; the exception is swallowed, so nothing is
     * inserted and no notify is sent.
     */
    public void addItem(Inbox item, int position) {
        try {
            inboxMessageList.add(position, item);
            notifyItemInserted(position);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns the removed message, or null when the position is out of range, because get throws
     * before remove or notify can run.
     */
    public Inbox removeItem(int position) {
        Inbox item = null;
        try {
            item = inboxMessageList.get(position);
            inboxMessageList.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
        }
        return item;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHistoryViewHolder holder, int position) {
        Inbox inbox = inboxMessageList.get(position);
        holder.title.setText(inbox.title);
        holder.message.setText(inbox.content);
        // A missing creation time shows as an empty date rather than stale text from a recycled
        // row.
        if (inbox.createdOn != null) {
            holder.date.setText(formatData(inbox.createdOn));
        } else {
            holder.date.setText("");
        }
    }

    /**
     * Parses the timestamp as UTC, formats it again in the device's zone with the same pattern,
     * then hands that string to formatData2. For example, 22:30 UTC on a device at UTC+2 becomes
     * 00:30 on the next day. Text that does not match the pattern returns "" after the stack trace
     * is printed.
     */
    public String formatData(String date) {
        Locale locale = new Locale(languageForLocal);
        String output = "";
        // This sentinel timestamp is treated as having no date and yields an empty string.
        if (date.equals("1900-01-01T00:00:00")) {
            output = "";
        } else {
            try {
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date utcDate = sdf1.parse(date);

                SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                sdfLocal.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
                output = sdfLocal.format(utcDate);
                output = formatData2(output);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return output;
    }

    /**
     * Both the parse and the two formats use the JVM default zone, so the wall-clock digits made
     * by formatData pass through unchanged. Only the layout is changed, to "dd MMM yyyy, HH:mm".
     */
    private String formatData2(String input) {
        Locale locale = new Locale(languageForLocal);
        String output = "";
        if (input != null) {
            if (input.equals("1900-01-01T00:00:00")) {
                output = "";
            } else {
                try {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                    Date date = sdf1.parse(input);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", locale);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", locale);
                    output = sdf.format(date) + ", " + sdf2.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return output;
    }

    /**
     * Returns the ID of the default Calendar's zone for TimeZone.getTimeZone, and prints its
     * display name to standard output as a side effect.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    @Override
    public int getItemCount() {
        return inboxMessageList.size();
    }

    public class DataHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        TextView title;
        @BindView
        TextView message;
        @BindView
        TextView date;
        @BindView
        LinearLayout linearLayout;

        public DataHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // When the holder has no adapter position, getAbsoluteAdapterPosition returns -1 and
            // the list lookup throws; the catch turns that click into a printed stack trace.
            try {
                if (recycleViewClick != null) {
                    recycleViewClick.onResult(getAbsoluteAdapterPosition(), String.valueOf(inboxMessageList.get(getAbsoluteAdapterPosition()).destinationKey));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

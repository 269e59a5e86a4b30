/*
 * Shows pending referrals in a RecyclerView, one row per entry with the person's first name and a
 * localized creation time. onCreateViewHolder inflates the layout id given to the constructor, and
 * the holder binds its date and name views through ButterKnife. onBindViewHolder then fills those
 * views from the list entry at that position. Timestamps take a two-step path: formatData reads
 * the server string as UTC and rewrites it in the device's zone, then formatData2 turns that local
 * string into day, abbreviated month, year and hours:minutes in the chosen language.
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

import com.mirarex.travel.hotspot.model.PendingReferral;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class PendingReferralAdapter extends RecyclerView.Adapter<PendingReferralAdapter.DataHistoryViewHolder> {
    /**
     * Kept by reference, so getItemCount and onBindViewHolder always read the list's current
     * contents.
     */
    private List<PendingReferral> myReferralList;
    /**
     * Layout resource id that is inflated for every row.
     */
    private int mLayout;
    private Context context;
    /**
     * languageForLocal is used as the language of the Locale in both date formatters, which
     * decides the month abbreviations.
     */
    private String userId,languageForLocal;

    public PendingReferralAdapter(int layout, Context context, List<PendingReferral> myReferralList, String userId, String languageForLocal) {
        this.mLayout = layout;
        this.context = context;
        this.myReferralList = myReferralList;
        this.userId = userId;
        this.languageForLocal = languageForLocal;
    }

    @Override
    public int getItemCount() {
        return myReferralList.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public DataHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayout, parent, false);
        DataHistoryViewHolder tvh = new DataHistoryViewHolder(view);
        return tvh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull DataHistoryViewHolder holder, final int position) {
        final PendingReferral myReferral= myReferralList.get(position);
        holder.name.setText(myReferral.firstName);
        String date=myReferral.createdOn;
        // A null createdOn must not reach formatData, which calls equals on its argument. Setting
        // "" also clears any text a reused row still holds.
        if (date!=null){
            holder.date.setText(formatData(date));
        }else {
            holder.date.setText("");
        }

    }

    /**
     * Parses a local-time string in the "yyyy-MM-dd'T'HH:mm:ss" form and returns "dd MMM yyyy,
     * HH:mm". It returns "" for null input, for the placeholder timestamp, or when parsing fails.
     */
    private String formatData2(String paramString) {
        Locale locale = new Locale(languageForLocal);
        String str = "";
        if (paramString != null) {
            // This fixed timestamp means no real date, so the row shows nothing.
            if (paramString.equals("1900-01-01T00:00:00"))
                return "";
            // The parser uses the default zone. formatData has already shifted the string into
            // that same zone, so parsing and formatting here leave the wall-clock time unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            try {
                Date date = simpleDateFormat.parse(paramString);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy", locale);
                simpleDateFormat = new SimpleDateFormat("HH:mm", locale);
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append(simpleDateFormat1.format(date));
                stringBuilder1.append(", ");
                stringBuilder1.append(simpleDateFormat.format(date));
                paramString = stringBuilder1.toString();
            } catch (ParseException parseException) {
                parseException.printStackTrace();
                paramString = str;
            }
            return paramString;
        }
        return str;
    }

    /**
     * Converts a UTC server timestamp into display text in the device's time zone. The input must
     * not be null, because the first step calls equals on it.
     */
    public String formatData(String paramString) {
        Locale locale = new Locale(this.languageForLocal);
        if (paramString.equals("1900-01-01T00:00:00"))
            return "";
        String str = "";
        try {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            // The server value is read as UTC, so the parsed Date is the true instant.
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat1.parse(paramString);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            // The same instant is written out in the device zone. For example, 10:00:00 UTC
            // becomes 12:00:00 in a UTC+2 zone, and that local string is what formatData2
            // receives.
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
            paramString = simpleDateFormat2.format(date);
            paramString = formatData2(paramString);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            paramString = str;
        }
        return paramString;
    }

    /**
     * Returns the ID of the default Calendar's time zone. It also prints the zone's display name
     * to standard output on every call.
     */
    public String getCurrentTimeZone() {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    /**
     * Row holder whose date and name fields ButterKnife fills in the constructor.
     */
    public class DataHistoryViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.name)
        TextView name;
        public DataHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows referral history entries in a RecyclerView, one row per MyReferral, inflating the layout
 * ID passed to the constructor. Binding fills the title and a localized date, shows an optional
 * earned-data amount, and picks the description visibility and icon from the entry's type. Dates
 * go through formatData, which reads the stored timestamp as UTC and rewrites it in the device's
 * current time zone. It then hands that string to formatData2, which produces the final
 * day-month-year-plus-time text in the locale built from the stored language code.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.MyReferral;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class ReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MyReferral> myReferralList;
    private final int mLayout;
    private final Context context;
    private final String languageForLocal;


    /**
     * Only langForLocal is stored. It becomes the language of the Locale used by both date
     * formatters, so month names follow it.
     */
    public ReferralAdapter(int resources, Context context, List<MyReferral> myReferralList, String languageForArabicCheck, String langForLocal) {
        this.mLayout = resources;
        this.context = context;
        this.myReferralList = myReferralList;
        this.languageForLocal = langForLocal;
    }

    /**
     * Parses a "yyyy-MM-dd'T'HH:mm:ss" string and renders it as "dd MMM yyyy, HH:mm". For example,
     * a value ending in T14:05:00 gets the suffix ", 14:05". Null input, the placeholder value or
     * an unparsable string all yield "".
     */
    private String formatData2(String createdOn) {
        Locale myLocale = new Locale(languageForLocal);
        if (createdOn != null) {
            // The default date value means no date is set
            if (createdOn.equals("1900-01-01T00:00:00")) {
                return "";
            }
            // No zone is set here, so the parse and the output both use the default zone and no
            // shift happens. formatData has already moved the value into the device zone.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", myLocale);
            try {
                Date date = input.parse(createdOn);
                SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy", myLocale);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", myLocale);
                String time = output.format(date);
                time = time + ", " + sdf.format(date);
                return time;
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Unlike formatData2, this method needs a non-null createdOn, because equals is called on it
     * directly. onBindViewHolder checks for null before calling it.
     */
    public String formatData(String createdOn) {
        Locale myLocale = new Locale(languageForLocal);
        String resultDate = "";
        if (createdOn.equals("1900-01-01T00:00:00")) {
            return "";
        }
        // Convert the UTC value to the device time zone before display formatting
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", myLocale);
            // The source value is read as UTC and then written in the device zone. For example,
            // 10:00 UTC on a device at UTC+3 becomes 13:00.
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = input.parse(createdOn);
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", myLocale);
            output.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
            resultDate = output.format(date);
            // The shifted value is written back in the input pattern, so formatData2 can parse it
            // again and apply the display format. On a parse failure resultDate stays "".
            resultDate = formatData2(resultDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /**
     * Calendar.getInstance uses the default zone, so this returns that zone's ID, which formatData
     * needs for TimeZone.getTimeZone. The display name is only printed.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }


    @Override
    public int getItemCount() {
        return myReferralList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates DataHistoryViewHolder
        // instances.
        onBindViewHolder((DataHistoryViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(@NonNull DataHistoryViewHolder holder, int position) {
        MyReferral myReferral = myReferralList.get(position);
        holder.title.setText(myReferral.title);
        if (myReferral.createdOn != null) {
            holder.date.setText(formatData(myReferral.createdOn));
        } else {
            holder.date.setText("");
        }
        // Exactly 0.0 hides the amount view. Any other value, including negatives, is shown.
        if (myReferral.dataEarned != 0.0) {
            try {
                holder.txtPlusAmount.setVisibility(View.VISIBLE);
                // The cast truncates toward zero, so 2.9 earned shows as "+2" followed by a space
                // and the unit. A null unit makes concat throw, and the catch then hides the view.
                int amountTemp = (int) myReferral.dataEarned;
                holder.txtPlusAmount.setText("+".concat(String.valueOf(amountTemp)).concat(" ").concat(myReferral.dataAmountUnit));
            } catch (Exception e) {
                holder.txtPlusAmount.setVisibility(View.GONE);
            }
        } else {
            holder.txtPlusAmount.setVisibility(View.GONE);
        }

        // Types 0 and 2 hide the description, and 1 and 3 show the content text. Type 0 gets the
        // success icon, type 1 the purchase icon, and types 2 and 3 share the third icon. Other
        // values leave both views as they were.
        int type = myReferral.type;
        if (type == 0) {
            holder.description.setVisibility(View.GONE);
            holder.imgReferral.setImageDrawable(this.context.getResources().getDrawable(R.drawable.img_success_referral, this.context.getTheme()));
        } else if (type == 1) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(myReferral.content);
            holder.imgReferral.setImageDrawable(this.context.getResources().getDrawable(R.drawable.img_friend_purchase, this.context.getTheme()));
        } else if (type == 2) {
            holder.description.setVisibility(View.GONE);
            holder.imgReferral.setImageDrawable(this.context.getResources().getDrawable(R.drawable.img_referral_others, this.context.getTheme()));
        } else if (type == 3) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(myReferral.content);
            holder.imgReferral.setImageDrawable(this.context.getResources().getDrawable(R.drawable.img_referral_others, this.context.getTheme()));
        }
    }

    @NonNull
    @Override
    public DataHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(mLayout, viewGroup, false);
        return new DataHistoryViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, so they are non-null once construction ends.
     */
    public class DataHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.txt_plus_amount)
        TextView txtPlusAmount;
        @BindView(R.id.data_history_layout)
        ConstraintLayout dataHistoryLayout;
        @BindView(R.id.img_referral)
        ImageView imgReferral;
        @BindView(R.id.date)
        TextView date;

        public DataHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

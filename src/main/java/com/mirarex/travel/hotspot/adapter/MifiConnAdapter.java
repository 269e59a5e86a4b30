/*
 * Shows a list of MifiConnection entries, one ConnectionHolder per row inflated from
 * layout_mifi_connections. onBindViewHolder gives the first row a 50 dp left margin and every
 * other row none, then hands the connection to ConnectionHolder.bind. bind cancels any countdown
 * left on a recycled holder. For a "REMAINING" connection it turns RemainingDays and RemainingTime
 * into milliseconds and runs a one-second CountDownTimer that writes days, hours, minutes and
 * seconds into txt_package_time. The other public helpers convert data amounts by dividing by 1024
 * and format times or percentages.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.model.MifiConnection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import text.StringFormatter;

import travel.eskimo.esim.R;

public class MifiConnAdapter extends RecyclerView.Adapter<MifiConnAdapter.ConnectionHolder> {
    List<MifiConnection> mifiConnections;
    Context mContext;
    private long timeCount = 0;

    public MifiConnAdapter(Context context, List<MifiConnection> mifiConnections) {
        this.mContext = context;
        this.mifiConnections = mifiConnections;
    }

    /**
     * Scales by the display density and truncates toward zero, e.g. 50 dp at density 2.0 gives 100
     * px and 3 dp at 1.5 gives 4 px.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dps, r.getDisplayMetrics()));
        return px;
    }

    /**
     * Builds "used of total": with 10240 and 5120 the used part is (10240 - 5120) / 1024 = 5.0, so
     * the result is "5.0 of 10GB".
     */
    public String dataConvertion(double totalDataUsed, double remainingDataUsed) {
        // The second parameter is reused to hold the used amount, already divided by 1024.
        remainingDataUsed = (totalDataUsed - remainingDataUsed) / 1024;
        String totalData = String.format(Locale.ENGLISH, "%.0f", (totalDataUsed / 1024)).concat("GB");
        String mRemainingData = String.valueOf(remainingDataUsed);
        String[] strRequired = mRemainingData.split("\\.");//strRequired[0] holds the whole part, strRequired[1] the digits after the decimal point
        try {
            // Cuts to one decimal instead of rounding, so 2.96 becomes "2.9"; text in scientific
            // notation such as "1.0E-4" is not split this way but formatted with %.1f, which
            // rounds.
            if (strRequired.length > 1 && !mRemainingData.contains("E")) {
                mRemainingData = strRequired[0].concat(".").concat(String.valueOf(strRequired[1].charAt(0)));
            } else {
                mRemainingData = String.format(Locale.ENGLISH, "%.1f", remainingDataUsed);
            }
        } catch (Exception e) {
            mRemainingData = String.format(Locale.ENGLISH, "%.1f", remainingDataUsed);
            e.printStackTrace();
        }
        return mRemainingData.concat(" of ").concat(totalData);
    }


    /**
     * Divides by 1024; with inGb it rounds to a whole number and appends "GB" (2048 gives "2GB"),
     * otherwise it keeps one decimal with no unit (1536 gives "1.5").
     */
    public String dataConvertionMbToGb(double dataUsed, boolean inGb) {
        dataUsed = (dataUsed / 1024);
        String data = "";
        if (inGb) {
            data = String.format(Locale.ENGLISH, "%.0f", dataUsed).concat("GB");

        } else {
            data = String.format(Locale.ENGLISH, "%.1f", dataUsed);
        }
        return data;
    }

    /**
     * The timestamp is in seconds and is multiplied by 1000 to get milliseconds; the Calendar uses
     * the device's default time zone.
     */
    private String getDate(long time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time_stamp * 1000L);
        String date_ = DateFormat.format("dd-MM-yyyy hh:mm:ss", cal).toString();
        return date_;
    }

    /**
     * Floors d to a multiple of step: 7.3 with step 0.5 gives floor(14.6) = 14, so 7.0; negatives
     * move down, so -7.3 gives -7.5.
     */
    public double roundDown(double d, double step) {
        double div = d / step;
        double divValue = Math.floor(div);
        return (divValue * step);
    }


    /**
     * Keeps only the seconds within the current minute: 125000 ms is 125 s, and 125 % 60 = 5.
     */
    public String getRealTime(long milliseconds) {
        String formattedDate;
        formattedDate = StringFormatter.concat((milliseconds / 1000) % 60, "");

        return formattedDate;
    }

    /**
     * Milliseconds left only while now lies strictly between start and end, e.g. start 1000, end
     * 5000, now 3000 gives 2000; at or after the end, or before the start, the result is 0.
     */
    public long getRemainingTime(long startTime, long endTime) {
        // Current Time in milliseconds
        long currentTime = System.currentTimeMillis();
        long time_remaining = 0;
        if (startTime < currentTime && currentTime < endTime) {
            time_remaining = endTime - currentTime;
        } else if (endTime <= currentTime) {
            time_remaining = 0;
        }
        return time_remaining;
    }

    /**
     * Formats the time elapsed since startTime without zero padding, e.g. 90061000 ms gives "1
     * Days 1: 1: 1".
     */
    public String tsToDays(long startTime, long endTime) {
        long milliseconds = System.currentTimeMillis() - startTime;
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60)) % 24;
        long days;
        if (milliseconds >= 1000L * 60 * 60 * 24) {
            days = milliseconds / (1000L * 60 * 60 * 24);
        } else
            days = 0;

        String formattedDate = days + " Days " + hours + ": " + minutes + ": " + seconds;

        System.out.println("Time-" + timeCount);
        return formattedDate;
    }

    /**
     * Treats 1024 as 100 percent: 512 gives 51200 / 1024 = 50, formatted as "50%".
     */
    public String usageinPecentage(double usedPercentage) {
        usedPercentage = ((usedPercentage * 100) / 1024);
        String per = String.format(Locale.ENGLISH, "%.0f", usedPercentage).concat("%");
        return per;
    }

    public void SendNotification(String title, String message, String time) {
    }

    @Override
    public int getItemCount() {
        return mifiConnections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectionHolder holder, int position) {
        MifiConnection connection = mifiConnections.get(position);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Margins are set on every bind because rows are recycled; a view that once showed row 0
        // would otherwise keep its 50 dp margin.
        layoutParam.setMargins(getPixelsFromDPs(mContext, 50), 0, 0, 0);
        if (position == 0)
            holder.itemView.setLayoutParams(layoutParam);
        else {
            layoutParam.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParam);
        }
        holder.bind(mContext, connection, position);
    }

    @NonNull
    @Override
    public ConnectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the layout root's XML layout params are dropped, so onBindViewHolder
        // supplies fresh params for every row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mifi_connections, null);
        return new ConnectionHolder(view);
    }

    public class ConnectionHolder extends RecyclerView.ViewHolder {
        View mItemView;
        /**
         * Lives as long as the holder, across rebinds, which is why bind cancels it first.
         */
        CountDownTimer timer;
        @BindView
        TextView txt_total_data;
        @BindView
        TextView txt_data_used;
        @BindView
        TextView txt_status;
        @BindView
        TextView txt_package_time;
        @BindView
        ProgressBar circle_progress_bar;
        @BindView
        ProgressBar circle_progress_max;
        @BindView
        LinearLayout liParentView;

        public ConnectionHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }

        public void bind(Context mContext, MifiConnection connection, int position) {
            double usedData = (connection.usedData);

            double remaining_data = (connection.totalData - usedData);

            // Without this cancel, a recycled holder's old countdown would keep writing another
            // connection's time into txt_package_time.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            txt_package_time.setText("");
            long duration = 0;


            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy-MM-dd HH:mm", Locale.US);
            // Hours become whole milliseconds as text, then parseLong. 1.5 hours gives 5400000.
            // Values above 2147483647 ms, about 596.5 hours, fit in the long.
            String day = String.format(Locale.ENGLISH, "%.0f", (connection.ValidHours * (60 * 60 * 1000.0)));
            duration = Long.parseLong(day);
            // Each subtraction removes the larger units already counted, e.g. 90061000 ms formats
            // as "01 Days 01 : 01 : 01".
            String ddHHMMSS = String.format(Locale.ENGLISH, "%02d Days %02d : %02d : %02d",
                    TimeUnit.MILLISECONDS.toDays(duration),
                    TimeUnit.MILLISECONDS.toHours(duration) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(duration)),
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

            // The status must be non-null, and the match is exact and case-sensitive.
            if (connection.status.equals("REMAINING")){
                // These are exact double comparisons, so only a remaining amount of exactly 100 or
                // exactly 0 gives a notification.
                if (remaining_data == 100) {
                    SendNotification("Usage Limit Exceed",
                            "Your data balance is now 100MB. Enjoy uninterrupted wifi + 50GB extra data for just SGD12 (~EUR8/USD9).",
                            dateFormat.format(date));
                }
                if (remaining_data == 0) {

                    SendNotification("Usage Limit Exceed",
                            "Your data balance is now 0MB. Enjoy uninterrupted wifi + 50GB extra data for just SGD12 (~EUR8/USD9).",
                            dateFormat.format(date));
                }

                // The 24L makes the product a long: 30 days is 2592000000 ms, which is more than
                // Integer.MAX_VALUE. Non-numeric text throws NumberFormatException out of bind.
                long days = Integer.parseInt(connection.RemainingDays.trim()) * 24L * 60 * 60 * 1000;

                // RemainingTime is "hours:minutes:seconds"
                String[] arrTimeInHr_min_sec = connection.RemainingTime.split(":");
                // The split needs at least three parts. For example, "02:30:15" gives 7200000 +
                // 1800000 + 15000 = 9015000 ms, and one remaining day adds 86400000.
                long hours = Integer.parseInt(arrTimeInHr_min_sec[0].trim()) * 60L * 60 * 1000;
                long mins = Integer.parseInt(arrTimeInHr_min_sec[1].trim()) * 60L * 1000;
                long sec = Integer.parseInt(arrTimeInHr_min_sec[2].trim()) * 1000L;
                duration = days + hours + mins + sec;

                if (duration > 0) {
                    // Ticks every 1000 ms and writes the remaining time into this holder's text
                    // view; onFinish leaves the text from the last tick.
                    timer = new CountDownTimer(duration, 1000L) {
                        public void onTick(long millisUntilFinished) {
                            String duration_ = String.format(Locale.ENGLISH, "%02d Days %02d : %02d : %02d",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            txt_package_time.setText(duration_);
                        }

                        public void onFinish() {
                        }
                    }.start();
                }else {
                    // This changes the shared model object, so later binds of this row take the
                    // EXPIRED branch.
                    connection.status = "EXPIRED";
                    txt_status.setText(connection.status);
                    txt_package_time.setText("0 Days 00 : 00 : 00");
                }

            }else if (connection.status.equals("EXPIRED")|| connection.status.equals("UPGRADE ANYTIME")|| connection.status.equals("UNUSED")){
                // these states keep the package time as it is
            }else {

                txt_package_time.setText("");
            }

        }
    }
}

/*
 * Shows one card per DataWallet entry in a RecyclerView, with plan name, icon, amount or time
 * left, an animated progress bar, expiry date, origin name and transfer controls.
 * onCreateViewHolder inflates the row and ConnectionHolder binds its views. onBindViewHolder then
 * stretches the row to full width and hands the entry to ConnectionHolder.bind, which does the
 * per-row work with the adapter's date helpers and AppState.languageContents, falling back to
 * English text. Taps on the row and on the transfer controls reach the ResultListener2 set with
 * setOnClickListener as a position plus an action string. Each holder keeps its running
 * ObjectAnimator so rebinding or recycling cancels it, and the DataWallet's isAnimate flag limits
 * the fill animation of subscribed entries to their first bind.
 */
package com.mirarex.travel.hotspot.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.DataWallet;

import app.core2.AppState;
import app.core2.ResultListener2;

import logging.Logger;
import logging.LoggerFactory;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

import travel.eskimo.esim.R;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DataViewAdapter extends RecyclerView.Adapter<DataViewAdapter.ConnectionHolder> {
    private static final Logger log = LoggerFactory.getLogger(DataViewAdapter.class);
    /**
     * Receives row and transfer taps; while it is null every click handler does nothing.
     */
    ResultListener2 recycleViewClick;
    Context mContext;
    /**
     * Backing list read by getItemCount, onBindViewHolder and ConnectionHolder.onClick; it is only
     * assigned in the constructor, so the adapter shows whatever the caller's list holds.
     */
    List<DataWallet> mifiConnections;
    /**
     * Source of the window display metrics in onBindViewHolder and of the layout inflater for the
     * transfer dialog.
     */
    Activity mActivity;
    boolean isEnable;

    boolean displayNoESIMDevice;
    private long timeCount = 0;
    private android.os.Handler handler = new android.os.Handler();
    /**
     * Locale for parsing and for the month name in formatData2, formatDate and checkLesThan0Days;
     * the remaining-time helpers use Locale.US instead.
     */
    Locale locale ;
    public DataViewAdapter(Context context, List<DataWallet> list, Activity activity, boolean isEnable, boolean displayNoESIMDevice, Locale locale,String languageCode) {
        this.mContext = context;
        this.mifiConnections = list;
        this.mActivity = activity;
        this.isEnable = isEnable;
        this.displayNoESIMDevice = displayNoESIMDevice;
        this.locale=locale;
        this.languageCode=languageCode;

    }
    /**
     * Compared with "ar" in bind to force right-to-left text on the plan name; it must be
     * non-null, since bind calls equals on it.
     */
    String languageCode;

    /**
     * Reformats a yyyy-MM-dd'T'HH:mm:ss timestamp as day, abbreviated month and four-digit year in
     * the adapter's locale, dropping the time. Null, the sentinel string "1900-01-01T00:00:00" and
     * unparseable input all give an empty string. Both parse and format use the default zone, so
     * the calendar day is kept exactly as written; formatDate relies on this after it has already
     * shifted the text into local time.
     */
    private String formatData2(String dateString){
        if (dateString != null){
            if (dateString.equals("1900-01-01T00:00:00")){
                return  "";
            }else {
                String pattern = "yyyy-MM-dd'T'HH:mm:ss";
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
                try {
                    Date date = dateFormat.parse(dateString);

                    DateFormat df = new SimpleDateFormat("dd MMM yyyy", locale);
                    String dateToStr = df.format(date);
                    return dateToStr;

                } catch (ParseException e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }else
          return "";
    }



    /**
     * Turns a UTC timestamp into the device's local calendar date for display. It parses the text
     * as UTC, formats it back in the zone from getCurrentTimeZone with the same pattern, and
     * passes that local text to formatData2. For example 23:30 UTC shows as the next day in a zone
     * two hours ahead. A null argument throws from the equals call before the try, and a parse
     * failure returns an empty string.
     */
    public String formatDate(String dateString) {
        if (dateString.equals("1900-01-01T00:00:00")) {
            return "";
        } else {
            String changeDate = "";
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
            // Reading the input as UTC is what gives the shift below its effect; read in the local
            // zone, the round trip would leave the time unchanged.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = dateFormat.parse(dateString);

                SimpleDateFormat dateFormat2 = new SimpleDateFormat(pattern, locale);
                TimeZone timeZ = TimeZone.getTimeZone(getCurrentTimeZone());
                dateFormat2.setTimeZone(timeZ);
                String dateFormat3 = dateFormat2.format(date);

                changeDate = formatData2(dateFormat3);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return changeDate;
        }
    }

    /**
     * Gives the time left until a UTC timestamp as text from getRemainingTime, for example "3d 5h"
     * with the fallback suffixes. It parses as UTC, then formats and parses again in the default
     * zone; that round trip returns the same instant, so the result depends only on the instant
     * and the current clock. The result is empty for the sentinel, for a passed date and on any
     * error, while null throws before the try.
     */
    public String formatDateGetRemaining(String dateString) {
        if (dateString.equals("1900-01-01T00:00:00")) {
            return "";
        } else {
            String changeDate = "";
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = dateFormat.parse(dateString);

                SimpleDateFormat dateFormat2 = new SimpleDateFormat(pattern,  Locale.US);
                TimeZone timeZ = TimeZone.getDefault();
                dateFormat2.setTimeZone(timeZ);
                String dateFormat3 = dateFormat2.format(date);
                changeDate = getRemainingTime(dateFormat2.parse(dateFormat3));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return changeDate;
        }
    }

    /**
     * Tells whether a UTC timestamp has passed or lies less than one whole day ahead. toDays
     * truncates, so 23 hours ahead gives 0 days and true, while 25 hours gives 1 day and false.
     * The sentinel and unparseable text give false.
     */
    private boolean checkLesThan0Days(String dateString) {


        if (dateString.equals("1900-01-01T00:00:00")) {
            return false;
        } else {
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = dateFormat.parse(dateString);


                // Get milliseconds of the difference bt 2 dates
                long MilliSecForRemaining = date.getTime() - System.currentTimeMillis();


                // Date is passed
                if (MilliSecForRemaining <= 0) {
                    return true;
                }



                // Get milliseconds to days format
                long diffInSec = TimeUnit.MILLISECONDS
                        .toDays((MilliSecForRemaining));

                if (diffInSec == 0) {
                    return true;
                }
            } catch (ParseException e) {
            }


            return false;
        }
    }

    /**
     * Percentage of a time-based plan still left, computed as (expiry − now) / (expiry − start) ×
     * 100 and rounded. Both dates are parsed as UTC. Once expiry has passed the remaining time is
     * clamped to 0, so the bar shows empty. Any parse or other exception also returns 0.
     */
    private int remainingTime(String Exp, String UsingDate) {
        try {
            DateFormat dateFormat;
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",  Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d2 = dateFormat.parse(UsingDate);
            Date d1 = dateFormat.parse(Exp);

            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            TimeZone timeZ = TimeZone.getDefault();
            dateFormat2.setTimeZone(timeZ);
            // Formatting and reparsing in the same zone yields the same instants, so the
            // differences below do not depend on the device zone.
            String dateString = dateFormat2.format(d2);
            d2 = dateFormat2.parse(dateString);
            String dateString1 = dateFormat2.format(d1);

            d1=dateFormat2.parse(dateString1);

            Date d3 = new Date();


            // Get the MilliSeconds of the Both dates
            long MilliSec1 = d1.getTime(), MilliSec2 = d2.getTime(), MilliSec3 = d3.getTime();

            // Get difference bet 2 dates
            long MilliSecForTotal = MilliSec1 - MilliSec2;

            // Get difference between the expiry date and the current time
            long MilliSecForRemaining = MilliSec1 - MilliSec3;


            // Nothing remains once the expiry date has passed
            if (MilliSecForRemaining < 0) {
                MilliSecForRemaining = 0;
            }

            // A start at or after expiry would make the divisor below zero or negative, so such
            // plans show 0 instead.
            if (MilliSecForTotal <= 0) {
                return 0;
            }


            // Calculate the percantage
            long per = Math.round(((double)MilliSecForRemaining/(double)MilliSecForTotal)*100);

            return (int) per;

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


    /**
     * Formats the time until date as whole days plus leftover hours, filling the %@ in
     * walletDaysText and walletHoursText or, when those are null, using "d" and "h" suffixes. Both
     * parts are truncated: 26 hours gives "1d 2h", 2 days and 30 minutes gives only the days, and
     * under one hour gives "<1". A passed date gives an empty string. Any exception, including a
     * null languageContents, is caught and also gives an empty string.
     */
    private String getRemainingTime(Date date) {
        try {

            // Get milliseconds of the difference bt 2 dates
            long MilliSecForRemaining = date.getTime() - System.currentTimeMillis();


            // Date is passed
            if (MilliSecForRemaining <= 0) {
                return "";
            }


            // Get milliseconds to days format
            long diffInSec = TimeUnit.MILLISECONDS
                    .toDays((MilliSecForRemaining));

            // Get milliseconds to hours format
            long diffInSecForHours = TimeUnit.MILLISECONDS
                    .toHours((MilliSecForRemaining)) % 24;


            // The % 24 above keeps only the hours beyond whole days, so 50 hours becomes 2 days
            // and 2 hours.
            String days = "";
            String hours = "";
            if(AppState.languageContents.walletDaysText !=null) {
                days = AppState.languageContents.walletDaysText.replace("%@", "" + diffInSec);
            }else {
                days = "" + diffInSec + "d";
            }

            if(AppState.languageContents.walletHoursText !=null) {
                hours = AppState.languageContents.walletHoursText.replace("%@", "" + diffInSecForHours);
            }else {
                hours = "" + diffInSecForHours + "h";
            }


            // A part that is zero is left out, so the text never reads "0d 3h"; when both are
            // zero, less than an hour is left.
            if (diffInSec > 0 && diffInSecForHours > 0) {
                return days + " " + hours;
            } else if (diffInSec > 0 && diffInSecForHours <= 0) {
                return days;
            } else if (diffInSecForHours > 0) {
                return hours;
            } else {
                return "<1";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public int getItemCount() {
        // The list is never replaced after construction, so the count follows the caller's list
        // directly.
        return mifiConnections.size();
    }

    /**
     * Click handlers read this field when the tap happens, so a listener set after binding takes
     * effect without a rebind.
     */
    public void setOnClickListener(ResultListener2 recycleViewClick) {
        this.recycleViewClick = recycleViewClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectionHolder holder, int position) {
        DataWallet connection = mifiConnections.get(position);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Full width and content height for every row; this matters because onCreateViewHolder
        // inflates without a parent, so the root's XML layout attributes are not applied.
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(llp);

        // The position passed here is what bind's click handlers report later.
        holder.bind(mContext, connection, position, isEnable);
    }

    /**
     * Converts density-independent pixels to pixels with the display density and truncates; at
     * density 2.75, 10 dp gives 27.5 and then 27 px.
     */
    public static int getPixelsFromDPs(Context context, int dps) {

        Resources r = context.getResources();

        int  px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics()
        );

        return px;

    }

    @NonNull
    @Override
    public ConnectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = null;
        // With a null parent the layout's root layout_ attributes are dropped; onBindViewHolder
        // supplies width and height instead.
        row = LayoutInflater.from(mContext).inflate(R.layout.layout_data_connections, null);
        return new ConnectionHolder(row);
    }

    @Override
    public void onViewRecycled(@NonNull ConnectionHolder holder) {
        super.onViewRecycled(holder);
        if(holder.animator != null) {
            holder.animator.cancel();
        }

    }

    /**
     * Returns the ID of the default time zone as a Calendar reports it, which formatDate turns
     * back into a TimeZone; it also prints the zone's display name to standard output.
     */
    public String getCurrentTimeZone() {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor.
     * animator keeps the progress animation started by the last bind.
     */
    public class ConnectionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.txt_data_used)
        TextView txtDataUsed;
        @BindView(R.id.txt_data_amount)
        TextView txtDataAmount;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.available_days)
        TextView availableDays;
        @BindView(R.id.data_plan)
        TextView dataPlan;
        @BindView(R.id.txt_transfer_image)
        ImageView txtTransferImage;
        @BindView(R.id.txt_transfer)
        TextView txtTransfer;
        @BindView(R.id.ic_plan)
        ImageView icPlan;
        @BindView(R.id.data_plan_tag)
        TextView dataPlanTag;
        @BindView(R.id.txt_from)
        TextView txtFrom;
        @BindView(R.id.txt_dot_space)
        TextView txtDotSpace;
        @BindView(R.id.data_plan_tag_view)
        MaterialCardView dataPlanTagView;
        @BindView(R.id.bottom_line)
        ConstraintLayout bottomLine;
        View mItemView;
        /**
         * Canceled at the start of the next bind and in onViewRecycled before being replaced or
         * reused.
         */
        ObjectAnimator animator;






        public ConnectionHolder(View view) {
            super(view);
            this.mItemView = view;
            // Must run before bind, which uses every annotated view.
            ButterKnife.bind(this, view);


        }

        /**
         * Reads the adapter position at tap time and reports it with that entry's id.
         */
        @Override
        public void onClick(View view) {
            if (recycleViewClick != null)
                recycleViewClick.onResult(getAbsoluteAdapterPosition()  , mifiConnections.get(getAbsoluteAdapterPosition()).id);
        }

        /**
         * Fills the row in stages: labels, total-amount text, progress bar, icon, remaining-amount
         * text, click handlers, then tag, date, origin and transfer visibility. Later stages read
         * what earlier ones set: the dot separator and the bottom line depend on the text already
         * in availableDays and on txtFrom's visibility. Every view is set again on each pass
         * because a recycled holder still carries the previous entry's state.
         */
        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public void bind(Context context, DataWallet connection, int position, boolean isEnable) {
            String dataLeft = "";
            // Translated labels fall back to English when missing, but languageContents itself
            // must be non-null here.
            dataLeft = AppState.languageContents.walletPlansLeft == null ? "left" : AppState.languageContents.walletPlansLeft;
            String transfer = "";
            transfer = AppState.languageContents.dataTransfer == null ? "Transfer" : AppState.languageContents.dataTransfer;
            txtTransfer.setText( transfer);
            int color;
            int color_used;

            // Stops an animation left over from the entry this holder showed before, so it cannot
            // overwrite the new progress.
            if (animator != null) {
                animator.cancel();
            }


            // Data Usage Amount
            String consumtionAmountText = "";
            double consumtionAmount = 0;
            try {
                // && binds tighter than ||: whole values and every MB amount print with no
                // decimals, for example 5.0 GB shows as "5 GB". Other amounts keep one decimal
                // only when they have exactly one nonzero decimal digit, so 1.5 shows "1.5" but
                // 1.25 shows "1". A null unit throws only when the amount is not whole, and the
                // catch then prints the raw values.
                if (connection.dataAmount == Math.floor(connection.dataAmount) && !Double.isInfinite(connection.dataAmount) || connection.dataUnit.equals("MB")) {
                    consumtionAmountText = String.format(Locale.US, "%.0f", connection.dataAmount) + " " + connection.dataUnit;
                } else {
                    consumtionAmountText = String.format(Locale.US, hasExactlyOneDecimal(connection.dataAmount) ? "%.1f" : "%.0f", connection.dataAmount) + " " + connection.dataUnit;
                }
            } catch (Exception e) {
                consumtionAmountText = "" + connection.dataAmount + " " + connection.dataUnit;
            }

            try {
                // Normalises the total to MB for the percentage fallback below; any unit other
                // than MB counts as GB, so 2 GB becomes 2048.
                consumtionAmount = connection.dataUnit.equals("MB") ? connection.dataAmount : connection.dataAmount * 1024;
            } catch (Exception e) {
                e.printStackTrace();
                consumtionAmount = connection.dataAmount;
            }

            // Entries with a subscription id get a computed progress; entries without one get a
            // full bar and show the total amount.
            if (connection.subcriptionId != null) {

                int progress = 0;
                try {
                    color = ContextCompat.getColor(context, R.color.colorYellowFF);
                    color_used = ContextCompat.getColor(context, R.color.colorBlu4E);
                    // Unlimited plans measure time left with remainingTime, other plans measure
                    // data left. A "Full" status pins the bar at 100, while an unlimited plan with
                    // any status other than "Process" or "Full" stays at 0.
                    if (connection.tier.equals("Unlimited")) {

                        if (connection.progresBarStatus.equals("Process")) {

                            progress = remainingTime(connection.internalExpireDate, connection. internalUsingDate);
                            System.out.println("remaining Time--------exp---" + connection.expireDate);
                            System.out.println("remaining Time--------using----" + connection.usingDate );
                            System.out.println("remaining Time--------" + progress);
                        } else if (connection.progresBarStatus.equals("Full")) {
                            progress = 100;
                        }
                    } else {
                        if(connection.progresBarStatus.equals("Full")){
                            progress = 100;
                        }else {
                            if (connection.dataAmountValue != 0) {
                                // Remaining data as a percentage of the plan size, rounded through
                                // %.0f and parsed back to int, so 512 of 2048 gives 25. When
                                // dataAmountValue is 0 the MB total from above is the divisor
                                // instead. If that total is also 0, parseInt throws on the result
                                // and the outer catch leaves the bar untouched.
                                progress = Integer.parseInt(String.format(Locale.US, "%.0f", (connection.remainingDataAmount / connection.dataAmountValue) * 100));
                            } else {
                                progress = Integer.parseInt(String.format(Locale.US, "%.0f", (connection.remainingDataAmount / consumtionAmount) * 100));
                            }
                        }

                    }


                    animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progress);


                    try {
                        int MAX_PROGRESS = 100;
                        int PROGRESS_DURATION = 3000; // in milliseconds

                        // Duration scales with the target so every bar fills at the same speed: 50
                        // × 3000 / 100 gives 1500 ms, and 100 gives 3000 ms. The product is
                        // computed in int before the division.
                        animator.setDuration(progress * PROGRESS_DURATION / MAX_PROGRESS);

                    } catch (Exception e) {
                        e.printStackTrace();
                        animator.setDuration(3000);
                    }

                    // Below 20 the bar is yellow at both ends, otherwise blue at both ends, so the
                    // tint animation below holds one color throughout.
                    if (progress < 20) {
                        color = ContextCompat.getColor(context, R.color.colorYellowFF);
                        color_used = ContextCompat.getColor(context, R.color.colorYellowFF);
                    } else {
                        color = ContextCompat.getColor(context, R.color.colorBlu4E);
                        color_used = ContextCompat.getColor(context, R.color.colorBlu4E);
                    }

                    ColorStateList colorStateList = ColorStateList.valueOf(color);

                    ColorStateList colorTransparent = ColorStateList.valueOf(color_used);

                    animator.setInterpolator(new DecelerateInterpolator());

                    ColorStateList startColor = colorStateList;
                    ColorStateList endColor = colorTransparent;

                    // The flag lives on the DataWallet, not on the holder, so the fill plays once
                    // per entry; later binds of the same entry, for example after scrolling back,
                    // set tint and progress directly.
                    if(!connection.isAnimate) {
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float fraction = animation.getAnimatedFraction();
                                int interpolatedColor = (int) new ArgbEvaluator().evaluate(fraction, startColor.getDefaultColor(), endColor.getDefaultColor());
                                progressBar.setProgressTintList(ColorStateList.valueOf(interpolatedColor));
                            }
                        });

                        // Start the progress animation shortly after binding
                        animator.setStartDelay(100);
                        animator.start();


                        // Set right after starting, so a rebind before the animation ends cancels
                        // it and jumps to the final state.
                        connection.isAnimate = true;
                    }else {
                        progressBar.setProgressTintList(ColorStateList.valueOf(color_used));
                        progressBar.setProgress(progress);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                txtDataAmount.setVisibility(View.VISIBLE);
                availableDays.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                txtDataUsed.setLayoutParams(params);

            } else {
                // Without a subscription the secondary texts are hidden, and the bar animates to
                // 100 over 3000 ms on every bind whatever isAnimate holds; the flag is still set.
                txtDataAmount.setVisibility(View.GONE);
                availableDays.setVisibility(View.GONE);
                availableDays.setText("");
                txtDataUsed.setText(consumtionAmountText);
                color = ContextCompat.getColor(context, R.color.colorBlu4E);
                color_used = ContextCompat.getColor(context, R.color.colorBlu4E);
                ColorStateList colorStateList = ColorStateList.valueOf(color);

                ColorStateList colorTransparent = ColorStateList.valueOf(color_used);


                animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
                animator.setDuration(3000);

                animator.setInterpolator(new DecelerateInterpolator());
                ColorStateList startColor = colorStateList;
                ColorStateList endColor = colorTransparent;
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = animation.getAnimatedFraction();
                        int interpolatedColor = (int) new ArgbEvaluator().evaluate(fraction, startColor.getDefaultColor(), endColor.getDefaultColor());
                        progressBar.setProgressTintList(ColorStateList.valueOf(interpolatedColor));
                    }
                });

                animator.start();

                connection.isAnimate = true;
            }

            // Glide loads dataPlanIcon into icPlan. setDefaultRequestOptions applies to the
            // RequestManager returned for this context, not only to this load.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            requestManager.setDefaultRequestOptions(requestOptions);
            requestManager
                    .load(connection.dataPlanIcon)
                    .into(icPlan);


            // Remaining data amount
            String consumtionAmountValueText = "";
            String consumtionAmountValueUnitText = "";
            try {
                // remainingDataAmount is treated as MB and shown as GB from 1024 up: exact
                // multiples print with no decimals (3072 shows "3") and others with one (1536
                // shows "1.5"). Below 1024 whole MB are shown, and any value strictly between 0
                // and 1 shows "1" so a small remainder does not read as zero.
                double dataFromMBText = connection.remainingDataAmount;

                try {
                    if (dataFromMBText >= 1024) {
                        if (dataFromMBText % 1024 == 0) {
                            consumtionAmountValueText = String.format(Locale.US, hasExactlyOneDecimal(dataFromMBText) ? "%.1f" : "%.0f", connection.remainingDataAmount / 1024) + "";
                            consumtionAmountValueUnitText = "GB";
                        } else {
                            consumtionAmountValueText = String.format(Locale.US, "%.1f", dataFromMBText / 1024) + "";
                            consumtionAmountValueUnitText = "GB";
                        }
                    } else {
                        if (dataFromMBText > 150 && dataFromMBText < 1024) {
                            consumtionAmountValueText = String.format(Locale.US, "%.0f", dataFromMBText);
                            consumtionAmountValueUnitText = "MB";
                        } else if (dataFromMBText > 0 && dataFromMBText < 1) {
                            consumtionAmountValueText = "1";
                            consumtionAmountValueUnitText = "MB";
                        } else {
                            consumtionAmountValueText = String.format(Locale.US, "%.0f", dataFromMBText);
                            consumtionAmountValueUnitText = "MB";
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Drops a trailing .0 from GB text: 2060 MB formats as "2.0" above and becomes "2"
                // here.
                if(consumtionAmountValueUnitText.equals("GB")) {
                    double temp = Double.parseDouble(consumtionAmountValueText);
                    String tempText = new DecimalFormat("0.#").format(temp);
                    consumtionAmountValueText = tempText;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The transfer icon and its label share one rule: subscriptionStatus 0 reports
            // "transfer" and any other status reports "detail", with the position captured at bind
            // time.
            txtTransferImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (recycleViewClick != null) {
                            if(connection.subscriptionStatus ==0) {
                                recycleViewClick.onResult(position, "transfer");
                            }else {
                                recycleViewClick.onResult(position, "detail");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            txtTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (recycleViewClick != null) {
                            if(connection.subscriptionStatus ==0) {
                                recycleViewClick.onResult(position, "transfer");
                            }else {
                                recycleViewClick.onResult(position, "detail");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A tap elsewhere on the row always reports "detail"; setting the listener replaces
            // the one from the previous bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (recycleViewClick != null) {
                            recycleViewClick.onResult(position, "detail");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Unlimited plans show displayName in the tag. While in progress they show the time
            // left, otherwise expireValue days. Other plans hide the tag and show the remaining
            // data while in progress, otherwise the total amount.
            availableDays.setText("");
            if (connection.tier.equals("Unlimited")) {
                dataPlanTag.setText(connection.displayName);
                dataPlanTagView.setVisibility(View.VISIBLE);
                if (connection.progresBarStatus.equals("Process")) {
                    txtDataUsed.setText(formatDateGetRemaining(connection.internalExpireDate));
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    // With the fallback, an expireValue of 7 shows "7d".
                    txtDataUsed.setText(AppState.languageContents.walletDaysText !=null ?
                            AppState.languageContents.walletDaysText.replace("%@",""+connection.expireValue) :
                            "" + connection.expireValue + "d");
                    bottomLine.setVisibility(View.GONE);
                }
            } else {

                bottomLine.setVisibility(View.VISIBLE);
                dataPlanTag.setText("");
                dataPlanTagView.setVisibility(View.GONE);

                if (connection.progresBarStatus.equals("Process")) {
                    txtDataUsed.setText(consumtionAmountValueText.trim() + " " + consumtionAmountValueUnitText.trim());
                } else {
                    txtDataUsed.setText(consumtionAmountText.trim());
                }

            }

            // Only plans in use show the "left" label and the local expiry date. formatDate throws
            // on a null expireDate, and the catch then clears the text.
            if (connection.planAction.equals("InUse")) {
                txtDataAmount.setText(dataLeft);
                try {
                    availableDays.setTextColor(ContextCompat.getColor(context, R.color.colorGray6A));
                    availableDays.setText(formatDate(connection.expireDate));
                } catch (Exception e) {
                    availableDays.setText("");
                    e.printStackTrace();
                }
            } else {
                availableDays.setText("");
                txtDataAmount.setText("");
            }

            String[] strings = null;
            try {
                // Keeps only the text before the first hyphen, en dash or em dash, so "Plan A - 30
                // days" shows "Plan A". A null dataPlanText throws here and leaves dataPlan and
                // txtFrom as they were.
                strings = connection.dataPlanText.split("[-–—]", 2);

                dataPlan.setText(strings[0].trim());
                // The origin name shows unless it is empty or the entry came from a purchase. The
                // dot separator appears only when availableDays already holds text, so this step
                // must stay after the date step.
                if (!connection.dataFromName.isEmpty() && !connection.fromAction.equals("PURCHASE")) {

                    txtFrom.setVisibility(View.VISIBLE);
                    if (availableDays.getText().toString().trim().equals("")) {
                        txtDotSpace.setVisibility(View.GONE);

                    } else {
                        txtDotSpace.setVisibility(View.VISIBLE);
                    }


                    txtFrom.setText(connection.dataFromName);
                } else {
                    txtDotSpace.setVisibility(View.GONE);
                    txtFrom.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Arabic forces right-to-left on the plan name; other languages inherit direction from
            // the view hierarchy.
            if (languageCode.equals("ar")) {
                dataPlan.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                dataPlan.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            }
            // Transferable entries show the transfer controls, greyed with the disabled icon when
            // subscriptionStatus is 1. Otherwise the bottom line stays only if the origin or the
            // expiry date is showing, which depends on the steps above.
            if (connection.isTransferAvailable) {
                txtTransferImage.setVisibility(View.VISIBLE);
                txtTransfer.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);

                if (connection.subscriptionStatus == 1) {
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorGray97, txtTransfer);
                    txtTransferImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_transfer_desable, context.getTheme()));
                } else {
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue19, txtTransfer);
                    txtTransferImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_transfer, context.getTheme()));
                }
            } else {
                txtTransferImage.setVisibility(View.GONE);
                txtTransfer.setVisibility(View.GONE);


                if (txtFrom.getVisibility() == View.VISIBLE || !availableDays.getText().toString().trim().isEmpty()) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }


            }
        }


    }


    /**
     * True when Double.toString gives exactly one digit after the point and that digit is not 0:
     * 1.5 gives true, 2.0 and 1.25 give false. Exponent forms such as 1.0E7 count every character
     * after the point and give false. A null argument throws inside the try and also gives false.
     */
    private static boolean hasExactlyOneDecimal(Double value) {
        try {
            String stringValue = Double.toString(value);
            int decimalPointIndex = stringValue.indexOf('.');

            if (decimalPointIndex != -1) {
                int decimalCount = stringValue.length() - decimalPointIndex - 1;
                if (decimalCount == 1 && stringValue.charAt(decimalPointIndex + 1) != '0') {
                    return true;
                }
            }
        } catch (Exception e) {

        }

        return false;
    }



    /**
     * Whole numbers print with no decimals and others are rounded to one: 3.0 gives "3" and 2.46
     * gives "2.5", while 2.96 gives "3.0".
     */
    private String formatSmart(double value) {
        if (value == Math.floor(value)) { // if no decimals
            return String.format(Locale.US, "%.0f", value);
        } else { // if has decimals
            return String.format(Locale.US, "%.1f", value);
        }
    }

    /**
     * Shows the icon when the tier is null with at least 500 remaining and a plan size above the
     * total, or when the total itself is at least 500 and below the plan size. For example a total
     * of 1024 with a plan size of 2048 shows it; any other case hides it.
     */
    private void checkTransferVisibility(double consumtionAmount, ImageView txtTransferImage, String tier, double remainingDataAmount, double dataAmountValue) {
        if (tier == null && remainingDataAmount >= 500 && dataAmountValue > consumtionAmount) {
            txtTransferImage.setVisibility(View.VISIBLE);
        } else if (consumtionAmount >= 500 && dataAmountValue > consumtionAmount) {
            txtTransferImage.setVisibility(View.VISIBLE);
        } else {
            txtTransferImage.setVisibility(View.GONE);
        }

    }


    /**
     * Shows the transfer info dialog; continuing reports the given position and id.
     */
    private void showTransferInfoAlert(int position, String id) {
        // Inflated without a parent; the translucent no-title theme and the layout and gravity
        // calls below make the dialog full screen with content anchored at the bottom.
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_trnsfer_not_activate_plan, null);
        final Dialog alertDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        alertDialog.setContentView(dialogView);
        // Back presses and outside taps do not close the dialog; only the two buttons dismiss it.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);


        TextView btn_continue = alertDialog.findViewById(R.id.btn_continue);
        TextView btn_close = alertDialog.findViewById(R.id.btn_close);
        TextView header = alertDialog.findViewById(R.id.header);
        TextView title = alertDialog.findViewById(R.id.title);
        TextView desc2 = alertDialog.findViewById(R.id.desc2);
        TextView desc3 = alertDialog.findViewById(R.id.desc3);

        String shareDataVcNeedSelectDataPlanTitle = AppState.languageContents.shareDataVcNeedSelectDataPlanTitle;
        // Each text uses the translated string when present, else the bundled resource string.
        header.setText(shareDataVcNeedSelectDataPlanTitle == null ? mContext.getString(R.string.title_transfer_data_s) : shareDataVcNeedSelectDataPlanTitle);

        String shareDataAlertDesc1 = AppState.languageContents.shareDataAlertDesc1;
        title.setText(shareDataAlertDesc1 == null ? mContext.getString(R.string.please_note_that_only_paid_data_plans_may_be_transferred) : shareDataAlertDesc1);

        String dataTransferPopupDesc2 = AppState.languageContents.dataTransferPopupDesc2;
        desc2.setText(dataTransferPopupDesc2 == null ? mContext.getString(R.string.activation_valid_period) : dataTransferPopupDesc2);

        String datavcPopupMessage3rd = AppState.languageContents.datavcPopupMessage3rd;
        desc3.setText(datavcPopupMessage3rd == null ? mContext.getString(R.string.activation_popup_des2) : datavcPopupMessage3rd);


        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the listener runs, and it closes even when no listener
                // is set.
                alertDialog.dismiss();
                if (recycleViewClick != null) {
                    recycleViewClick.onResult(position, id);
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }


}

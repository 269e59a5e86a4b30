/*
 * Feeds a RecyclerView with one row per withdrawal. onCreateViewHolder inflates a row and wraps it
 * in a Holder, and onBindViewHolder hands the list entry at that position to Holder.bind. bind
 * fills in the title, a formatted date, an icon loaded with Glide, and a status label, colours and
 * signed amount chosen by the status code. Dates pass through formatDate, which shifts a UTC
 * timestamp into the device time zone, and then through formatData2, which rewrites it for
 * display. The Locale built once from localCode is shared by all rows for parsing and formatting
 * dates.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.Withdrawals;

import app.core2.AppState;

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

public class CashbackWithdrawalActivityAdapter extends RecyclerView.Adapter {

    Context mContext;
    Activity mActivity;
    List<Withdrawals> withdrawalsList;
    String localCode;
    Locale locale;
    /**
     * Given one false entry per list index at construction; later changes to the list add no
     * entries.
     */
    private SparseBooleanArray expandState ;
    String type;

    public CashbackWithdrawalActivityAdapter(Context mContext, List<Withdrawals> withdrawalsList, Activity mActivity, String localCode, String type) {
        expandState = new SparseBooleanArray();
        this.mContext = mContext;
        this.withdrawalsList = withdrawalsList;
        this.mActivity =mActivity;
        this.localCode = localCode;
        // An empty list leaves expandState empty; a null list throws here.
        for (int i = 0; i < withdrawalsList.size(); i++)
            expandState.append(i, false);
        // Month names in every row's date follow this language code.
        locale = new Locale(localCode);
        this.type =  type;
    }

    @Override
    public int getItemCount() {
        return withdrawalsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances; the call then
        // goes to the Holder overload below.
        onBindViewHolder((Holder) holder, position);
    }

    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final Withdrawals withdrawals = withdrawalsList.get(position);
        holder.bind(mContext,withdrawals, position);
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so the next line
        // sets the width to match the parent (-1) and the height to wrap its content (-2).
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activty, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ic_plan) ImageView icPlan;
        @BindView(R.id.name) TextView txtName;
        @BindView(R.id.amount) TextView txtAmount;
        @BindView(R.id.date) TextView txtDate;
        @BindView(R.id.status_card) MaterialCardView statusCard;
        @BindView(R.id.status) TextView txtStatus;
        View mItemView;

        public Holder(View view) {
            super(view);
            mItemView = view;
            // Fills the @BindView fields through the generated binding; bind() relies on them
            // being set.
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void bind(final Context mContext, Withdrawals withdrawals, final int position) {


            txtName.setText(withdrawals.titleWithdrawal);
            txtDate.setText(formatDate(withdrawals.createdOn, locale));

            // Automatic disk caching becomes the default for later requests on this context's
            // request manager, and then the icon URL is loaded into icPlan.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager requestManager = Glide.with(mContext);
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(withdrawals.iconUrl).into(icPlan);

            // Status codes map to labels: 0 is processing, 1 is paid, 2 is unsuccessful and 3 is
            // refunded. Each label uses the AppState language string when it is not null, and
            // otherwise an English or resource fallback. In every branch the amount uses ENGLISH
            // and two decimals, so 12.5 shows as 12.50 whatever the device locale. It gets a minus
            // prefix, except for refunds, which get a plus. Any other code sets none of the status
            // or amount views.
            if (withdrawals.status==0){
                txtStatus.setText( AppState.languageContents.processing==null?"Processing":AppState.languageContents.processing);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorBlue05, txtStatus);
                ActivityUtils.setCardBackgroundFromResources(mContext, mContext.getResources(), R.color.colorGrayF2, statusCard);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{withdrawals.amount}, "-US$ " ,txtAmount);
            }  else if (withdrawals.status==2){
                txtStatus.setText(AppState.languageContents.cashbackUnsucessful==null?mContext.getString(R.string.unsuccessful):AppState.languageContents.cashbackUnsucessful);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorRedF2, txtStatus);
                ActivityUtils.setCardBackgroundFromResources(mContext, mContext.getResources(), R.color.colorRedFC, statusCard);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{withdrawals.amount}, "-US$ " ,txtAmount);
            } else if (withdrawals.status==1){
                txtStatus.setText(AppState.languageContents.cashbackPaid==null?mContext.getString(R.string.paid):AppState.languageContents.cashbackPaid);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorGreen1C, txtStatus);
                ActivityUtils.setCardBackgroundFromResources(mContext, mContext.getResources(), R.color.colorGreenE7, statusCard);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{withdrawals.amount}, "-US$ " ,txtAmount);
            } else if (withdrawals.status==3){
                txtStatus.setText(AppState.languageContents.historyRefunded==null?"Refunded":AppState.languageContents.historyRefunded);
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorBlue05, txtStatus);
                ActivityUtils.setCardBackgroundFromResources(mContext, mContext.getResources(), R.color.colorGrayF2, statusCard);
                ActivityUtils.setFormattedText(Locale.ENGLISH, "%.2f", new Object[]{withdrawals.amount}, "+US$ " ,txtAmount);
            }
        }

        // Converts a UTC timestamp to the device's time zone and formats it for display.
        public String formatDate(String data, Locale locale){

            // A timestamp equal to this sentinel shows as no date at all.
            if (data.equals("1900-01-01T00:00:00")){
                return "";
            }
            SimpleDateFormat format = null;
            Date date = null;
            String formattedDate = "";
            try {
                format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                // Parsing in UTC and then formatting with the same pattern in the device zone
                // shifts the wall-clock time. For example, 10:00 UTC on a UTC+2 device becomes
                // 12:00, and the shift can also move the day.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = format.parse(data);
                SimpleDateFormat df2 =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale) ;
                df2.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
                formattedDate= df2.format(date);
                return formatData2(formattedDate, locale);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formattedDate;
        }

        /**
         * Reports the default zone id taken from a fresh Calendar, and prints its display name to
         * standard output as a side effect.
         */
        public String getCurrentTimeZone() {
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            System.out.println(tz.getDisplayName());
            return tz.getID();
        }
        /**
         * Parser and formatter here both use the default time zone, so the already shifted time is
         * not moved again. Only the layout changes, to day, abbreviated month, year, hours and
         * minutes, with the seconds dropped, so 12:00:45 comes out as 12:00.
         */
        private String formatData2(String data, Locale locale){
            if (data==null){
                return "";
            }
            if (data.equals("1900-01-01T00:00:00")){
                return "";
            }
            SimpleDateFormat format = null;
            Date date = null;
            String formattedDate = "";
            try {
                format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                date = format.parse(data);
                SimpleDateFormat df2 =  new SimpleDateFormat("dd MMM yyyy, HH:mm",locale) ;
                formattedDate= df2.format(date);
                return formattedDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formattedDate;
        }
    }
}

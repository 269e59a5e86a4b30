/*
 * Renders DataWallet records as history rows, each showing a plan icon, a localized creation date
 * and time, the plan name with its amount or source, and a colored status badge.
 * onCreateViewHolder inflates the layout id given to the constructor, and the holder binds its
 * views through Butter Knife. onBindViewHolder loads the icon with Glide and formats createdOn
 * through formatData, then formatData2. It builds the name text from the tier and amount, and
 * picks the badge from status, or from fromAction when status is null.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.DataWallet;

import app.core2.AppState;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class DataHistoryAdapter extends RecyclerView.Adapter<DataHistoryAdapter.DataHistoryViewHolder> {

    private int mLayout;
    private Context context;
    private List<DataWallet> dataHistoryList;
    private String userId;
    /**
     * Language code for the Locale used to parse and format dates, so month names appear in that
     * language.
     */
    private String languageForLocal;

    public DataHistoryAdapter(int mLayout, Context context, List<DataWallet> dataHistoryList, String userId, String languageForLocal) {
        this.mLayout = mLayout;
        this.context = context;
        this.dataHistoryList = dataHistoryList;
        this.userId = userId;
        this.languageForLocal = languageForLocal;
    }

    /**
     * Uppercases only the first character, so finished becomes Finished. Null, empty text or any
     * exception returns the input unchanged.
     */
    public static String capitalizeFirstLetter(String text) {
        try {
            if (text != null && !text.isEmpty()) {
                return text.substring(0, 1).toUpperCase() + text.substring(1);
            }
        } catch (Exception ignored) {
        }
        return text;
    }

    /**
     * Reformats a yyyy-MM-dd'T'HH:mm:ss timestamp as dd MMM yyyy, HH:mm in the configured
     * language. Parsing and formatting both use the default zone, so only the layout changes. Null
     * input, the fixed placeholder timestamp or a parse failure each give an empty string.
     */
    private String formatData2(String mDate) {
        if (mDate != null) {
            if (mDate.equals("1900-01-01T00:00:00")) return "";
            Locale localeTr = new Locale(languageForLocal);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", localeTr);
            try {

                Date dDate = simpleDateFormat.parse(mDate);
                simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", localeTr);
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", localeTr);
                mDate = simpleDateFormat.format(dDate) + ", " + timeFormat.format(dDate);

            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

            return mDate;
        }
        return "";
    }

    /**
     * Reads the timestamp as UTC, rewrites it in the device's zone with the same pattern and
     * passes the result to formatData2; for example, 14:30 UTC becomes 17:30 on a device three
     * hours ahead. The argument must not be null, because the first check calls equals on it.
     */
    public String formatData(String date) {

        Locale localeTr = new Locale(languageForLocal);
        String mDate = "";

        if (date.equals("1900-01-01T00:00:00")) return "";

        try {

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", localeTr);
            // Without UTC here the parser would use the device zone and the rewrite below would
            // shift nothing.
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date dDate = inputFormat.parse(date);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", localeTr);
            outputFormat.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
            mDate = outputFormat.format(dDate);
            return formatData2(mDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mDate;
    }

    /**
     * Returns the ID of the default zone that Calendar.getInstance uses, and prints its display
     * name to standard output.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    @NonNull
    @Override
    public DataHistoryViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DataHistoryViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return dataHistoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DataHistoryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DataWallet dataWallet = dataHistoryList.get(position);
        // Options with automatic disk caching become the default for the context's Glide request
        // manager, and then the icon URL loads into icPlan.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        requestManager.setDefaultRequestOptions(requestOptions);
        requestManager.load(dataWallet.dataPlanIcon).into(holder.icPlan);

        if (dataWallet.createdOn != null) {
            holder.date.setText(formatData(String.valueOf(dataWallet.createdOn)));
        } else {
            holder.date.setText("");
        }

        // Unlimited plans join plan text and display name with " - ", treating null as empty, and
        // hide the source line. Other tiers show a non-empty display name as the source and add
        // the amount after the plan text.
        if (dataWallet.tier.equals("Unlimited")) {
            holder.name.setText((dataWallet.dataPlanText != null ? dataWallet.dataPlanText : "") + " - " + (dataWallet.displayName != null ? dataWallet.displayName : ""));
            holder.from.setVisibility(View.GONE);
        }
        else {
            if (dataWallet.displayName != null && !dataWallet.displayName.isEmpty()) {
                holder.from.setText(dataWallet.displayName);
                holder.from.setVisibility(View.VISIBLE);
            } else {
                holder.from.setVisibility(View.GONE);
            }

            try {
                String amountStr;
                String unit;

                // MB values of 1024 or more are shown in GB, with no decimals for an exact
                // multiple and one decimal otherwise, so 2048 MB shows as 2 GB and 1536 MB as 1.5
                // GB. Whole GB values drop the decimals. Locale.US keeps a dot as the separator.
                if (dataWallet.dataAmount >= 1024 && dataWallet.dataUnit.equals("MB")) {
                    amountStr = (dataWallet.dataAmount % 1024 == 0)
                            ? String.format(Locale.US, "%.0f", (dataWallet.dataAmount / 1024))
                            : String.format(Locale.US, "%.1f", (dataWallet.dataAmount / 1024));
                    unit = "GB";
                } else if (dataWallet.dataUnit.equals("GB")) {
                    amountStr = (dataWallet.dataAmount == Math.floor(dataWallet.dataAmount))
                            ? String.format(Locale.US, "%.0f", dataWallet.dataAmount)
                            : String.format(Locale.US, "%.1f", dataWallet.dataAmount);
                    unit = "GB";
                } else {
                    amountStr = String.format(Locale.US, "%.0f", dataWallet.dataAmount);
                    unit = "MB";
                }

                holder.name.setText(dataWallet.dataPlanText.concat(" - ").concat(amountStr.concat(" ").concat(unit)));

            } catch (Exception e) {
                holder.name.setText(dataWallet.dataPlanText);
            }
        }

        // Statuses 3, 4 and 5 map to the finished, canceled and refunded badges, and any other
        // non-null value maps to added. Each case sets both the text color and the card
        // background, so a recycled row keeps no old colors.
        if (dataWallet.status != null) {
            holder.statusCard.setVisibility(View.VISIBLE);
            switch (dataWallet.status) {
                case 3:
                    holder.status.setText(AppState.languageContents.historyFinished != null ? capitalizeFirstLetter(AppState.languageContents.historyFinished) : "Finished");
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue07, holder.status);
                    ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorBlueE8, holder.statusCard);
                    break;
                case 4:
                    holder.status.setText(AppState.languageContents.historyCanceled != null ? capitalizeFirstLetter(AppState.languageContents.historyCanceled) : "Canceled");
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorRedF2, holder.status);
                    ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorRedFC, holder.statusCard);
                    break;
                case 5:
                    holder.status.setText(AppState.languageContents.historyRefunded != null ? capitalizeFirstLetter(AppState.languageContents.historyRefunded) : "Refunded");
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue05, holder.status);
                    ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorGrayF2, holder.statusCard);
                    break;
                default:
                    holder.status.setText(AppState.languageContents.historyAdded != null ? capitalizeFirstLetter(AppState.languageContents.historyAdded) : "Added");
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorGreen1C, holder.status);
                    ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorGreenE7, holder.statusCard);
                    break;
            }
        } else {
            // Without a status, only a TRANSFERRED fromAction shows a badge, and every other row
            // hides the card.
            if (dataWallet.fromAction.equals("TRANSFERRED")) {
                holder.statusCard.setVisibility(View.VISIBLE);
                holder.status.setText(AppState.languageContents.historyTransferred != null ? capitalizeFirstLetter(AppState.languageContents.historyTransferred) : "Transferred");
                ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue05, holder.status);
                ActivityUtils.setCardBackgroundFromResources(context, context.getResources(), R.color.colorGrayF2, holder.statusCard);
            } else holder.statusCard.setVisibility(View.GONE);
        }
    }

    public class DataHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.data_history_layout)
        LinearLayout linearLayout;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.from)
        TextView from;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.status_card)
        MaterialCardView statusCard;
        @BindView(R.id.ic_plan)
        ImageView icPlan;

        public DataHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

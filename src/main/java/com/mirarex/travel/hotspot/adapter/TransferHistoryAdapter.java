/*
 * Feeds a list of DataWallet records to a RecyclerView and shows each one as a row with a purchase
 * date, a recipient line and a data amount line. onCreateViewHolder inflates the layout ID given
 * to the constructor, and the holder's widgets are bound through ButterKnife. onBindViewHolder
 * reads the record at the position and formats each field. Dates pass through formatData, which
 * reads the value as UTC and re-renders it in the device zone, and then through formatData2, which
 * turns it into a readable form. The list is kept by reference, so getItemCount follows changes
 * made to it by its owner.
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

import com.mirarex.travel.hotspot.model.DataWallet;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class TransferHistoryAdapter extends RecyclerView.Adapter {

    private int mLayout;
    private Context context;
    private List<DataWallet> dataHistoryList;

    public TransferHistoryAdapter(int mLayout, Context context, List<DataWallet> dataHistoryList){
        this.mLayout = mLayout;
        this.context = context;
        this.dataHistoryList = dataHistoryList;
    }

    /**
     * Returns "" for null input, for the sentinel value and for unparsable text. Otherwise it
     * returns day, short English month, year, a comma and 24-hour time. Parsing and formatting
     * both use the default zone, so the clock time is not shifted here.
     */
    private String formatData2(String result){
        String resultFinale = "";
        if(result != null){
            if(result.equals("1900-01-01T00:00:00")){
                resultFinale = "";
            }
            else{

                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date date = null;
                try {
                    date = outputFormat.parse(result);

                    SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    SimpleDateFormat dfTime = new SimpleDateFormat("HH:mm", Locale.US);
                    resultFinale = df.format(date) + ", " + dfTime.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }

        return resultFinale;
    }


    /**
     * The result must not be null, because equals is called on it directly. The value is read as
     * UTC and written back in the same pattern in the device zone, and formatData2 then makes it
     * readable. On a parse error the method returns "".
     */
    public String formatData(String result) {
        if (result.equals("1900-01-01T00:00:00")) {
            return "";
        } else {
            String inputDate = result;
            SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);


            SimpleDateFormat inputFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = null;
            String outputDateStr = "";
            try {
                date = inputFormat.parse(inputDate);
                // Convert the UTC timestamp to the device's local time zone
                out.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));
                outputDateStr = out.format(date);
                String in = formatData2(outputDateStr);

                return in;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return outputDateStr;
        }
    }



    /**
     * Returns the default zone's ID, which TimeZone.getTimeZone accepts back. It also prints the
     * zone's display name to standard output.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        System.out.println(tz.getDisplayName());

        return tz.getID();
    }

    @Override
    @NonNull
    public TransferHistoryAdapter.DataHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View dataHistoryView = inflater.inflate(mLayout, parent, false);
        DataHistoryViewHolder dataHistoryViewHolder = new DataHistoryViewHolder(dataHistoryView);
        return dataHistoryViewHolder;
    }

    @Override
    public int getItemCount() {
        return dataHistoryList.size();
    }

    // Delegates to the typed overload below
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((DataHistoryViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull DataHistoryViewHolder holder, int position) {
        DataWallet dataWallet = dataHistoryList.get(position);

        holder.date.setText(formatData(dataWallet.purchaseDate));

        // The line reads as the localized "to" string, a space and the full name.
        holder.name.setText(context.getString(R.string.to).concat(" ").concat(dataWallet.fullName));

        try {
            // && binds tighter than ||, so zero decimals are used when the amount is a finite
            // whole number or when the unit is "MB". For example, 2.0 GB shows "2", 1.5 GB shows
            // "1.5", and 1.5 MB shows "2" because %.0f rounds half up.
            if (((dataWallet.dataAmount) == Math.floor(dataWallet.dataAmount)) && !Double.isInfinite(dataWallet.dataAmount) || dataWallet.dataUnit.equals("MB")) {
                holder.data.setText("0 ".concat(context.getString(R.string.of)).concat(" ").concat(String.format(Locale.US, "%.0f", dataWallet.dataAmount)).concat(" ").concat(dataWallet.dataUnit));
            } else {
                holder.data.setText("0 ".concat(context.getString(R.string.of)).concat(" ").concat(String.format(Locale.US, "%.1f", dataWallet.dataAmount)).concat(" ").concat(dataWallet.dataUnit));
            }
        }catch (Exception e){
            // When the check throws, the row falls back to the one-decimal form.
            holder.data.setText("0 ".concat(context.getString(R.string.of)).concat(" ").concat(String.format(Locale.US, "%.1f", dataWallet.dataAmount)).concat(" ").concat(dataWallet.dataUnit));
        }

    }

    /**
     * ButterKnife.bind fills these package-private fields through the generated binding class.
     */
    public class DataHistoryViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.data_history_layout)
        LinearLayout linearLayout;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.data)
        TextView data;

        public DataHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of PromoDetail entries as RecyclerView rows, and uses an invalid-promo layout only
 * for invalid entries when the list holds the user's own promos. Binding fills the name, a
 * description stripped of HTML and CSS, a localized expiry date and an action button. The button's
 * label, background and colour depend on isUserPromo, on isValid and on whether
 * AppState.pendingReceiptId equals the promo name. Taps on the button and on the row go to the
 * ResultListener2 set through setOnClickListener, with the bound position and a tag string naming
 * the action. Dates are parsed as UTC and shown in the device's zone, with month names from the
 * languageForLocal locale.
 */
package com.mirarex.travel.hotspot.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.PromoDetail;

import app.core2.AppState;
import app.core2.ResultListener2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import travel.eskimo.esim.R;

import app.prefs.Helpers;

public class PromoCodeUseAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PromoDetail> promoCodeList;
    private String languageForLocal;
    /**
     * Read at click time, so a listener set after rows are bound still receives their taps; while
     * it is null, taps do nothing.
     */
    ResultListener2 recyclerItemClick;
    /**
     * True when the list holds the user's own promos; this turns on the invalid layout, the
     * Remove/Use button states and the promoDetailNotApplicable tag.
     */
    boolean isUserPromo;
    public PromoCodeUseAdapter(Context context, List<PromoDetail> promoCodeList, String languageForLocal,boolean isUserPromo) {
        this.context = context;
        this.promoCodeList = promoCodeList;
        this.languageForLocal = languageForLocal;
        this.isUserPromo = isUserPromo;
    }

    /**
     * Turns a "yyyy-MM-dd'T'HH:mm:ss" string into "dd MMM yyyy", with month abbreviations in the
     * languageForLocal locale, so a time on the third of a month becomes "03", then the month and
     * the year. Null, the sentinel timestamp and unparseable text all give an empty string; a
     * parse failure also prints the stack trace.
     */
    private String formatData2(String converted_date){
        if(converted_date!=null){
            String prettyFormattedDate = "";
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            // The fixed sentinel timestamp gives an empty string, the same as a missing date.
            if (converted_date.equals("1900-01-01T00:00:00")){
                return "";
            }
            String languageForLocal = PromoCodeUseAdapter.this.languageForLocal;
            Locale locale = new Locale(languageForLocal);
            DateFormat df = new SimpleDateFormat(pattern,locale);
            Date date = null;
            try {
                date = df.parse(converted_date);
                SimpleDateFormat newDateFormat;

                newDateFormat = new SimpleDateFormat("dd MMM yyyy", locale);

                prettyFormattedDate =  newDateFormat.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return prettyFormattedDate;
        }else{
            return "";
        }

    }

    /**
     * Drops at most one leading newline, so "\n\nText" becomes "\nText"; text without one is
     * returned as it is, and any exception leaves input unchanged.
     */
    private static String removeTextIfStartsWithNewline(String input) {
        // Use regex to match if input starts with "\n"
        // If it does, remove it
        try {
            Pattern pattern = Pattern.compile("^\\n");
            Matcher matcher = pattern.matcher(input);

            // Remove if pattern found at the start
            if (matcher.find()) {
                input = input.replaceFirst("^\\n", "");
            }
        }catch (Exception e) {
        }

        return input;
    }

    /**
     * Finds a tag anywhere in the text, so "a <b>bold</b>" gives true; text must not be null.
     */
    public boolean containsHtmlTags(String text) {
        // HTML tags pattern (both self-closing and paired)
        String htmlTagRegex = "<[^>]*>";
        Pattern pattern = Pattern.compile(htmlTagRegex);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * Unlike containsHtmlTags, the whole string must be a single tag, and quoted attribute values
     * may contain '>'; "<b>" gives true but "<b>x</b>" gives false, and null gives false.
     */
    public boolean isHTML(String input) {
        return input != null && input.matches("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
    }

    /**
     * Reads converted_date as UTC, writes it in the same pattern in the device's zone, then hands
     * it to formatData2 for display, so the shown day can shift: 23:30 UTC in a zone two hours
     * ahead appears as the next day. converted_date must not be null; onBindViewHolder checks
     * expiredTime first. On a parse failure the empty result is returned.
     */
    public String formatData(String converted_date){
        String languageForLocal = PromoCodeUseAdapter.this.languageForLocal;
        Locale locale = new Locale(languageForLocal);

        if (converted_date.equals("1900-01-01T00:00:00")){
            return "";
        }

        String result = "";
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        try {
            DateFormat df = new SimpleDateFormat(pattern,locale);
            df.setTimeZone( TimeZone.getTimeZone("UTC"));
            Date date = df.parse(converted_date);

            // Convert to local timezone
            SimpleDateFormat output = new SimpleDateFormat(pattern, locale);
            output.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));

            result = output.format(date);

            return formatData2(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Takes the zone from a fresh Calendar, which is the device default, prints its display name
     * to standard output and returns the id that formatData passes to TimeZone.getTimeZone.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        System.out.println(tz.getDisplayName());
        return tz.getID();
    }

    @Override
    public int getItemCount() {
        return promoCodeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the invalid-promo layout; invalid entries in a non-user list keep type 0.
        if (!promoCodeList.get(position).isValid && isUserPromo) {
            return 1; // View type for invalid item
        }
        return 0; // View type for valid item
    }

    @NonNull
    @Override
    public PromoCodeUseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Both layouts must contain every id the view holder binds, or binding throws when the
        // holder is built.
        if (viewType == 1){
            view = Helpers.inflateLayout(parent, R.layout.item_invalid_promo_view, parent, false);
        }else{
            view = Helpers.inflateLayout(parent, R.layout.item_use_promo_view, parent, false);
        }

        return new PromoCodeUseViewHolder(view);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick){
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns PromoCodeUseViewHolder instances.
        onBindViewHolder((PromoCodeUseViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull PromoCodeUseViewHolder holder, final int position) {
        final PromoDetail promoDetail = promoCodeList.get(position);

        holder.txtPromoName.setText(promoDetail.name);
        holder.txtDescription.setMinLines(1);
        holder.txtDescription.setMaxLines(2);

        try {
            String contentKey = promoDetail.contentKey;

            // contentKey must not be null: the fallback in the catch reads it again. Style blocks
            // go first; otherwise their CSS text would survive once the tags are stripped.
            // fromHtml then decodes entities such as "&amp;".
            if (!contentKey.isEmpty()) {
                // Strip all HTML and CSS before using Html.fromHtml
                // 1. Remove <style> tags and content.
                String cleanedHtml = contentKey.replaceAll("(?i)<style[^>]*>[\\s\\S]*?</style>", "");
                // 2. Remove all other HTML tags (like <img> or header tags).
                cleanedHtml = cleanedHtml.replaceAll("<[^>]+>", "");

                // Decode the cleaned (now plain-text) string
                Spanned spannedText = Html.fromHtml(cleanedHtml, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
                // If removing the leading newline fails, the decoded text is shown as it is.
                CharSequence string = spannedText;
                try {
                    string = removeTextIfStartsWithNewline(String.valueOf(spannedText));
                }catch (Exception e){
                    e.printStackTrace();;
                }

                holder.txtDescription.setText(string);
                holder.txtDescription.setVisibility(View.VISIBLE);

            } else {
                // If the content is empty
                holder.txtDescription.setText("");
                holder.txtDescription.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // On failure only the visibility is set, so the description keeps whatever text the
            // recycled view last had.
            if (!promoDetail.contentKey.isEmpty())
                holder.txtDescription.setVisibility(View.VISIBLE);
            else
                holder.txtDescription.setVisibility(View.GONE);
        }


        holder.txtDescription.setMinLines(1);
        holder.txtDescription.setMaxLines(2);


        // Four button states: a valid user promo that is pending shows a red Remove, any other
        // valid user promo shows Use, an invalid one shows a grey Details with the arrow, and
        // non-user lists show a blue Details with the arrow.
        if (isUserPromo){
            if (promoDetail.isValid) {
                holder.imgRightArrow.setVisibility(View.INVISIBLE);
                // The button's click handler below repeats this name comparison, so a row showing
                // Remove reports "remove".
                if (AppState.pendingReceiptId != null && AppState.pendingReceiptId.equals(promoDetail.name)){
                    // A missing translation falls back to the literal "Remove" or to a string
                    // resource; AppState.languageContents itself must not be null.
                    holder.btnUse.setText(AppState.languageContents.dataRemove == null ? "Remove" : AppState.languageContents.dataRemove);
                    holder.btnUse.setBackground(context.getResources().getDrawable(R.drawable.btn_border_red, context.getTheme()));
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorRedF2, holder.btnUse);
                }else{
                    holder.btnUse.setText(AppState.languageContents.promoteCodeCellUse == null? context.getString(R.string.promote_code_cell_use):AppState.languageContents.promoteCodeCellUse);
                    holder.btnUse.setBackground(context.getResources().getDrawable(R.drawable.btn_light_blue_border_rounded, context.getTheme()));
                    ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorWhite, holder.btnUse);
                }
            }else{
                holder.imgRightArrow.setVisibility(View.VISIBLE);
                holder.btnUse.setText(AppState.languageContents.promoCodeCellButtonDetailTittle==null?context.getString(R.string.details):AppState.languageContents.promoCodeCellButtonDetailTittle);
                holder.btnUse.setBackground(null);
                ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorGrayA3, holder.btnUse);
            }
        }else{
            holder.imgRightArrow.setVisibility(View.VISIBLE);
            holder.btnUse.setText(AppState.languageContents.promoCodeCellButtonDetailTittle==null?context.getString(R.string.details):AppState.languageContents.promoCodeCellButtonDetailTittle);
            holder.btnUse.setBackground(null);
            ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue19, holder.btnUse);
        }


        String endTime = promoDetail.expiredTime;
        if (endTime!=null){
            // The translated prefix carries a "%@" placeholder that is replaced by the formatted
            // date, so "Ends %@" becomes "Ends " plus the date; without a prefix the date stands
            // alone and may be empty.
            String endDateText = AppState.languageContents.promoCodeCellDateWithPrefix != null?AppState.languageContents.promoCodeCellDateWithPrefix.replace("%@",formatData(endTime)) : formatData(endTime);
            holder.txtEndDate.setText(endDateText);
        }else{
            holder.txtEndDate.setText("");
        }

        // Button taps report the bound position with "remove", "" or "promoDetailNotApplicable";
        // exceptions thrown by the listener are printed and swallowed.
        holder.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerItemClick!=null){
                    try {
                        if (isUserPromo){
                            if (promoDetail.isValid){
                                if (AppState.pendingReceiptId != null && AppState.pendingReceiptId.equals(promoDetail.name)){
                                    recyclerItemClick.onResult(position,"remove");
                                }else{
                                    recyclerItemClick.onResult(position,"");
                                }
                            }else{
                                recyclerItemClick.onResult(position,"promoDetailNotApplicable");
                            }
                        }else{
                            recyclerItemClick.onResult(position,"");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // Row taps report "promoDetail", or "promoDetailNotApplicable" for an invalid user promo,
        // so the receiver can tell a row tap from a button tap by the tag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerItemClick!=null){
                    try {
                        if (isUserPromo){
                            if (promoDetail.isValid){
                                recyclerItemClick.onResult(position,"promoDetail");
                            }else{
                                recyclerItemClick.onResult(position,"promoDetailNotApplicable");
                            }
                        }else{
                            recyclerItemClick.onResult(position,"promoDetail");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Holds the row views that ButterKnife.bind fills from the row layout; its onClick is empty,
     * and clicks are wired in onBindViewHolder.
     */
    public class PromoCodeUseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        ImageView imgPromo;
        @BindView
        ImageView imgRightArrow;
        @BindView
        TextView txtPromoName, txtDescription, txtEndDate, btnUse;
        public PromoCodeUseViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}

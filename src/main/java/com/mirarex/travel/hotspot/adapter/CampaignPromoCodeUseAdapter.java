/*
 * Shows a RecyclerView list of promo codes and reports taps back through a ResultListener2 set
 * with setOnClickListener. Each bind fills the promo name, a description stripped of HTML, and a
 * date line that depends on whether the promo is redeemed: unredeemed rows show extra text and a
 * redeem button, redeemed rows show a localized expiry date and a details button. Dates go through
 * formatData, which reads a UTC timestamp, shifts it to the device zone and hands it to
 * formatData2 for the "dd MMM yyyy" display format in the language given to the constructor.
 * Button text prefers strings from AppState.languageContents and falls back to app resources when
 * they are null.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.prefs.Helpers;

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

public class CampaignPromoCodeUseAdapter extends RecyclerView.Adapter {
    boolean isUserPromo;
    ResultListener2 recyclerItemClick;
    private Context context;
    private List<PromoDetail> promoCodeList;
    /**
     * Language code used to build the Locale for parsing and formatting dates, so month names in
     * the output follow it.
     */
    private String languageForLocal;


    public CampaignPromoCodeUseAdapter(Context mContext, List<PromoDetail> promoCodeList, String languageForLocal, boolean isUserPromo) {
        this.context = mContext;
        this.promoCodeList = promoCodeList;
        this.languageForLocal = languageForLocal;
        this.isUserPromo = isUserPromo;
    }

    /**
     * Parses a timestamp without zone and reformats it as day, abbreviated month and year; null
     * input, the one sentinel timestamp compared below and unparseable text all give an empty
     * string.
     */
    private String formatData2(String date) {

        if (date != null) {
            if (date.equals("1900-01-01T00:00:00")) {
                return "";
            } else {
                Locale locale = new Locale(languageForLocal);

                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss", locale);

                Date d;
                try {
                    d = formatter.parse(date);
                    DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy", locale);
                    return targetFormat.format(d);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";

    }

    /**
     * Only a single leading newline is removed, so "\n\nText" becomes "\nText".
     */
    private static String removeTextIfStartsWithNewline(String text) {
        try {
            // Define the pattern to match a newline character at the beginning of the text
            Pattern pattern = Pattern.compile("^\\n");
            // Match the pattern against the input text
            Matcher matcher = pattern.matcher(text);
            // If the text starts with a newline, replace it with an empty string
            if (matcher.find()) {
                text = text.replaceFirst("^\\n", ""); // Replace only at the beginning
            }
            return text;
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * True when any substring looks like a tag, e.g. "a <b> c" is true, while "a < b" has no
     * closing bracket and is false.
     */
    public boolean containsHtmlTags(String input) {
        String htmlTagsPattern = "<[^>]*>";
        Pattern pattern = Pattern.compile(htmlTagsPattern);
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * The day shown can differ from the UTC day, e.g. a value at 23:30 UTC shows as the next day
     * on a device at UTC+2. Unlike formatData2 it calls equals on date directly, so callers must
     * pass a non-null value.
     */
    public String formatData(String date) {
        Locale locale = new Locale(languageForLocal);
        String formatDate = "";

        if (date.equals("1900-01-01T00:00:00")) {
            return "";
        } else {
            try {
                SimpleDateFormat formatter;
                formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

                Date d;
                d = formatter.parse(date);

                // Convert the UTC time into the device's time zone before formatting for display
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                formatter2.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));

                formatDate = formatter2.format(d);

                // formatData2 parses with the default zone, the same zone getCurrentTimeZone
                // reports, so the shifted time is not moved a second time.
                formatDate = formatData2(formatDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;


    }

    /**
     * Reads the zone id of a default Calendar, which is the device's current time zone, and also
     * prints its display name to standard output.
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

    /**
     * matches requires the whole string to be one tag, so "<br/>" is true but "<b>hi</b>" is
     * false; containsHtmlTags instead finds a tag anywhere.
     */
    public boolean isHTML(String html) {
        if (html == null) // Also a null string is not HTML, *duh*
            return false;
        else
            return html.matches("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
    }

    /**
     * Untyped entry from RecyclerView; the cast relies on onCreateViewHolder returning only
     * PromoCodeUseViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        onBindViewHolder((PromoCodeUseViewHolder) holder, position);
    }

    @NonNull
    @Override
    public PromoCodeUseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Helpers.inflateLayout(parent, R.layout.item_use_promo_view, parent, false);
        return new PromoCodeUseViewHolder(view);
    }

    public void setOnClickListener(ResultListener2 recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * Per-row bind; the click listeners set at the end capture this position, and the use button
     * rereads redeemed from the list when tapped.
     */
    public void onBindViewHolder(@NonNull PromoCodeUseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PromoDetail promoDetail = promoCodeList.get(position);
        holder.txtPromoName.setText(promoDetail.name);


        // Caps the description at two lines so long promo text does not grow the row.
        holder.txtDescription.setMinLines(1);
        holder.txtDescription.setMaxLines(2);


        try {
            // Null or empty content hides the description with GONE, so it takes no space in the
            // row.
            if (promoDetail.contentKey != null && !promoDetail.contentKey.isEmpty()) {

                String html = promoDetail.contentKey;

                // Remove <style>...</style> tags and their content
                html = html.replaceAll("(?i)<style[^>]*>[\\s\\S]*?</style>", "");

                // Remove all other HTML tags
                html = html.replaceAll("<[^>]+>", "");

                // By this point tags are stripped, so this mainly decodes entities such as "&amp;"
                // into "&".
                CharSequence spannedText = Html.fromHtml(html, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
                try {
                    String data = String.valueOf(spannedText);
                    // Stripping tags can leave a newline at the start; removing it keeps the first
                    // visible line from being blank.
                    data = removeTextIfStartsWithNewline(data);
                    spannedText = data;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.txtDescription.setText(spannedText);


                holder.txtDescription.setVisibility(View.VISIBLE);
            } else {
                holder.txtDescription.setText("");
                holder.txtDescription.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            // If any step above threw, the text is left as it was and visibility is still decided
            // by whether contentKey is empty.
            if (!promoDetail.contentKey.isEmpty()) {
                holder.txtDescription.setVisibility(View.VISIBLE);
            } else {
                holder.txtDescription.setVisibility(View.GONE);
            }
        }


        // Unredeemed promos show extraText and a bordered redeem button with white text; redeemed
        // ones show the expiry and a details button with no background and blue text.
        if (!promoDetail.redeemed) {
            holder.txtEndDate.setText(promoDetail.extraText);
            holder.btnUse.setText(AppState.languageContents.dataRedeem == null ? context.getString(R.string.redeem) : AppState.languageContents.dataRedeem);
            holder.btnUse.setBackground(context.getResources().getDrawable(R.drawable.btn_light_blue_border_rounded, context.getTheme()));
            ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorWhite, holder.btnUse);
        } else {
            if (promoDetail.expiredTime != null) {
                String expire = promoDetail.expiredTime;

                // The prefix template carries a "%@" placeholder that is replaced with the
                // formatted date; without a template only the date is shown.
                if (AppState.languageContents.promoCodeCellDateWithPrefix != null) {
                    expire = AppState.languageContents.promoCodeCellDateWithPrefix.replace("%@", formatData(expire));
                } else {
                    expire = formatData(expire);
                }

                holder.txtEndDate.setText(expire);
            } else {
                holder.txtEndDate.setText("");
            }

            holder.btnUse.setText(AppState.languageContents.promoCodeCellButtonDetailTittle == null ? context.getString(R.string.details) : AppState.languageContents.promoCodeCellButtonDetailTittle);
            holder.btnUse.setBackground(null);
            ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlue19, holder.btnUse);
        }

        // The button reports "campaign" for an unredeemed promo and "campaignDetail" for a
        // redeemed one, checking redeemed at tap time; exceptions from the listener are printed
        // and swallowed.
        holder.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerItemClick != null) {
                    try {
                        if (!promoCodeList.get(position).redeemed) {
                            recyclerItemClick.onResult(position, "campaign");
                        } else {
                            recyclerItemClick.onResult(position, "campaignDetail");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // A tap anywhere else in the row always reports "campaignDetail", whatever the redeemed
        // state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerItemClick != null) {
                    try {

                        recyclerItemClick.onResult(position, "campaignDetail");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Holder whose five bound views are filled by the companion binding class when
     * ButterKnife.bind runs in the constructor.
     */
    public class PromoCodeUseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_promo_name)
        TextView txtPromoName;

        @BindView(R.id.txt_description)
        TextView txtDescription;

        @BindView(R.id.txt_end_date)
        TextView txtEndDate;

        @BindView(R.id.btn_use)
        TextView btnUse;

        @BindView(R.id.img_promo)
        ImageView imgPromo;


        public PromoCodeUseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

}

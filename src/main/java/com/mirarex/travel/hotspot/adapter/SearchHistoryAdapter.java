/*
 * Shows countries in a RecyclerView, each card with a flag, a name and one bordered label per
 * network partner. onCreateViewHolder inflates the card and binds its views, and onBindViewHolder
 * fills them from the list entry at that position and attaches a click handler. A click copies
 * that country's partners into the shared AppState.cashbackActivities list, then hands the country
 * to the CountriesListener given at construction. The constructor stores the caller's list
 * reference, so later changes to that list show up after a notify call.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.squareup.picasso.Picasso;

import app.core2.AppState;
import app.core2.CountriesListener;
import app.core2.ResultListener2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

import app.prefs.Helpers;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.DataHistoryViewHolder> {
    private List<ResCountriesWithNetwork.CountriesWithNetwork> historyList;
    private Context context;
    private Activity mActivity;
    private String localCode;
    ResultListener2 recyclerItemClick;
    /**
     * Receives the clicked country; it may be null, in which case a click only updates AppState.
     */
    private final CountriesListener listener;

    public SearchHistoryAdapter(Context context, List<ResCountriesWithNetwork.CountriesWithNetwork> historyList, Activity mActivity, String localCode, CountriesListener listener) {
        this.context = context;
        this.historyList = historyList;
        this.mActivity = mActivity;
        this.localCode = localCode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public DataHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = Helpers.inflateLayout(viewGroup, R.layout.country_card_search, viewGroup, false);
        return new DataHistoryViewHolder(view);
    }

    public void setOnClickListener(ResultListener2 m) {
        this.recyclerItemClick = m;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(DataHistoryViewHolder dataHistoryViewHolder, @SuppressLint("RecyclerView") final int position) {
        final ResCountriesWithNetwork.CountriesWithNetwork history = historyList.get(position);
        try {
            // Errors raised while starting the image request are printed and ignored, so the name
            // and partner labels are still filled.
            Picasso.get().load(history.countryRoundImage).into(dataHistoryViewHolder.imgFlag, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataHistoryViewHolder.countryName.setText(history.countryName);

        // Holders are reused for other rows, so labels left from an earlier binding are cleared
        // first; without this, labels would pile up on every rebind.
        dataHistoryViewHolder.networkView.removeAllViews();
        if (history.networkPartners != null) {
            for (ResCountriesWithNetwork.NetworkPartner partner : history.networkPartners) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                int mPadding = context.getResources().getDimensionPixelSize(R.dimen.size_8dp);
                int topBottomPadding = context.getResources().getDimensionPixelSize(R.dimen.size_2dp);
                textView.setPadding(mPadding, topBottomPadding, mPadding, topBottomPadding);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                textView.setGravity(Gravity.END);

                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.size_4dp));
                textView.setBackground(context.getResources().getDrawable(R.drawable.border_black, context.getTheme()));
                textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                // The sp dimension is read as a pixel size that is already scaled, so it is set
                // with COMPLEX_UNIT_PX to avoid scaling the text a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_text_12sp));
                String mText = partner.name;
                String tech = "";
                // Joins technology names with slashes: technologies 4G and 5G give "4G/5G", and a
                // partner named NetA is labelled "NetA 4G/5G". With no technologies, the label is
                // the name plus a trailing space.
                for (ResCountriesWithNetwork.Technology t : partner.technologies) {
                    if (tech.equals(""))
                        tech = t.name;
                    else
                        tech = tech.concat("/").concat(t.name);
                }
                mText = mText.concat(" ").concat(tech);
                textView.setText(mText);
                dataHistoryViewHolder.networkView.addView(textView);
            }
        }
        // A view keeps a single click listener, so this one replaces the listener the holder
        // registered for itself in its constructor.
        dataHistoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared list is emptied before copying, so afterwards it holds only the
                // clicked country's partners, or nothing if that country has none.
                AppState.cashbackActivities.clear();
                if (historyList.get(position).networkPartners != null)
                    AppState.cashbackActivities.addAll(historyList.get(position).networkPartners);
                if (listener != null) {
                    listener.onCountriesLoaded(history);
                }
            }
        });
    }

    @NonNull
    private String getLocalizedCountryName(String displayCountry) {
        // A locale with an empty language and the given region code yields that region's name in
        // the default display language; for example, "FR" gives "France" under an English locale.
        Locale locale = new Locale("", displayCountry);
        displayCountry = locale.getDisplayCountry();
        return displayCountry;
    }

    /**
     * Holds the flag image, country name and partner container of one card; ButterKnife.bind fills
     * these fields through the matching view-binding class.
     */
    public class DataHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_flag)
        CircleImageView imgFlag;
        @BindView(R.id.country_name)
        TextView countryName;
        @BindView(R.id.networkView)
        LinearLayout networkView;

        public DataHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {

        }
    }
}

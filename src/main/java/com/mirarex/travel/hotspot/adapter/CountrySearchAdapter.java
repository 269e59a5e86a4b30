/*
 * Binds a list of countries to rows that show a flag, the country name, an optional header letter
 * and, unless hidden, one bordered label per network partner; it also serves as a SectionIndexer
 * for fast scrolling. filterList swaps in a new country list, header list and hide flag, then
 * redraws every row. When the adapter's reason is "search", tapping a row moves that country to
 * the newest place in AppState.searchHistory and saves the history as JSON in shared preferences.
 * The same tap logs AppsFlyer and analytics events and hands the country to the listener.
 * getSections fills the section table that getPositionForSection reads, so getSections must run
 * first.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.squareup.picasso.Picasso;

import app.core2.AppState;
import app.core2.CountriesListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public class CountrySearchAdapter extends RecyclerView.Adapter<CountrySearchAdapter.CountryViewHolder> implements SectionIndexer {

    private int mLayout;
    private Context context;

    /**
     * Header entries: the row whose index equals an entry's position shows that entry's first
     * letter.
     */
    private List<HeaderPositionModel> positionList;
    /**
     * Rows in display order; filterList replaces this list, and header positions index into it.
     */
    List<ResCountriesWithNetwork.CountriesWithNetwork>responseModelList;
    private Activity mActivity;
    private Locale locale;
    /**
     * Clicks only act when this equals "search"; with any other value, taps have no effect.
     */
    private String reason;
    private String languageCode;
    /**
     * When true, rows hide the network labels and show the arrow instead.
     */
    private boolean hideNetworkDetails;
    private final CountriesListener listener;
    String fLetter = "";

    public CountrySearchAdapter(List<ResCountriesWithNetwork.CountriesWithNetwork> responseModelList, int mLayout, Context context, List<HeaderPositionModel> positionList, Activity mActivity,Locale locale,String reason,String languageCode,boolean hideNetworkDetails, CountriesListener listener) {
        this.responseModelList = responseModelList;
        this.mLayout = mLayout;
        this.context = context;
        this.positionList = positionList;
        this.mActivity = mActivity;
        this.locale = locale;
        this.reason = reason;
        this.languageCode = languageCode;
        this.hideNetworkDetails = hideNetworkDetails;
        this.listener = listener;
    }

    /**
     * Builds a Locale with no language and the given region, so getDisplayCountry names the region
     * in the default locale; for example, "DE" under an English default gives "Germany".
     */
    private String getLocalizedCountryName(String countryCode) {
        Locale loc = new Locale("", countryCode);
        return loc.getDisplayCountry();
    }

    /**
     * The header list must hold positions into filteredNames, since onBindViewHolder matches
     * headers by row index.
     */
    public void filterList(ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> filteredNames, List<HeaderPositionModel> filteredPositionList, boolean hideNetworkDetails) {
        this.responseModelList = filteredNames;
        this.positionList = filteredPositionList;
        this.hideNetworkDetails = hideNetworkDetails;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return responseModelList.size();
    }

    @Override
    public int getPositionForSection(int i) {
        // Reads the table built by getSections; if called before getSections, mSectionPositions is
        // null and this throws.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position maps to section 0.
        return 0;
    }
    /**
     * Entry i holds the first row index whose name starts with the letter of section i.
     */
    private ArrayList<Integer> mSectionPositions;

    @Override
    public Object[] getSections() {
        // Scans rows in order and records each upper-cased first letter the first time it appears,
        // along with that row's index; names "Austria", "Albania", "Belgium" give sections ["A",
        // "B"] and positions [0, 2]. Letters are kept in order of appearance, not sorted, and each
        // countryName must be non-empty for charAt(0).
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = responseModelList.size(); i < size; i++) {
            String section = String.valueOf(responseModelList.get(i).countryName.charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final ResCountriesWithNetwork.CountriesWithNetwork responseModel = responseModelList.get(position);

        // If several entries share this position, the last matching entry's letter is shown.
        for (HeaderPositionModel model :
                positionList) {
            if (model.getPosition() == position) {
                holder.index.setVisibility(View.VISIBLE);
                holder.index.setText(model.getFirstLetter());
            }
        }

        // Labels are added again on every bind, so the old ones are removed first to avoid
        // duplicates.
        holder.networkView.removeAllViews();

        for (ResCountriesWithNetwork.NetworkPartner networkPartner : responseModel.networkPartners) {
            TextView textView = new TextView(context);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);

            int paddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.size_8dp);
            int paddingVertical = context.getResources().getDimensionPixelSize(R.dimen.size_2dp);
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);


            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            textView.setGravity(Gravity.END);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            // This is the same params object set above, so the bottom margin reaches the label.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.size_4dp));

            textView.setBackground(context.getResources().getDrawable(R.drawable.border_black, context.getTheme()));
            ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlack, textView);
            // getDimensionPixelSize already returns pixels, so the size is set in PX units to
            // avoid scaling it twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_text_12sp));

            String name = networkPartner.name;
            // Joins technology names with "/": technologies 3G, 4G and 5G give "3G/4G/5G". The
            // label then reads the partner name, a space and that text; with no technologies, the
            // label is the name followed by a trailing space.
            String technologyText = "";
            for (ResCountriesWithNetwork.Technology technology : networkPartner.technologies) {
                if (technologyText.equals("")) {
                    technologyText = technology.name;
                } else {
                    technologyText = technologyText.concat("/").concat(technology.name);
                }
            }

            textView.setText(name.concat(" ").concat(technologyText));
            holder.networkView.addView(textView);
        }


        if(hideNetworkDetails){
            holder.networkView.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
        }else {
            holder.networkView.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        }

        holder.countryName.setText(responseModel.countryName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null reason throws here and the outer catch swallows it, so the tap does
                    // nothing.
                    if (getReason(CountrySearchAdapter.this).equals("search")) {
                        try {
                            // Keep at most five recently selected countries, without duplicates
                            // The search screen holds the list newest first; it is turned back to
                            // the stored order (oldest first) before the update.
                            Collections.reverse(AppState.searchHistory);

                            // Finds the last entry with the same countryId, so picking a saved
                            // country moves it to the end instead of adding a copy; history A, B,
                            // C with B picked becomes A, C, B.
                            boolean isInList = false;
                            int indexToRemove = 0;
                            for (int i = 0; i < AppState.searchHistory.size(); i++) {
                                if (AppState.searchHistory.get(i).countryId.equals(responseModel.countryId)) {
                                    indexToRemove = i;
                                    isInList = true;
                                }
                            }
                            if (isInList) {
                                AppState.searchHistory.remove(indexToRemove);
                            }

                            // Once any duplicate is gone, a full list drops its oldest entry at
                            // index 0; history A to E with F picked becomes B, C, D, E, F.
                            if (AppState.searchHistory.size() >= 5) {
                                AppState.searchHistory.remove(0);
                            }
                            AppState.searchHistory.add(responseModel);

                            // Serialized while the list is still oldest first, which is the stored
                            // order.
                            Gson mGson = new Gson();
                            String jsonFavorites = mGson.toJson(AppState.searchHistory);
                            // Newest first again, as the screen shows it and the next pick expects.
                            Collections.reverse(AppState.searchHistory);

                            // Each step has its own try, so a failed save does not stop the events
                            // or the listener call below.
                            SharedPreferences.Editor editor =
                                    getContext(CountrySearchAdapter.this).getSharedPreferences("MyLocalDataSavedPreferences", Context.MODE_PRIVATE).edit();
                            editor.putString("countryList", jsonFavorites);
                            editor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            Map<String, Object> params = new HashMap<>();
                            params.put(AFInAppEventParameterName.SEARCH_STRING, AppState.countrySearchText);
                            params.put(AFInAppEventParameterName.CONTENT_LIST, responseModel.countryAlpha2Code);
                            AppsFlyerLib.getInstance().logEvent(getContext(CountrySearchAdapter.this), AFInAppEventType.SEARCH, params);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Logged-out users are reported with empty codes and "false" flags;
                            // the boolean flags are sent as strings.
                            if(AppState.userDetails != null){
                                AnalyticsEvents.logCountryPicked(getContext(CountrySearchAdapter.this), AppState.userDetails.userReferralCode, "logged_in", AppState.userDetails.referCode, ""+AppState.userDetails.hasUsedDataPlan, ""+AppState.userDetails.isHasDataPlan, responseModel.countryAlpha2Code);
                            }else {
                                AnalyticsEvents.logCountryPicked(getContext(CountrySearchAdapter.this), "", "logged_out", "", "false", "false", responseModel.countryAlpha2Code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(listener != null){
                            listener.onCountriesLoaded(responseModel);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try{
        // Picasso loads the flag asynchronously; no callback is passed.
        Picasso.get().load(responseModel.countryRoundImage).into(holder.flag, null);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Marks the holder as not recyclable, so RecyclerView does not hand it to other positions
        // from its pool.
        holder.setIsRecyclable(false);

    }

    /**
     * Static accessors for the adapter's fields; the click listener reads the context and the
     * reason through them.
     */
    public static Context getContext(CountrySearchAdapter countrySearchAdapter) {
        return countrySearchAdapter.context;
    }

    public static CountriesListener getListener(CountrySearchAdapter countrySearchAdapter) {
        return countrySearchAdapter.listener;
    }

    public static String getReason(CountrySearchAdapter countrySearchAdapter) {
        return countrySearchAdapter.reason;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout params without attaching it.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new CountryViewHolder(view);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        ImageView flag,arrow;
        TextView countryName, index;
        LinearLayout networkView;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.image_flag);
            countryName = itemView.findViewById(R.id.country_name);
            index = itemView.findViewById(R.id.name);
            networkView = itemView.findViewById(R.id.networkView);
            arrow = itemView.findViewById(R.id.img_arrow);
        }

    }
}

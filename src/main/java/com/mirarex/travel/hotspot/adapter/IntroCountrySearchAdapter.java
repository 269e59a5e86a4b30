/*
 * Shows a searchable list of countries in a RecyclerView, one row per country with its flag, name,
 * an optional header letter and a summary of its network partners. The caller supplies the country
 * list and a separate list of header positions, and filterList swaps both at once so the headers
 * stay aligned with the rows. Tapping a row when the adapter's reason is "search" updates the
 * shared recent-search history in AppState, saves it as JSON, sends two analytics events and
 * passes the country to the CountriesListener. As a SectionIndexer it derives first-letter
 * sections from the current list, and getSections must run before getPositionForSection because
 * only getSections fills the section positions.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

public class IntroCountrySearchAdapter extends RecyclerView.Adapter implements SectionIndexer
{
    private Context context;
    private Activity mActivity;
    private int mLayout;
    List<ResCountriesWithNetwork.CountriesWithNetwork> responseModelList;
    private Locale locale;
    private String reason;
    /**
     * Filled only by getSections. For each section letter it holds the index of the first row
     * starting with that letter, in the same order as the returned letters.
     */
    private ArrayList<Integer> mSectionPositions;
    /**
     * A row whose index matches a HeaderPositionModel position shows that model's letter above it.
     * filterList replaces this list together with the country list.
     */
    private List<HeaderPositionModel> positionList = new ArrayList<>();
    String fLetter = "";
    private String languageCode;

    /**
     * When true, rows show the arrow and hide the partner summary. When false, they do the
     * reverse.
     */
    private boolean hideNetworkDetails;
    /**
     * Receives the tapped country. It may be null, in which case taps still update the history and
     * send the analytics events.
     */
    private final CountriesListener listener;

    public IntroCountrySearchAdapter(List<ResCountriesWithNetwork.CountriesWithNetwork> responseModelList, int mLayout,
                                     Context mContext, List<HeaderPositionModel> headerPositionModelList, Activity mActivity,
                                     Locale locale, String reason, String languageCode, boolean hideNetworkDetails, CountriesListener listener)
    {
        super();
        this.responseModelList = responseModelList;
        this.mLayout = mLayout;
        this.context = mContext;
        this.positionList = headerPositionModelList;
        this.mActivity = mActivity;
        this.locale = locale;
        this.reason = reason;
        this.languageCode = languageCode;
        this.hideNetworkDetails = hideNetworkDetails;
        this.listener = listener;
    }

    /**
     * Returns the country's name in the device's default locale, for example "DE" gives "Germany"
     * under an English locale. The language part of the Locale is left empty, so only the region
     * code matters.
     */
    private String getLocalizedCountryName(String countryCode) {
        final Locale locale = new Locale("", countryCode);
        return locale.getDisplayCountry();
    }

    /**
     * Replaces the rows, the header positions and the detail flag together, then redraws every
     * row. The lists are stored by reference.
     */
    public void filterList(ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> filterlist, List<HeaderPositionModel> headerPositionModelList, boolean hideNetworkDetails)
    {
        responseModelList = filterlist;
        positionList = headerPositionModelList;
        this.hideNetworkDetails = hideNetworkDetails;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return responseModelList.size();
    }

    @Override
    public int getPositionForSection(int amount)
    {
        // Reads the index saved by the last getSections call, so the list must not have changed
        // since then. An amount past the last section throws IndexOutOfBoundsException.
        return mSectionPositions.get(amount);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Walks the rows in order and records each new uppercase first letter once, together with
        // the row where it first appears. For example, Austria, Belgium, Brazil gives sections [A,
        // B] at positions [0, 1]. An empty country name throws at charAt(0).
        ArrayList<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = responseModelList.size(); i < size; i++) {

            String letter = String.valueOf(responseModelList.get(i).countryName.charAt(0)).toUpperCase();
            if (!sections.contains(letter)) {
                sections.add(letter);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        // RecyclerView calls this untyped overload. The cast relies on onCreateViewHolder always
        // producing a CountryViewHolder.
        onBindViewHolder((CountryViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull CountryViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        final ResCountriesWithNetwork.CountriesWithNetwork responseModel = responseModelList.get(position);

        // This loop only makes the header visible. Rows not listed keep whatever visibility the
        // index view already has.
        for (HeaderPositionModel positionModel : positionList) {
            if (positionModel.getPosition() == position) {
                holder.index.setVisibility(View.VISIBLE);
                holder.index.setText(positionModel.getFirstLetter());
            }
        }

        // Clears partner text added by an earlier bind of this holder, so only one summary view is
        // present.
        holder.networkView.removeAllViews();

        // Builds a "Partner tech/tech, Partner tech" summary. For example, partner A with 4G and
        // 5G plus partner B with 3G gives "A 4G/5G, B 3G". A partner with no technologies leaves a
        // trailing space after its name, and a country with no partners gives empty text.
        String networkPartner = "";
        for (ResCountriesWithNetwork.NetworkPartner name : responseModel.networkPartners) {
            String technology = "";
            for (ResCountriesWithNetwork.Technology networkCode : name.technologies) {
                if (technology.equals("")) {
                    technology = networkCode.name;
                } else {
                    technology = technology.concat("/").concat(networkCode.name);
                }
            }
            if (networkPartner.equals("")) {
                networkPartner = name.name.concat(" ").concat(technology);
            } else {
                networkPartner = networkPartner.concat(", ").concat(name.name.concat(" ").concat(technology));
            }
        }
        TextView partnerText = new TextView(holder.networkView.getContext());
        partnerText.setText(networkPartner);
        holder.networkView.addView(partnerText);

        if (hideNetworkDetails) {
            holder.networkView.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.networkView.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        }

        holder.countryName.setText(responseModel.countryName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Taps do nothing unless the adapter was built with reason "search". A null
                    // reason throws here, and the outer catch absorbs it.
                    if (getReason(IntroCountrySearchAdapter.this).equals("search")) {
                        // Move the selected country to the recent searches, keeping at most five entries
                        try {
                            boolean added = false;
                            int position = 0;
                            // The match is dropped, index 0 (the oldest) is dropped once five
                            // entries remain, and the tapped country is appended. Example: with
                            // [A,B,C], tapping A saves [B,C,A].
                            for (int j = 0; j < AppState.searchHistory.size(); j++) {
                                // If the country appears more than once, the last matching index
                                // is the one removed. This local position indexes the history, not
                                // the tapped row.
                                if (AppState.searchHistory.get(j).countryId.equals(responseModel.countryId)) {
                                    added = true;
                                    position = j;
                                }
                            }
                            if (added)
                                AppState.searchHistory.remove(position);
                            // The size is checked after the match is removed, so re-tapping a
                            // country already in the history does not push out a different entry.
                            if (AppState.searchHistory.size() >= 5) {
                                AppState.searchHistory.remove(0);
                            }
                            AppState.searchHistory.add(responseModel);
                            // The whole history list is serialised and stored under "countryList".
                            // apply updates the preferences in memory at once and writes them to
                            // disk asynchronously.
                            Gson gson = new Gson();
                            String json = gson.toJson(AppState.searchHistory);
                            SharedPreferences sp = getContext(IntroCountrySearchAdapter.this).getSharedPreferences(
                                    "MyLocalDataSavedPreferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mEdit = sp.edit();

                            mEdit.putString("countryList", json);
                            mEdit.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each step has its own try, so a failure in saving or in one analytics
                        // call does not stop the later calls or the listener callback.
                        try {
                            Map<String, Object> eventValues = new HashMap<String, Object>();
                            // Logs an AppsFlyer search event that pairs the text in
                            // AppState.countrySearchText with the chosen country's two-letter
                            // code.
                            eventValues.put(AFInAppEventParameterName.SEARCH_STRING, AppState.countrySearchText);
                            eventValues.put(AFInAppEventParameterName.CONTENT_LIST, responseModel.countryAlpha2Code);
                            AppsFlyerLib.getInstance().logEvent(getContext(IntroCountrySearchAdapter.this),
                                    AFInAppEventType.SEARCH, eventValues);
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                        try {
                            // Logged-in users send their referral codes and two plan flags, turned
                            // into "true"/"false" strings. Logged-out users send empty codes and
                            // "false" for both flags.
                            if (AppState.userDetails != null) {
                                AnalyticsEvents.logCountryPicked(getContext(IntroCountrySearchAdapter.this), AppState.userDetails.userReferralCode,
                                        "logged_in", AppState.userDetails.referCode,
                                        AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "",
                                        responseModel.countryAlpha2Code);
                            } else {
                                AnalyticsEvents.logCountryPicked(getContext(IntroCountrySearchAdapter.this), "", "logged_out", "",
                                        "false", "false", responseModel.countryAlpha2Code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (getListener(IntroCountrySearchAdapter.this) != null) {
                            getListener(IntroCountrySearchAdapter.this).onCountriesLoaded(responseModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        try {
            // Loads the round flag image asynchronously into the flag view, with no callback. A
            // failure to start the load is only logged.
            Picasso.get().load(responseModel.countryRoundImage).into(holder.flag, null);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while this flag is set.
        holder.setIsRecyclable(false);
    }

    @Override
    @NonNull
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i)
    {
        // Inflates the layout id passed to the constructor, using the parent for layout params
        // without attaching the view to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout,parent,false);
        return (new CountryViewHolder(view));
    }


    /**
     * Looks up the row's views by id once for each created holder. index is the header letter
     * view, and networkView receives the partner summary.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder
    {
        ImageView flag, arrow;
        TextView countryName;
        TextView index;
        LinearLayout networkView;

        public CountryViewHolder(@NonNull View itemView)
        {
            super(itemView);
            flag = itemView.findViewById(R.id.image_flag);
            countryName = itemView.findViewById(R.id.country_name);
            index = itemView.findViewById(R.id.name);
            networkView = itemView.findViewById(R.id.networkView);
            arrow = itemView.findViewById(R.id.img_arrow);
        }
    }

    /**
     * Static accessors that the click listener uses to read this adapter's context, listener and
     * reason.
     */
    public static Context getContext(IntroCountrySearchAdapter adapter) {
        return adapter.context;
    }

    public static CountriesListener getListener(IntroCountrySearchAdapter adapter) {
        return adapter.listener;
    }

    public static String getReason(IntroCountrySearchAdapter adapter) {
        return adapter.reason;
    }

}

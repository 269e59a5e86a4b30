/*
 * Shows countries and their network partners in an alphabetical RecyclerView list, with letter
 * headers and fast-scroll sections. The caller supplies the country list and a matching list of
 * header positions, and filterList swaps both together. For each row, onBindViewHolder draws the
 * header letter, the name, the flag and one label per partner. getSections derives the fast-scroll
 * letters from the list and fills mSectionPositions, which getPositionForSection reads afterwards.
 * When reason is "search", tapping a row moves that country into AppState.searchHistory, which is
 * capped at five entries, and saves that list as JSON in shared preferences.
 */
package com.mirarex.travel.hotspot.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import com.google.gson.Gson;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.NetworkPartner;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.Technology;
import com.squareup.picasso.Picasso;

import app.core2.AppState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> implements SectionIndexer {

    private int mLayout;
    private Context context;
    private String reason;
    private String languageCode;
    private Locale locale;
    private String fromActivity;
    /**
     * Row indexes that start a new letter group, each with the letter to show; every index must
     * refer to the current responseModelList.
     */
    private List<HeaderPositionModel> positionList;
    private Activity mActivity;
    List<CountriesWithNetwork> responseModelList =new ArrayList<>();
    /**
     * Index of the first row of each fast-scroll section, in the same order as the letters
     * getSections returns; null until getSections has run.
     */
    private ArrayList<Integer> mSectionPositions;
    String fLetter = "";

    public CountryAdapter(List<CountriesWithNetwork> userArrayList, int mLayout, Context context, List<HeaderPositionModel> positionList, Activity mActivity, Locale locale, String reason, String languageCode, String fromActivity) {
        this.responseModelList = userArrayList;
        this.mLayout = mLayout;
        this.context = context;
        this.positionList = positionList;
        this.mActivity = mActivity;
        this.locale = locale;
        this.reason = reason;
        this.languageCode = languageCode;
        this.fromActivity = fromActivity;
    }

    private String getLocalizedCountryName(String countryCode) {
        return new Locale("", countryCode).getDisplayCountry();
    }

    /**
     * Replaces both lists by reference and redraws every row; positionList must be built for the
     * new list, or the headers appear on the wrong rows.
     */
    public void filterList(ArrayList<CountriesWithNetwork> filterdNames, List<HeaderPositionModel> positionList) {
        this.responseModelList = filterdNames;
        this.positionList = positionList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return responseModelList.size();
    }

    /**
     * Reads mSectionPositions, which only getSections fills, so getSections must have run on the
     * current list first, and section must be below the number of letters it returned.
     */
    @Override
    public int getPositionForSection(int section) {
        return mSectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int arg0) {
        return 0;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(mLayout, viewGroup, false);
        return new CountryViewHolder(view);
    }


    /**
     * Walks the list once and keeps each uppercased first letter the first time it appears,
     * recording that row's index with it. For Albania, Austria, Brazil the result is A, B at
     * positions 0 and 2. Letters come out in list order, so they are alphabetical only if the list
     * is sorted, and every countryName must be non-empty for charAt(0).
     */
    @Override
    public Object[] getSections() {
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
    public void onBindViewHolder(@NonNull final CountryViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        final CountriesWithNetwork responseModel = responseModelList.get(i);

        // Shows the letter header when an entry in positionList starts at this row; if several
        // entries match, the last one's letter is shown. With entries at 0 (A) and 3 (B), row 3
        // shows B.
        for (HeaderPositionModel position : positionList) {
            if (position.getPosition() == i) {
                viewHolder.index.setVisibility(View.VISIBLE);
                viewHolder.index.setText(position.getFirstLetter());
            }
        }
        viewHolder.countryName.setText(responseModel.countryName);

        // Clears labels from an earlier bind of this holder, so a rebind does not add a second set
        // of partner labels.
        viewHolder.networkView.removeAllViews();
        LinearLayout layoutView = viewHolder.networkView;
        // One label per partner, stacked in networkView with a 4dp bottom margin and cut to one
        // line with an ellipsis.
        for (NetworkPartner networkPartner : responseModel.networkPartners) {

            String partnerName = networkPartner.name;
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            int p8dp = context.getResources().getDimensionPixelSize(R.dimen.size_8dp);
            int p2dp = context.getResources().getDimensionPixelSize(R.dimen.size_2dp);
            textView.setPadding(p8dp, p2dp, p8dp, p2dp);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            textView.setGravity(Gravity.END);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.size_4dp));
            // Only "supported" gives gray text on white; any other value gives black text with a
            // black border. fromActivity must not be null, since equals is called on it.
            if (fromActivity.equals("supported")) {
                textView.setBackground(context.getResources().getDrawable(R.color.colorWhite, context.getTheme()));
                ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorGray6A, textView);
            } else {
                ActivityUtils.setTextColorFromResources(context, context.getResources(), R.color.colorBlack, textView);
                textView.setBackground(context.getResources().getDrawable(R.drawable.border_black, context.getTheme()));
            }
            // The dimension is already converted to pixels, so the size is set in px; the default
            // sp unit would scale it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.size_text_14sp));

            // Joins the technology names with slashes and puts the partner name in front, so
            // partner Net1 with 4G and 5G gives "Net1 4G/5G". A partner with no technologies gets
            // its name followed by a trailing space.
            String tech = "";
            for (Technology technology : networkPartner.technologies) {
                if (tech.equals("")) {
                    tech = technology.name;
                } else {
                    tech = tech.concat("/").concat(technology.name);
                }
            }
            tech = partnerName.concat(" ").concat(tech);
            textView.setText(tech);
            layoutView.addView(textView);

        }



        // Only when reason is "search" does a click record this country in AppState.searchHistory and
        // persist it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // reason must not be null; equals on it would throw, and the outer catch would
                    // then turn the tap into a no-op.
                    if (getReason(CountryAdapter.this).equals("search")){
                        try {
                            // The search screen holds the list newest first; it is turned back to
                            // the stored order (oldest first) before the update.
                            Collections.reverse(AppState.searchHistory);
                            // Finds the last index whose countryId matches the tapped country, so
                            // a country already in the history is moved to the end rather than
                            // added twice.
                            boolean isfound=false;
                            int position=0;
                            for (int k=0; k < AppState.searchHistory.size(); k++) {
                                if (AppState.searchHistory.get(k).countryId.equals(responseModel.countryId)){
                                    position=k;
                                    isfound=true;
                                }
                            }

                            if (isfound){
                                AppState.searchHistory.remove(position);
                            }
                            // Drops the oldest entry once five remain, so the list holds at most
                            // five after the add. Stored [A,B,C,D,E] plus a tap on F gives
                            // [B,C,D,E,F]; a tap on C instead removes C first, leaving four
                            // entries, and gives [A,B,D,E,C].
                            if (AppState.searchHistory.size() >= 5){
                                AppState.searchHistory.remove(0);
                            }
                            AppState.searchHistory.add(responseModel);
                            String json = new Gson().toJson(AppState.searchHistory);
                            // Newest first again, as the screen shows it and the next pick expects.
                            Collections.reverse(AppState.searchHistory);
                            // The JSON under "countryList" is the
                            // whole current list.
                            getContext(CountryAdapter.this).getSharedPreferences("MyLocalDataSavedPreferences", Context.MODE_PRIVATE).edit().putString("countryList", json).apply();

                        }catch (Exception e){
                            // A failure anywhere in the update is printed, and the tap has no
                            // further effect.
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Picasso loads the flag into the view with no callback; an exception thrown here is
            // printed so the rest of the bind still runs.
            Picasso.get().load(responseModel.countryRoundImage).into(viewHolder.flag, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops RecyclerView from reusing this holder for another position.
        viewHolder.setIsRecyclable(false);
    }

    /**
     * Static accessors that the anonymous click listener uses to read this adapter's context and
     * reason.
     */
    public static Context getContext(CountryAdapter countryAdapter) {
        return countryAdapter.context;
    }
    public static String getReason(CountryAdapter countryAdapter) {
        return countryAdapter.reason;
    }

    /**
     * Holds one row's views; index is the letter-header view, which onBindViewHolder shows only
     * when the row starts a group.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        ImageView flag;
        TextView countryName;
        TextView index;
        LinearLayout networkView;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.flag = itemView.findViewById(R.id.image_flag);
            this.countryName = itemView.findViewById(R.id.country_name);
            this.index = itemView.findViewById(R.id.name);
            this.networkView = itemView.findViewById(R.id.networkView);
        }
    }
}

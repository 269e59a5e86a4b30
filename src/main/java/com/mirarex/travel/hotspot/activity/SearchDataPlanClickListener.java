/*
 * Click handler for SearchDataPlanActivity. Type 0 closes the screen, hides the keyboard and
 * slides back to the left. Any other type clears the saved search history.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class SearchDataPlanClickListener implements View.OnClickListener {

    public final int type;
    public final SearchDataPlanActivity activity;

    public SearchDataPlanClickListener(SearchDataPlanActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                SearchDataPlanActivity activity = this.activity;
                activity.finish();
                SearchDataPlanActivity.hideKeyboard(activity);
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            default:
                // The history is replaced with a new empty list, which Gson serializes to "[]".
                // That string is stored under countryList in localPrefs, and the screen then
                // redraws its history view.
                AppState.searchHistory = new ArrayList<>();
                String json = new Gson().toJson(AppState.searchHistory);
                SearchDataPlanActivity activity4 = this.activity;
                SharedPreferences.Editor editor = activity4.localPrefs.edit();
                editor.putString("countryList", json);
                // apply writes to disk in the background, but the in-memory preferences already
                // hold the new value by the time loadSearchHistory runs.
                editor.apply();

                activity4.loadSearchHistory();
        }
    }
}

/*
 * Handles three kinds of tap on CountryDataPlanActivity, chosen by mode. Mode 0 closes the screen
 * with a left-to-right slide. Mode 1 opens SupportedCountriesActivity carrying details of the
 * first regional plan from AppState. Any other mode opens it carrying only the filter type of the
 * first global plan.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class CountryPlanClickListener implements View.OnClickListener {
   public final void onClick(View it) {
      switch(mode) {
         case 0 -> {
            activity.finish();
            // This must come right after finish so the custom slide replaces the default exit
            // animation.
            activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
         }
         case 1 -> {
            Intent intent = new Intent(activity, SupportedCountriesActivity.class);
            // A null plan list or an empty one throws here and is only printed. The extras already
            // added stay on the intent and the screen still opens, so SupportedCountriesActivity
            // may receive some of the five extras or none.
            try {
               intent.putExtra("data_plan_filter_type", AppState.dataPlanList.regionDataPlans.dataPlans.get(0).filterType);
               intent.putExtra("region_name", AppState.dataPlanList.regionDataPlans.dataPlans.get(0).coverageRegionName);
               intent.putExtra("region_id", AppState.dataPlanList.regionDataPlans.dataPlans.get(0).regionId);
               intent.putExtra("coverage_country_count", AppState.dataPlanList.regionDataPlans.dataPlans.get(0).coverageCountry);
               intent.putExtra("data_plan_coverage_country_name", AppState.dataPlanList.regionDataPlans.dataPlans.get(0).coverageCountryName);
            } catch (Exception e) {
               e.printStackTrace();
            }
            // This runs whether or not the extras were filled, so the target screen must cope with
            // missing keys.
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
         }
         default -> {
            Intent intent = new Intent(activity, SupportedCountriesActivity.class);
            try {
               // Only the filter type is sent for global plans. A failure leaves the intent with
               // no extras at all.
               intent.putExtra("data_plan_filter_type", AppState.dataPlanList.globalDataPlans.dataPlans.get(0).filterType);
            } catch (Exception e) {
               e.printStackTrace();
            }
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
         }
      }
   }
   public final int mode;
   public final CountryDataPlanActivity activity;

   public CountryPlanClickListener(CountryDataPlanActivity a, int mState) {
      this.mode = mState;
      this.activity = a;
   }
}

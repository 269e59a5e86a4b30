/*
 * Handles clicks on the plan detail screen, with the mode fixed at construction choosing the
 * action. Modes 0 and 1 both close the screen with a slide-out animation. Any other mode records
 * an analytics event and asks the activity to load the countries the plan covers, filtered as
 * global or by region according to the launching intent's extras.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import java.util.Date;
import java.util.HashMap;

import analytics.Analytics;
import travel.eskimo.esim.R;

public final class DataPlanDetailClickListener implements View.OnClickListener {

    /**
     * Set by the creator: 0 and 1 close the screen, and every other value opens the country list.
     */
    public final int mode;
    public final DataPlanDetailActivity ui;


    public DataPlanDetailClickListener(DataPlanDetailActivity ui, int id) {

        this.mode = id;
        this.ui = ui;
    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DataPlanDetailActivity activity0 = ui;
                activity0.finish();
                // Called right after finish() so the exit animation applies to this close.
                activity0.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            case 1:
                DataPlanDetailActivity activity1 = ui;
                activity1.finish();
                activity1.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            default:
                DataPlanDetailActivity activity2 = ui;
                // Defaults for a non-regional plan: type "GLOBAL" with an empty name.
                String networkFilterType = "GLOBAL", networkFilterName = "";
                // Only a plan_detail_type of exactly "regional" switches to region filtering; a
                // missing extra or any other value keeps "GLOBAL".
                if (activity2.planIntent.hasExtra("plan_detail_type") && activity2.planIntent.getStringExtra("plan_detail_type").equals("regional")) {
                    networkFilterType = "REGION";
                    // The region id comes from plan_detail_regional_id, or is empty when that
                    // extra is absent.
                    networkFilterName = activity2.planIntent.hasExtra("plan_detail_regional_id") ? activity2.planIntent.getStringExtra("plan_detail_regional_id") : "";
                }

                // Wrapped so that an analytics failure is only printed and the country fetch below
                // still runs.
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    // Sends an empty plan name when no plan is selected yet, so the event is still
                    // recorded.
                    params.put("plan_name", activity2.selectedPlan != null ? activity2.selectedPlan.name : "");
                    Analytics.instance.capture("event_country_networks_clicked", null,
                            params, null, null,
                            null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                activity2.fetchCountries(networkFilterType, networkFilterName);
                break;
        }
    }
}

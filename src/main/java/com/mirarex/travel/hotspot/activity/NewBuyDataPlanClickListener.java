/*
 * Handles the two buttons on the plan purchase screen. Mode 0 closes the screen with a slide-out.
 * Any other mode opens the supported countries screen with a slide-up animation. It copies five
 * extras from the launching intent: filter type, region name, region id, country count and
 * coverage country name.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import travel.eskimo.esim.R;

public final class NewBuyDataPlanClickListener implements View.OnClickListener {

    public final int mode;
    public final NewBuyDataPlanActivity ui;


    public NewBuyDataPlanClickListener(NewBuyDataPlanActivity activity, int id) {

        this.mode = id;
        this.ui = activity;
    }


    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                NewBuyDataPlanActivity activity0 = ui;
                activity0.finish();
                activity0.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            default:
                NewBuyDataPlanActivity activity1 = ui;
                Intent intent = new Intent(activity1, SupportedCountriesActivity.class);

                try {
                    // The filter type defaults to 0 when the extra is missing; the string extras
                    // pass on null when absent.
                    intent.putExtra("data_plan_filter_type", activity1.planIntent.getIntExtra("data_plan_filter_type", 0));
                    intent.putExtra("region_name", activity1.planIntent.getStringExtra("region_name"));
                    intent.putExtra("region_id", activity1.planIntent.getStringExtra("region_id"));
                    intent.putExtra("coverage_country_count", activity1.planIntent.getStringExtra("coverage_country_count"));
                    intent.putExtra("data_plan_coverage_country_name", activity1.planIntent.getStringExtra("data_plan_coverage_country_name"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity1.startActivity(intent);
                // Slide-up entry with slide-out-down exit, unlike the sideways animation used when
                // closing.
                activity1.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                break;
        }
    }
}

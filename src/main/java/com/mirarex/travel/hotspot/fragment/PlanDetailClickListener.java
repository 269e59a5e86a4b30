/*
 * Opens DataPlanDetailActivity for a suggested plan on the home screen, but only once
 * AppState.dataPlanDetails holds data. A click logs an event_visit_product_detail analytics event
 * tagged home_suggestion. It then builds an Intent carrying the trimmed header, the text from
 * txtPlanCounties, the type global, the first plan's icon and image code 01. Finally it starts the
 * activity and applies a slide transition.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.Intent;
import android.view.View;

import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import java.util.Date;
import java.util.HashMap;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class PlanDetailClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment fragment;
    /**
     * Must not be null, because it is trimmed on every click that passes the data check.
     */
    public final String header;

    public PlanDetailClickListener(HomeFragment fragment, String header, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.header = header;
    }

    @Override
    public final void onClick(final View view) {

        // Mode 0 and every other mode run identical steps.
        if (mode == 0) {
            // Nothing happens when dataPlanDetails is null or empty. Its first element must be an
            // EsimDataPlanDetail, because its icon is read through a cast.
            if (AppState.dataPlanDetails != null && !AppState.dataPlanDetails.isEmpty()) {
                // An analytics failure is only printed and does not stop the navigation.
                try {
                    final HashMap<String, Object> props = new HashMap<String, Object>();
                    props.put("source", "home_suggestion");

                    analytics.Analytics.client.capture(
                            "event_visit_product_detail",
                            null,
                            props,
                            null,
                            null,
                            null,
                            new Date()
                    );
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                Intent intent = new Intent(fragment.getActivity(), DataPlanDetailActivity.class);
                // Surrounding whitespace is removed, so a header of "  Global  " is sent as
                // "Global".
                intent.putExtra("plan_detail_header", header.trim());
                intent.putExtra("plan_detail_sub", fragment.txtPlanCounties.getText().toString());
                intent.putExtra("plan_detail_type", "global");
                // Only the first plan's icon is sent, whichever plan the header names.
                intent.putExtra("plan_detail_image", ((EsimDataPlanDetail) AppState.dataPlanDetails.get(0)).icon);

                intent.putExtra("plan_detail_image_code", "01");

                fragment.getActivity().startActivity(intent);
                // overridePendingTransition must be called right after startActivity for it to
                // apply to this launch.
                fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            return;
        }

        // This is the same guard as in mode 0: a null or empty dataPlanDetails makes the click do
        // nothing.
        if (AppState.dataPlanDetails != null && !AppState.dataPlanDetails.isEmpty()) {
            try {
                final HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("source", "home_suggestion");

                analytics.Analytics.client.capture(
                        "event_visit_product_detail",
                        null,
                        props,
                        null,
                        null,
                        null,
                        new Date()
                );
            } catch (final Exception ex2) {
                ex2.printStackTrace();
            }
            Intent intent = new Intent(fragment.getActivity(), DataPlanDetailActivity.class);
            intent.putExtra("plan_detail_header", header.trim());
            intent.putExtra("plan_detail_sub", fragment.txtPlanCounties.getText().toString());
            intent.putExtra("plan_detail_type", "global");
            // The cast to EsimDataPlanDetail applies here too, and only to the first element.
            intent.putExtra("plan_detail_image", ((EsimDataPlanDetail) AppState.dataPlanDetails.get(0)).icon);

            intent.putExtra("plan_detail_image_code", "01");

            // The launch goes through the fragment's activity, so the fragment must be attached
            // when it is clicked.
            fragment.getActivity().startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

    }
}

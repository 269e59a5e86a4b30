/*
 * Dispatches a click to a group, fixed-plan or country handler according to kind, casting the
 * stored target and payload first. Both are fixed at construction, so each listener instance
 * always calls the same handler with the same item.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;

import com.mirarex.travel.hotspot.model.DataPlanGroup;
import com.mirarex.travel.hotspot.model.FixedDataPlan;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DataPlanGroupAdapter.GroupVH.onGroupClick((DataPlanGroupAdapter.GroupVH)this.target, (DataPlanGroup)this.payload, view);
                return;
            case 1:
                FixedDataPlanAdapter.VH.onFixedPlanClick((FixedDataPlanAdapter.VH)this.target, (FixedDataPlan)this.payload, view);
                return;
            // Every kind except 0 and 1 selects the country handler.
            default:
                CountryItemAdapter.onCountryClick((CountryItemAdapter)this.target, (ResCountriesWithNetwork.CountriesWithNetwork)this.payload, view);
                return;
        }
    }
}

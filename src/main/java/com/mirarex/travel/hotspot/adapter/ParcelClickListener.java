/*
 * Routes a click to one of four static handlers chosen by kind, so one listener class serves both
 * the plan adapter and the partner adapters. The fields are set once in the constructor and are
 * cast on each click to the types the chosen handler expects, so a kind paired with the wrong
 * arguments fails with ClassCastException only when the view is tapped.
 */
package com.mirarex.travel.hotspot.adapter;

import android.os.Parcelable;
import android.view.View;

import com.mirarex.travel.hotspot.model.Affiliate;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.PlansHeader;

public final class ParcelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Parcelable parcel;
    public final Object extra;

    /**
     * The arguments come in a different order from the fields: target, parcel, extra, then kind
     * last.
     */
    public ParcelClickListener(Object obj, Parcelable parcelable, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.parcel = parcelable;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FixedDataPlanAdapter.VH.onPlanHeaderClick((FixedDataPlanAdapter.VH)this.target, (EsimDataPlanDetail)this.parcel, (PlansHeader)this.extra, view);
                return;
            case 1:
                FixedDataPlanAdapter.VH.onPlanDetailClick((FixedDataPlanAdapter.VH)this.target,
                        (EsimDataPlanDetail)this.parcel, (String)this.extra, view);
                return;
            case 2:
                ActivePartnerAdapter.onCardClick((ActivePartnerAdapter)this.target, (Affiliate)this.parcel, (String)this.extra, view);
                return;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                AffiliateAdapter.onCashbackClick((AffiliateAdapter)this.target, (Affiliate)this.parcel, (String)this.extra, view);
                return;
        }
    }
}

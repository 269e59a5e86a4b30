/*
 * Attaches the seven view fields of a data-plan card holder to the views in its inflated layout,
 * and detaches them again. The constructor finds each view by resource id and casts it to the
 * field's type, so binding throws if the layout lacks one of these ids or holds a view of another
 * type. unbind clears the holder reference and then every field, and a second call throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class OtherDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private OtherDataPlanAdapter.TravelConnectedHolder target;

    public OtherDataPlanAdapter$TravelConnectedHolder_ViewBinding(OtherDataPlanAdapter.TravelConnectedHolder travelConnectedHolder, View view) {
        this.target = travelConnectedHolder;
        travelConnectedHolder.dataPlanMainView = Utils.findRequiredViewAsType(view, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
        travelConnectedHolder.txtType = Utils.castView(Utils.findRequiredView(view, R.id.txt_type, "field 'txtType'"), R.id.txt_type, "field 'txtType'", TextView.class);
        travelConnectedHolder.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
        travelConnectedHolder.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        travelConnectedHolder.txtTopLabel = Utils.castView(Utils.findRequiredView(view, R.id.txt_top_label, "field 'txtTopLabel'"), R.id.txt_top_label, "field 'txtTopLabel'", TextView.class);
        // txtBuy is bound to the txt_bottom_section id, so the layout needs no view named after
        // the field.
        travelConnectedHolder.txtBuy = Utils.castView(Utils.findRequiredView(view, R.id.txt_bottom_section, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
        travelConnectedHolder.dataPlanImgView = Utils.castView(Utils.findRequiredView(view, R.id.data_plan_img_view, "field 'dataPlanImgView'"), R.id.data_plan_img_view, "field 'dataPlanImgView'", ImageView.class);
    }

    public void unbind() {
        OtherDataPlanAdapter.TravelConnectedHolder travelConnectedHolder = this.target;
        if (travelConnectedHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that any later unbind fails the null check
        // above instead of touching the holder again.
        this.target = null;
        travelConnectedHolder.dataPlanMainView = null;
        travelConnectedHolder.txtType = null;
        travelConnectedHolder.txtName = null;
        travelConnectedHolder.txtPrice = null;
        travelConnectedHolder.txtTopLabel = null;
        travelConnectedHolder.txtBuy = null;
        travelConnectedHolder.dataPlanImgView = null;
    }
}

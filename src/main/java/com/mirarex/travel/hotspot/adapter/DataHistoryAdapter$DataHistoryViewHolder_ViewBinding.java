/*
 * Binds the seven view fields of a DataHistoryViewHolder to the views of a history row and
 * releases them again. The constructor finds each view by id in the source and casts it to the
 * field's type: a LinearLayout, four TextViews, a MaterialCardView and an ImageView. Butter Knife
 * fails the lookup when a required view is missing. unbind may run once: it nulls every field and
 * the target, and a second call finds the target null and throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class DataHistoryAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder {
    private DataHistoryAdapter.DataHistoryViewHolder target;

    public DataHistoryAdapter$DataHistoryViewHolder_ViewBinding(DataHistoryAdapter.DataHistoryViewHolder target, View source) {
        this.target = target;
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.data_history_layout, "field 'linearLayout'", LinearLayout.class);
        // These fields are looked up and cast in two steps, so an id that is absent and a view of
        // the wrong type each fail with the field's name in the message.
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.from = Utils.castView(Utils.findRequiredView(source, R.id.from, "field 'from'"), R.id.from, "field 'from'", TextView.class);
        target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        target.statusCard = Utils.castView(Utils.findRequiredView(source, R.id.status_card, "field 'statusCard'"), R.id.status_card, "field 'statusCard'", MaterialCardView.class);
        target.icPlan = Utils.castView(Utils.findRequiredView(source, R.id.ic_plan, "field 'icPlan'"), R.id.ic_plan, "field 'icPlan'", ImageView.class);
    }

    public void unbind() {
        DataHistoryAdapter.DataHistoryViewHolder dataHistoryViewHolder = this.target;
        if (dataHistoryViewHolder != null) {
            this.target = null;
            dataHistoryViewHolder.linearLayout = null;
            dataHistoryViewHolder.date = null;
            dataHistoryViewHolder.name = null;
            dataHistoryViewHolder.from = null;
            dataHistoryViewHolder.status = null;
            dataHistoryViewHolder.statusCard = null;
            dataHistoryViewHolder.icPlan = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

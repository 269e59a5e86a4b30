/*
 * Connects a PopularDataAmountHolder to its row view. The constructor finds the required
 * button_filter view by id, casts it to TextView and stores it on the holder. unbind clears that
 * field and the target, and a second unbind throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class DataAmountAdapter$PopularDataAmountHolder_ViewBinding implements Unbinder {
    private DataAmountAdapter.PopularDataAmountHolder target;

    public DataAmountAdapter$PopularDataAmountHolder_ViewBinding(DataAmountAdapter.PopularDataAmountHolder target, View source) {
        this.target = target;
        target.button_filter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'button_filter'", TextView.class);
    }

    public void unbind() {
        DataAmountAdapter.PopularDataAmountHolder popularDataAmountHolder = this.target;
        if (popularDataAmountHolder != null) {
            this.target = null;
            popularDataAmountHolder.button_filter = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * ButterKnife binding for CountryCodeSelectAdapter.Holder: the constructor finds the radio icon
 * and the title view in the row and stores them in the holder, and unbind clears them. The
 * required-view lookups fail when a view is missing, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CountryCodeSelectAdapter$Holder_ViewBinding implements Unbinder {
    private CountryCodeSelectAdapter.Holder target;

    public CountryCodeSelectAdapter$Holder_ViewBinding(CountryCodeSelectAdapter.Holder holder, View view) {
        this.target = holder;
        holder.rbItem = Utils.findRequiredViewAsType(view, R.id.rb_item, "field 'rbItem'", ImageView.class);
        holder.mTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_item, "field 'mTitle'"), R.id.txt_item, "field 'mTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CountryCodeSelectAdapter.Holder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.rbItem = null;
            holder.mTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Attaches a partner row holder's selection icon and title to the views in its layout, and
 * detaches them. A missing or mistyped view makes the constructor throw. unbind clears the
 * reference and both fields, and a second unbind throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PartnerSelectAdapter$Holder_ViewBinding implements Unbinder {
    private PartnerSelectAdapter.Holder target;

    public PartnerSelectAdapter$Holder_ViewBinding(PartnerSelectAdapter.Holder holder, View view) {
        this.target = holder;
        holder.rbItem = Utils.findRequiredViewAsType(view, R.id.rb_item, "field 'rbItem'", ImageView.class);
        holder.mTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_item, "field 'mTitle'"), R.id.txt_item, "field 'mTitle'", TextView.class);
    }

    public void unbind() {
        PartnerSelectAdapter.Holder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind fails the null check above.
        this.target = null;
        holder.rbItem = null;
        holder.mTitle = null;
    }
}

/*
 * Binds LanguageSelectAdapter.Holder's radio icon and title fields to their views by id, and
 * clears them on unbind. A missing id throws at binding time, and a second unbind throws
 * IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class LanguageSelectAdapter$Holder_ViewBinding implements Unbinder
{
    private LanguageSelectAdapter.Holder target;

    public LanguageSelectAdapter$Holder_ViewBinding(LanguageSelectAdapter.Holder target, View source)
    {
        this.target = target;
        target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
        target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"), R.id.txt_item, "field 'mTitle'", TextView.class);
    }

    public void unbind() {
        LanguageSelectAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind hits the null check.
        this.target = null;
        target.rbItem = null;
        target.mTitle = null;
    }
}

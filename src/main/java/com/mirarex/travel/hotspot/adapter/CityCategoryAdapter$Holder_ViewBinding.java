/*
 * Connects a CityCategoryAdapter.Holder to its banner image, title and count views by id when
 * constructed. It releases those references on unbind, which may be called only once.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CityCategoryAdapter$Holder_ViewBinding implements Unbinder {

    private CityCategoryAdapter.Holder target;

    public CityCategoryAdapter$Holder_ViewBinding(CityCategoryAdapter.Holder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class, and the message names the field.
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtFounds = Utils.castView(Utils.findRequiredView(source, R.id.txt_founds, "field 'txtFounds'"), R.id.txt_founds, "field 'txtFounds'", TextView.class);
    }

    @Override
    public void unbind() {
        CityCategoryAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The binding is marked cleared before the holder's fields are nulled.
        this.target = null;

        target.imgBanner = null;
        target.txtTitle = null;
        target.txtFounds = null;
    }
}

/*
 * Binds the view fields of IntroPopularAdapter.DataHistoryViewHolder to views in a row layout, and
 * can later clear them. The constructor looks up each required view by id and casts it to the
 * field's type. unbind nulls the same four fields so the views can be released, and it may be
 * called only once.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import travel.eskimo.esim.R;

public class IntroPopularAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder
{
    private IntroPopularAdapter.DataHistoryViewHolder target;

    public IntroPopularAdapter$DataHistoryViewHolder_ViewBinding(IntroPopularAdapter.DataHistoryViewHolder target,
                                                                 View source)
    {
        this.target = target;
        // The required lookups throw IllegalStateException naming the field when an id is missing
        // from the layout, so a row layout without any of these four ids fails when the holder is
        // created.
        target.networkView = Utils.findRequiredViewAsType(source, R.id.networkView, "field 'networkView'", LinearLayout.class);
        target.countryName = Utils.castView(Utils.findRequiredView(source, R.id.country_name, "field 'countryName'"), R.id.country_name, "field 'countryName'", TextView.class);
        target.imgFlag = Utils.castView(Utils.findRequiredView(source, R.id.image_flag, "field 'imgFlag'"), R.id.image_flag, "field 'imgFlag'", CircleImageView.class);
        target.arrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'arrow'"), R.id.img_arrow, "field 'arrow'", ImageView.class);
    }

    public void unbind() {
        IntroPopularAdapter.DataHistoryViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.networkView = null;
        target.countryName = null;
        target.imgFlag = null;
        target.arrow = null;
    }
}

/*
 * Binds the toolbar and its title view onto a PersonalInformationActivity and keeps the activity
 * so that unbind can later clear both fields.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and cleared by the first unbind, which is how a repeated unbind is
     * detected.
     */
    private PersonalInformationActivity target;

    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source)
    {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", androidx.appcompat.widget.Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", android.widget.TextView.class);
    }

    /**
     * The first call nulls both fields and the stored target, and any later call throws
     * IllegalStateException.
     */
    @Override
    public void unbind()
    {
        PersonalInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
    }
}

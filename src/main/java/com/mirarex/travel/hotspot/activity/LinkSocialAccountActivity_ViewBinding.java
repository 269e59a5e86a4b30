/*
 * Fills LinkSocialAccountActivity's annotated fields from the inflated layout, using one required
 * lookup per field with a cast to the field's declared type. ButterKnife.bind in onCreate runs
 * this, so a missing id or wrong widget type throws there, before the toolbar, labels or switches
 * are used. No listeners are attached here; onCreate sets the switch listeners itself. unbind is
 * empty and leaves the fields set.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import travel.eskimo.esim.R;

public class LinkSocialAccountActivity_ViewBinding implements Unbinder {
    public LinkSocialAccountActivity_ViewBinding(LinkSocialAccountActivity linkSocial, View view) {
        // The toolbar uses the combined find-and-cast helper, which fails in the same way as the
        // two-step lookups below.
        linkSocial.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        linkSocial.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // The switches are bound as SwitchButton, so the layout must use that widget for these
        // ids.
        linkSocial.switchFacebook = Utils.castView(Utils.findRequiredView(view, R.id.switch_facebook, "field 'switchFacebook'"), R.id.switch_facebook, "field 'switchFacebook'", SwitchButton.class);
        linkSocial.switchGoogle = Utils.castView(Utils.findRequiredView(view, R.id.switch_google, "field 'switchGoogle'"), R.id.switch_google, "field 'switchGoogle'", SwitchButton.class);
        // Both sections keep whatever visibility the layout gives them until the
        // social_account_list reply shows or hides them.
        linkSocial.facebookSection = Utils.castView(Utils.findRequiredView(view, R.id.facebook_section, "field 'facebookSection'"), R.id.facebook_section, "field 'facebookSection'", ConstraintLayout.class);
        linkSocial.googleSection = Utils.castView(Utils.findRequiredView(view, R.id.google_section, "field 'googleSection'"), R.id.google_section, "field 'googleSection'", ConstraintLayout.class);
        linkSocial.lblMobileNo = Utils.castView(Utils.findRequiredView(view, R.id.lbl_mobile_no, "field 'lblMobileNo'"), R.id.lbl_mobile_no, "field 'lblMobileNo'", TextView.class);
        linkSocial.lblConfirmation = Utils.castView(Utils.findRequiredView(view, R.id.lbl_confirmation, "field 'lblConfirmation'"), R.id.lbl_confirmation, "field 'lblConfirmation'", TextView.class);
    }

    /**
     * Nothing is released, so the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}

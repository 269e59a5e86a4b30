/*
 * Assigns the referral data plan screen's views to fields of ReferralDataPlanActivity and attaches
 * click listeners to its redeem and check buttons. Each lookup goes through ButterKnife's Utils,
 * which throws with the quoted field name if the id is absent or the view is not of the requested
 * class. The layout and the field types must therefore stay in step. Most views, such as the plan
 * image, gift title, GB amount and price texts, are bound without listeners.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class ReferralDataPlanActivity_ViewBinding implements Unbinder {
    public ReferralDataPlanActivity_ViewBinding(final ReferralDataPlanActivity referralDataPlanActivity, View view) {
        // beforeSign uses findRequiredViewAsType, which does the lookup and the type check in one
        // call. The other fields do the same two steps as nested calls, with the same effect.
        referralDataPlanActivity.beforeSign = Utils.findRequiredViewAsType(view, R.id.before_sign, "field 'beforeSign'", ConstraintLayout.class);
        referralDataPlanActivity.imgDataPlan1 = Utils.castView(Utils.findRequiredView(view, R.id.data_plan_image, "field 'imgDataPlan1'"), R.id.data_plan_image, "field 'imgDataPlan1'", ImageView.class);
        referralDataPlanActivity.mAppBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        referralDataPlanActivity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        referralDataPlanActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The redeem button is fetched as a plain View first, so the same object can be stored as
        // a Button and also given its listener.
        View viewB = Utils.findRequiredView(view, R.id.btn_redeem, "field 'btnRedeem' and method 'onReddem'");
        referralDataPlanActivity.btnRedeem = Utils.castView(viewB, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
        // Both buttons share ReferralDataPlanActionListener, built with the activity and index 0
        // here and index 1 for btnCheck2. The index is the only thing that tells the two apart.
        viewB.setOnClickListener(new ReferralDataPlanActionListener(referralDataPlanActivity,0));
        View viewB2 = Utils.findRequiredView(view, R.id.btn_check_2, "field 'btnCheck2' and method 'onClickCheck'");
        referralDataPlanActivity.btnCheck2 = Utils.castView(viewB2, R.id.btn_check_2, "field 'btnCheck2'", Button.class);
        viewB2.setOnClickListener(new ReferralDataPlanActionListener(referralDataPlanActivity,1));
        // The gift title is bound from the generic id title rather than a gift-specific id, so
        // changing the type of the view with that id in the layout breaks this binding.
        referralDataPlanActivity.giftTitle = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'giftTitle'"), R.id.title, "field 'giftTitle'", TextView.class);
        referralDataPlanActivity.topImageSection = Utils.castView(Utils.findRequiredView(view, R.id.top_image_section, "field 'topImageSection'"), R.id.top_image_section, "field 'topImageSection'", CardView.class);
        referralDataPlanActivity.esimType = Utils.castView(Utils.findRequiredView(view, R.id.esim_type, "field 'esimType'"), R.id.esim_type, "field 'esimType'", TextView.class);
        referralDataPlanActivity.txtGbAmount = Utils.castView(Utils.findRequiredView(view, R.id.txt_gb_amount, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
        referralDataPlanActivity.txtGb = Utils.castView(Utils.findRequiredView(view, R.id.txt_gb, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
        referralDataPlanActivity.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        referralDataPlanActivity.imgGlobal = Utils.castView(Utils.findRequiredView(view, R.id.img_global, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
        referralDataPlanActivity.liContentView = Utils.castView(Utils.findRequiredView(view, R.id.content_view, "field 'liContentView'"), R.id.content_view, "field 'liContentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}

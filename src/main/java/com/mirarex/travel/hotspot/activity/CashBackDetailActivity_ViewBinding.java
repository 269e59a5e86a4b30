/*
 * Binds CashBackDetailActivity's view fields by resource id and keeps the target so unbind can
 * clear them later. Each lookup throws on a missing id or a wrong view type, naming the field in
 * the message. unbind clears target before touching the fields, so a second call throws instead of
 * running again.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class CashBackDetailActivity_ViewBinding implements Unbinder {
    private CashBackDetailActivity target;

    public CashBackDetailActivity_ViewBinding(CashBackDetailActivity cashBackDetailActivity,View view){
        this.target=cashBackDetailActivity;
        cashBackDetailActivity.mAppBar=Utils.findRequiredViewAsType(view,R.id.app_bar,"field 'mAppBar'",AppBarLayout.class);
        cashBackDetailActivity.mToolBar=Utils.castView(Utils.findRequiredView(view,R.id.toolbar,"field 'mToolBar'"),R.id.toolbar,"field 'mToolBar'",Toolbar.class);
        cashBackDetailActivity.bottomScrollerView=Utils.castView(Utils.findRequiredView(view,R.id.bottom_scroller_view,"field 'bottomScrollerView'"),R.id.bottom_scroller_view,"field 'bottomScrollerView'",NestedScrollView.class);
        cashBackDetailActivity.mHeaderFrame=Utils.castView(Utils.findRequiredView(view,R.id.header_frame,"field 'mHeaderFrame'"),R.id.header_frame,"field 'mHeaderFrame'",RelativeLayout.class);
        cashBackDetailActivity.mainLayout=Utils.castView(Utils.findRequiredView(view,R.id.main_layout,"field 'mainLayout'"),R.id.main_layout,"field 'mainLayout'",ConstraintLayout.class);
        cashBackDetailActivity.mToolbarTitle=Utils.castView(Utils.findRequiredView(view,R.id.toolbar_title,"field 'mToolbarTitle'"),R.id.toolbar_title,"field 'mToolbarTitle'",TextView.class);
    }

    @Override
    public void unbind(){
        CashBackDetailActivity target=this.target;
        // Repeated unbind is rejected here, because target is null after the first call.
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        // Only the view fields bound in the constructor are cleared; bottomSheetBehavior and self
        // in the activity keep their references.
        target.mAppBar=null;
        target.mToolBar=null;
        target.bottomScrollerView=null;
        target.mHeaderFrame=null;
        target.mainLayout=null;
        target.mToolbarTitle=null;
    }
}

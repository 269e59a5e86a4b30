package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Binds each Holder field by looking up its id in the item view and casting to the field's
 * declared type.
 */
public class CashbackClickEventsAdapter$Holder_ViewBinding implements Unbinder {
   private CashbackClickEventsAdapter.Holder target;

   public CashbackClickEventsAdapter$Holder_ViewBinding(CashbackClickEventsAdapter.Holder target, View view) {
      this.target = target;
      // txtName is bound to the view with id img_delete, matching the annotation on the Holder
      // field.
      target.txtName = (TextView)ViewFinder.findViewAsType(view, R.id.img_delete, "field 'txtName'", TextView.class);
      target.txtDate = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.txt_date, view, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
      target.txtStatus = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.txt_status, view, "field 'txtStatus'"), R.id.txt_status, "field 'txtStatus'", TextView.class);
      target.content1 = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.content1, view, "field 'content1'"), R.id.content1, "field 'content1'", TextView.class);
      target.content2 = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.content2, view, "field 'content2'"), R.id.content2, "field 'content2'", TextView.class);
      target.content3 = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.content3, view, "field 'content3'"), R.id.content3, "field 'content3'", TextView.class);
      target.content4 = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.content4, view, "field 'content4'"), R.id.content4, "field 'content4'", TextView.class);
      target.txtAmount = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.txt_amount, view, "field 'txtAmount'"), R.id.txt_amount, "field 'txtAmount'", TextView.class);
      target.txtOrderId = (TextView)ViewFinder.castView(ViewFinder.findView(R.id.txt_order_id, view, "field 'txtOrderId'"), R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
      target.ImgStatus = (ImageView)ViewFinder.castView(ViewFinder.findView(R.id.status_image, view, "field 'ImgStatus'"), R.id.status_image, "field 'ImgStatus'", ImageView.class);
      target.expandableLayout = (LinearLayout)ViewFinder.castView(ViewFinder.findView(R.id.expandableLayout1, view, "field 'expandableLayout'"), R.id.expandableLayout1, "field 'expandableLayout'", LinearLayout.class);
   }

   /**
    * Clears the view references on the holder. A second call throws.
    */
   public void unbind() {
      CashbackClickEventsAdapter.Holder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared before the fields so that any repeat unbind hits the exception.
         this.target = null;
         target.txtName = null;
         target.txtDate = null;
         target.txtStatus = null;
         target.content1 = null;
         target.content2 = null;
         target.content3 = null;
         target.content4 = null;
         target.txtAmount = null;
         target.txtOrderId = null;
         target.ImgStatus = null;
         target.expandableLayout = null;
      }
   }
}

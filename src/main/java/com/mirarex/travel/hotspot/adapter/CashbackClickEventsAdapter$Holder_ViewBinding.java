/*
 * Wires the views of one cashback list row into the fields of CashbackClickEventsAdapter.Holder
 * and later releases them. The constructor looks up each view by id inside the row and stores it
 * on the holder. unbind then drops the holder reference and nulls every field, so it can succeed
 * only once per binding object.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CashbackClickEventsAdapter$Holder_ViewBinding implements Unbinder {
   /**
    * Holder being filled. unbind sets it to null, and a later unbind call uses that null to detect
    * that it already ran.
    */
   private CashbackClickEventsAdapter.Holder target;

   public CashbackClickEventsAdapter$Holder_ViewBinding(CashbackClickEventsAdapter.Holder target, View view) {
      this.target = target;
      target.txtName = Utils.findRequiredViewAsType(view, R.id.img_delete, "field 'txtName'", TextView.class);
      target.txtDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
      target.txtStatus = Utils.castView(Utils.findRequiredView(view, R.id.txt_status, "field 'txtStatus'"), R.id.txt_status, "field 'txtStatus'", TextView.class);
      target.content1 = Utils.castView(Utils.findRequiredView(view, R.id.content1, "field 'content1'"), R.id.content1, "field 'content1'", TextView.class);
      target.content2 = Utils.castView(Utils.findRequiredView(view, R.id.content2, "field 'content2'"), R.id.content2, "field 'content2'", TextView.class);
      target.content3 = Utils.castView(Utils.findRequiredView(view, R.id.content3, "field 'content3'"), R.id.content3, "field 'content3'", TextView.class);
      target.content4 = Utils.castView(Utils.findRequiredView(view, R.id.content4, "field 'content4'"), R.id.content4, "field 'content4'", TextView.class);
      target.txtAmount = Utils.castView(Utils.findRequiredView(view, R.id.txt_amount, "field 'txtAmount'"), R.id.txt_amount, "field 'txtAmount'", TextView.class);
      target.txtOrderId = Utils.castView(Utils.findRequiredView(view, R.id.txt_order_id, "field 'txtOrderId'"), R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
      target.ImgStatus = Utils.castView(Utils.findRequiredView(view, R.id.status_image, "field 'ImgStatus'"), R.id.status_image, "field 'ImgStatus'", ImageView.class);
      target.expandableLayout = Utils.castView(Utils.findRequiredView(view, R.id.expandableLayout1, "field 'expandableLayout'"), R.id.expandableLayout1, "field 'expandableLayout'", LinearLayout.class);
   }

   /**
    * A second call finds target already null and throws IllegalStateException.
    */
   public void unbind() {
      CashbackClickEventsAdapter.Holder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The reference is cleared before the fields, then each bound field is nulled so the
         // holder keeps no view of the row.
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

package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import q7.b_2;

import travel.eskimo.esim.R;

public class CashbackStatusAdapter$Holder_ViewBinding implements Unbinder {
  private CashbackStatusAdapter.Holder target;

  public CashbackStatusAdapter$Holder_ViewBinding(CashbackStatusAdapter.Holder target, View source) {
    this.target = target;

    target.txtName = b_2.c(source, R.id.img_delete, "field 'txtName'", TextView.class);
    target.txtDate = b_2.a(b_2.b(R.id.txt_date, source, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtStatus = b_2.a(b_2.b(R.id.txt_status, source, "field 'txtStatus'"), R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.content1 = b_2.a(b_2.b(R.id.content1, source, "field 'content1'"), R.id.content1, "field 'content1'", TextView.class);
    target.content2 = b_2.a(b_2.b(R.id.content2, source, "field 'content2'"), R.id.content2, "field 'content2'", TextView.class);
    target.content3 = b_2.a(b_2.b(R.id.content3, source, "field 'content3'"), R.id.content3, "field 'content3'", TextView.class);
    target.content4 = b_2.a(b_2.b(R.id.content4, source, "field 'content4'"), R.id.content4, "field 'content4'", TextView.class);
    target.txtAmount = b_2.a(b_2.b(R.id.txt_amount, source, "field 'txtAmount'"), R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtOrderId = b_2.a(b_2.b(R.id.txt_order_id, source, "field 'txtOrderId'"), R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.ImgStatus = b_2.a(b_2.b(R.id.status_image, source, "field 'ImgStatus'"), R.id.status_image, "field 'ImgStatus'", ImageView.class);
    target.expandableLayout = b_2.a(b_2.b(R.id.expandableLayout1, source, "field 'expandableLayout'"), R.id.expandableLayout1, "field 'expandableLayout'", LinearLayout.class);
  }

  /**
   * Can run only once. The target is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  public void unbind() {
    CashbackStatusAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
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

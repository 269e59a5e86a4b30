/*
 * Abstract OtpBoxKeyListener base holding one static DefaultFlowController.Companion, constructed
 * with a null argument.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.OtpBoxKeyListener;

public abstract class FlowControllerBase implements OtpBoxKeyListener {
   public static final DefaultFlowController.Companion companion = new DefaultFlowController.Companion(null);
}

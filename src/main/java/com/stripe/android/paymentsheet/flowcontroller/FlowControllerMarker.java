/*
 * Interface with no members, implemented by EmptyFlowControllerCallback.
 */
package com.stripe.android.paymentsheet.flowcontroller;

public interface FlowControllerMarker {
}

/*
 * Empty final class whose only content is implementing the FlowControllerMarker interface.
 */
package com.stripe.android.paymentsheet.flowcontroller;

public final class EmptyFlowControllerCallback implements FlowControllerMarker {
}

/*
 * Holds four shared FlowControllerMode constants, each created once in the static initializer with
 * the integer arguments 1 through 4; the abstract class has no other members.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import provision.FlowControllerMode;

public abstract class FlowControllerModes {
   public static final FlowControllerMode MODE_ONE;
   public static final FlowControllerMode MODE_TWO;
   public static final FlowControllerMode MODE_THREE;
   public static final FlowControllerMode MODE_FOUR;

   static {
      MODE_ONE = new FlowControllerMode(1);
      MODE_TWO = new FlowControllerMode(2);
      MODE_THREE = new FlowControllerMode(3);
      MODE_FOUR = new FlowControllerMode(4);
   }
}

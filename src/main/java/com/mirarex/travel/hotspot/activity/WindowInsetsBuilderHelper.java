/*
 * Gathers static one-call wrappers around the platform WindowInsets.Builder, creating an empty
 * builder or one copied from existing insets and setting several inset kinds on it. Callers create
 * a builder first, then pass it with an android.graphics.Insets value to the setters; each setter
 * changes that builder in place and returns nothing.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {
   public static WindowInsets.Builder newBuilder() {
      return new WindowInsets.Builder();
   }

   public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void readTopInset(Insets insets) {
      int top = insets.top;
   }

   public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }
}

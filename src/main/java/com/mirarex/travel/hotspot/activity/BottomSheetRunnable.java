/*
 * Sizes a bottom sheet to its content: when run, it uses the given view's current height as the
 * peek height of the sheet behaviour on that view's parent, and for any type other than 0 it also
 * expands the sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetRunnable implements Runnable {
	public final int type;
	public final View view;

	public BottomSheetRunnable(View view, int type) {
		this.type = type;
		this.view = view;
	}

	@Override
	public final void run() {
		int type = this.type;
		View view = this.view;

		switch (type) {
			case 0:
				// The parent is the sheet itself; BottomSheetBehavior.from throws
				// IllegalArgumentException unless that parent's layout params carry a
				// BottomSheetBehavior.
				BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
				// Type 0 only applies the height. Other types also expand it (state 3).
				behavior.setPeekHeight(view.getHeight());
				return;
			case 1:
				BottomSheetBehavior behavior2 = BottomSheetBehavior.from((View) view.getParent());
				behavior2.setPeekHeight(view.getHeight());
				behavior2.setState(3);
				return;
			default:
				BottomSheetBehavior behavior3 = BottomSheetBehavior.from((View) view.getParent());
				behavior3.setPeekHeight(view.getHeight());
				behavior3.setState(3);
				return;
		}
	}
}

/*
 * Keeps an IndicatorView in step with a pager: each selected page position becomes the indicator's
 * active index, and invalidate requests a redraw so the change becomes visible.
 */
package ixrerex.defaultui;

import com.ixrerex.defaultui.view.IndicatorView;

import pager.PageSelectionCallback;

public final class IndicatorPageListener extends PageSelectionCallback {
    public final IndicatorView indicator;

    public IndicatorPageListener(IndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int position) {
        indicator.indicatorActive = position;
        indicator.invalidate();
    }
}

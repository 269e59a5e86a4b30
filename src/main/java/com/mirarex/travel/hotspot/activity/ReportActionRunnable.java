/*
 * Click handler for ReportMissingCashBackActivity. It extends ButterKnife's
 * DebouncingOnClickListener, so a rapid repeat click is dropped before doClick runs. Mode 0
 * submits the report, and any other mode opens the PDF upload.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportActionRunnable extends DebouncingOnClickListener {

    public final int mode;
    public final ReportMissingCashBackActivity activity;

    public ReportActionRunnable(
            ReportMissingCashBackActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        int mode = this.mode;
        ReportMissingCashBackActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.onClickSubmit();
                break;
            default:
                activity.onClickUploadPdf();
                break;
        }
    }
}

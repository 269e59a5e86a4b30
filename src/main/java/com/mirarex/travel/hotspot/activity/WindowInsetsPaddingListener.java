/*
 * Applies window insets to a screen's root view and its optional app bar. The root keeps its
 * existing top padding, gets zero left and right padding, and gets bottom padding equal to the
 * navigation bar inset. The app bar, when present, gets top padding equal to the system bars' top
 * inset and zero on its other sides. The mode picks a switch branch, but every branch, including
 * the default, performs the same steps, so all modes currently behave identically. Each call
 * returns WindowInsets.CONSUMED instead of the incoming insets.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.appbar.AppBarLayout;

// WindowInsets listener that pads the view by the navigation bar inset and the app bar by the top inset.
public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    /**
     * May be null, in which case only the view passed to onApplyWindowInsets is padded.
     */
    public final AppBarLayout appBarLayout;
    /**
     * Branch selector; values 0 to 20 each have a case and anything else goes to the default, all
     * with the same effect today.
     */
    public final int mode;

    public WindowInsetsPaddingListener(AppBarLayout appBarLayout, int mode) {
        this.mode = mode;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (this.mode) {
            // Example: navigation bar bottom 48, system bars top 24, root top padding 16 give a
            // root padding of (0, 16, 0, 48) and an app bar padding of (0, 24, 0, 0).
            case 9:
                // The status bar insets are passed to the helper, and anything it returns is not
                // used by this method.
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars15 = insets.getInsets(WindowInsets.Type.navigationBars());
                // Bottom is assigned, not added, and top is read back unchanged, so repeated inset
                // dispatches yield the same padding rather than accumulating.
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars15.bottom);
                View appBarLayout = this.appBarLayout;
                if (appBarLayout != null) {
                    // Uses the combined system bars' top inset rather than the status bars alone,
                    // and overwrites any left, right or bottom padding the app bar had.
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                // Returning CONSUMED means the caller receives empty insets instead of the
                // incoming ones.
                return WindowInsets.CONSUMED;
            case 11:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars16 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars16.bottom);
                View appBarLayout2 = this.appBarLayout;
                if (appBarLayout2 != null) {
                    appBarLayout2.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 12:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars17 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars17.bottom);
                View appBarLayout3 = this.appBarLayout;
                if (appBarLayout3 != null) {
                    appBarLayout3.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 15:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars18 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars18.bottom);
                View appBarLayout4 = this.appBarLayout;
                if (appBarLayout4 != null) {
                    appBarLayout4.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 16:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars19 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars19.bottom);
                View appBarLayout5 = this.appBarLayout;
                if (appBarLayout5 != null) {
                    appBarLayout5.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 17:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars20 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars20.bottom);
                View appBarLayout6 = this.appBarLayout;
                if (appBarLayout6 != null) {
                    appBarLayout6.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            // Each case keeps its own copy of the steps, so a change made in one case does not
            // reach the others and the modes would then behave differently.
            case 18:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars21 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars21.bottom);
                View appBarLayout7 = this.appBarLayout;
                if (appBarLayout7 != null) {
                    appBarLayout7.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 19:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars22 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars22.bottom);
                View appBarLayout8 = this.appBarLayout;
                if (appBarLayout8 != null) {
                    appBarLayout8.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 20:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars9 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars9.bottom);
                View appBarLayout9 = this.appBarLayout;
                if (appBarLayout9 != null) {
                    appBarLayout9.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            // Mode 0 takes the same path as mode 9; the cases are listed out of numeric order,
            // which does not affect the result.
            case 0:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars.bottom);
                View appBarLayout10 = this.appBarLayout;
                if (appBarLayout10 != null) {
                    appBarLayout10.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 5:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars3 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars3.bottom);
                View appBarLayout11 = this.appBarLayout;
                if (appBarLayout11 != null) {
                    appBarLayout11.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 8:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars4 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars4.bottom);
                View appBarLayout12 = this.appBarLayout;
                if (appBarLayout12 != null) {
                    appBarLayout12.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 1:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars10 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars10.bottom);
                View appBarLayout13 = this.appBarLayout;
                if (appBarLayout13 != null) {
                    appBarLayout13.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            // If a device has no navigation bar at the bottom, for example gesture or side
            // placement, navigationBars().bottom is 0 and the root's bottom padding is cleared.
            case 4:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars2 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars2.bottom);
                View appBarLayout14 = this.appBarLayout;
                if (appBarLayout14 != null) {
                    appBarLayout14.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 6:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars7 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars7.bottom);
                View appBarLayout15 = this.appBarLayout;
                if (appBarLayout15 != null) {
                    appBarLayout15.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 3:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars8 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars8.bottom);
                View appBarLayout16 = this.appBarLayout;
                if (appBarLayout16 != null) {
                    appBarLayout16.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 2:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars5 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars5.bottom);
                View appBarLayout17 = this.appBarLayout;
                if (appBarLayout17 != null) {
                    appBarLayout17.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 7:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars6 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars6.bottom);
                View appBarLayout18 = this.appBarLayout;
                if (appBarLayout18 != null) {
                    appBarLayout18.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 10:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars11 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars11.bottom);
                View appBarLayout19 = this.appBarLayout;
                if (appBarLayout19 != null) {
                    appBarLayout19.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            // With a null app bar, only the root's horizontal and bottom padding change here.
            case 13:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars12 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars12.bottom);
                View appBarLayout20 = this.appBarLayout;
                if (appBarLayout20 != null) {
                    appBarLayout20.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            case 14:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars13 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars13.bottom);
                View appBarLayout21 = this.appBarLayout;
                if (appBarLayout21 != null) {
                    appBarLayout21.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            // The default covers negative values and values above 20 with the same padding as
            // every numbered case.
            default:
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets navigationBars14 = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, navigationBars14.bottom);
                View appBarLayout22 = this.appBarLayout;
                if (appBarLayout22 != null) {
                    appBarLayout22.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
        }
    }
}

/*
 * Fits a screen's content around the system bars when window insets arrive: the view this listener
 * is set on gets bottom padding equal to the navigation bar inset, and an optional app bar gets
 * top padding equal to the system bar inset. Every mode, 0 through 28 and any other value, runs
 * identical steps, so the mode stored at construction does not change the result. The view keeps
 * its current top padding, but its left and right padding are reset to zero. Returning
 * WindowInsets.CONSUMED tells the framework the insets are handled, so they are not passed on for
 * children to apply again.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.appbar.AppBarLayout;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int mode;
    /**
     * May be null; every branch checks it before padding, so a screen without an app bar only gets
     * its bottom padding adjusted.
     */
    public final AppBarLayout appBarLayout;

    public InsetsPaddingListener(AppBarLayout appBarLayout, int mode) {
        this.mode = mode;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Each case only repeats the same work, so a new mode needs no new case: any unlisted
        // value reaches the default branch.
        switch (mode) {
            case 0: {
                // The status bar insets are read and handed to the helper first; the padding set
                // below does not use them.
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                // Despite the local's name, this holds the navigation bar insets, and only their
                // bottom edge is used.
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // Example: with existing top padding 24 and a 48 pixel navigation bar at the
                // bottom, padding becomes left 0, top 24, right 0, bottom 48; any side padding set
                // in the layout is dropped.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                // Checked because the listener may be built without an app bar; then only the
                // view's bottom padding changes.
                if (appBarLayout != null) {
                    // systemBars groups the status, navigation and caption bars, so its top edge
                    // covers whatever sits above the content; the app bar's left, right and bottom
                    // are set to 0.
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                // Returning CONSUMED rather than the incoming insets keeps children from applying
                // the same bars a second time.
                return WindowInsets.CONSUMED;
            }
            // Identical to mode 0; the branches share no code, so a change to the padding rule has
            // to be made in every case and the default to keep all screens alike.
            case 1: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // If the navigation bar sits on a side, as it can in landscape, its bottom edge is
                // 0 and the view gets no bottom padding; side edges are never read, so left and
                // right stay 0 as well.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 2: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // setPadding writes absolute values, so when insets arrive again, for example
                // after rotation, the bottom padding is replaced rather than added to: 48 then 0
                // yields 0, not 48.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 3: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // The top value is read back from the view itself, so whatever top padding the
                // layout or earlier code set survives this call unchanged.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 4: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // With no bars reported, such as while they are hidden, every edge is 0, so the
                // view's bottom padding and the app bar's top padding both become 0.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 5: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                // The app bar's own left, right and bottom padding are overwritten with 0 together
                // with the new top, so padding declared for it in its layout is lost here.
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            // WindowInsets.Type and getInsets(int) exist from API level 30 up, so this branch,
            // like the others, relies on running at that level or above.
            case 6: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 7: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 8: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // The bottom inset goes to the view passed in as the argument, the one the
                // listener is set on, while the app bar is reached only through the stored field.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 9: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                // Example: a 24 pixel status bar with no caption bar makes the systemBars top edge
                // 24, so the app bar gets top padding 24.
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 10: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // Reading bottom or top copies an int out of an immutable Insets value, so nothing
                // here changes the insets passed in.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 11: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // The listener keeps no state beyond its two final fields, so one instance can
                // serve repeated dispatches and always works only from the current insets.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 12: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // Only the navigation bar feeds this padding; the soft keyboard is a separate
                // inset type that no branch reads, so opening it does not change the bottom
                // padding here.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 13: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // Insets and setPadding both use pixels, so the edge values go straight from the
                // read to the write with no density conversion.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 14: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 15: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 16: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 17: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                // Padding the view and padding the app bar do not depend on each other, so their
                // order within a branch does not change the outcome.
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 18: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    // Only the top edge of the system bars reaches the app bar; a 48 pixel bottom
                    // navigation bar adds to the view's padding, not the app bar's.
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 19: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 20: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    // Because the field is final, this test gives the same answer on every
                    // dispatch for a given listener.
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 21: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 22: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 23: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                // WindowInsets.CONSUMED is a shared constant, so no new insets object is built on
                // the way out.
                return WindowInsets.CONSUMED;
            }
            case 24: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 25: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 26: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 27: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            case 28: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                return WindowInsets.CONSUMED;
            }
            // Covers mode 29 and above and any negative value, doing the same work as every
            // numbered case.
            default: {
                WindowInsetsBuilderHelper.readTopInset(insets.getInsets(WindowInsets.Type.statusBars()));
                Insets statusInsets = insets.getInsets(WindowInsets.Type.navigationBars());
                view.setPadding(0, view.getPaddingTop(), 0, statusInsets.bottom);
                if (appBarLayout != null) {
                    appBarLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                }
                // Every path ends in this same return, so the method never hands null back to the
                // framework.
                return WindowInsets.CONSUMED;
            }
        }
    }
}

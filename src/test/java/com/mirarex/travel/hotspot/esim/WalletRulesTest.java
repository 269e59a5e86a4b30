/*
 * Tests three static rules of DataInitFragment directly, with no screen: the percentage of an
 * unlimited plan's time window still left, the days-and-hours text for time left, and whether an
 * amount has exactly one non-zero decimal.
 */
package com.mirarex.travel.hotspot.esim;

import static com.mirarex.travel.hotspot.fragment.DataInitFragment.calculateTimePercent;
import static com.mirarex.travel.hotspot.fragment.DataInitFragment.formatTimeLeft;
import static com.mirarex.travel.hotspot.fragment.DataInitFragment.hasSingleDecimal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core2.AppState;

/** The data tab's rules for an unlimited plan's time bar and time left, and for a plan amount's decimals. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {
    private static final long HOUR = 3_600_000L;

    /**
     * Formats to the second in UTC with no zone suffix, the form the time rules here are given.
     */
    private static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    @Test
    public void theTimeBarShowsTheShareOfTheWindowLeft() {
        long now = System.currentTimeMillis();
        // The later time comes first. A window from 180 h ago to 60 h ahead spans 240 h with 60 h
        // left, which gives 25. A past end, an end before the start, or unparseable text each give
        // 0.
        assertEquals(25, calculateTimePercent(utc(now + 60 * HOUR), utc(now - 180 * HOUR)));
        assertEquals(0, calculateTimePercent(utc(now - HOUR), utc(now - 10 * HOUR)));
        assertEquals(0, calculateTimePercent(utc(now - 10 * HOUR), utc(now + HOUR)));
        assertEquals(0, calculateTimePercent("soon", utc(now)));
    }

    @Test
    public void timeLeftIsWholeDaysAndLeftoverHours() {
        AppState.languageContents.walletDaysText = null;
        AppState.languageContents.walletHoursText = null;
        long now = System.currentTimeMillis();
        // 53.5 h is 2 days and 5.5 h, shown as "2d 5h". In later cases the extra minute keeps the
        // time past the whole hour while the clock runs; when no hours are left over, only days
        // show.
        assertEquals("2d 5h", formatTimeLeft(new Date(now + 53 * HOUR + HOUR / 2)));
        assertEquals("3d", formatTimeLeft(new Date(now + 72 * HOUR + 60_000)));
        assertEquals("4h", formatTimeLeft(new Date(now + 4 * HOUR + 60_000)));
        assertEquals("<1", formatTimeLeft(new Date(now + HOUR / 2)));
        assertEquals("", formatTimeLeft(new Date(now - HOUR)));
        // AppState is shared, so the days template is set back to null afterwards.
        AppState.languageContents.walletDaysText = "%@ days";
        assertEquals("3 days", formatTimeLeft(new Date(now + 72 * HOUR + 60_000)));
        AppState.languageContents.walletDaysText = null;
    }

    @Test
    public void onlyOneNonZeroDecimalCountsAsASingleDecimal() {
        assertTrue(hasSingleDecimal(1.5));
        assertFalse(hasSingleDecimal(2.0));
        assertFalse(hasSingleDecimal(1.25));
        assertFalse(hasSingleDecimal(1.0E10));
        assertFalse(hasSingleDecimal(null));
    }
}

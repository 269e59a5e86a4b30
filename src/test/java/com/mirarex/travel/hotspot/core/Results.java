/*
 * Records each onResult call in three parallel lists at the same index, so a test can look up a
 * tag's outcome and message by the tag's position.
 */
package com.mirarex.travel.hotspot.core;

import app.core2.ResultListener;

import java.util.ArrayList;
import java.util.List;

/** What ApiClient reports to a screen, in order. */
final class Results implements ResultListener {
    final List<String> tags = new ArrayList<>();
    final List<String> messages = new ArrayList<>();
    final List<Boolean> successes = new ArrayList<>();

    @Override
    public void onResult(String tag, String message, boolean success) {
        tags.add(tag);
        messages.add(message);
        successes.add(success);
    }

    boolean has(String tag) {
        return tags.contains(tag);
    }

    boolean success(String tag) {
        // indexOf finds the first match, so a repeated tag reads its first report. An absent tag
        // gives -1 and get throws IndexOutOfBoundsException, which is why tests wait on has first.
        return successes.get(tags.indexOf(tag));
    }

    String message(String tag) {
        return messages.get(tags.indexOf(tag));
    }
}

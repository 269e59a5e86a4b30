// Stand-in for the session-replay library's frame consumer (shrunk name).
package com.brimelio.android.replay.internal;

import androidx.activity.m_2;

public interface d_2 {
    void a(m_2 frame);
}

// Stand-in for the confetti animation library's view (not served, a renderer): keeps a session for each party it is asked
// to start; nothing is drawn.
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class KonfettiView extends View {
    public final List<confetti.PartySession> started = new ArrayList<>();

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** start */
    public void a(confetti.Party party) {
        started.add(new confetti.PartySession(party, getResources().getDisplayMetrics().density));
    }
}

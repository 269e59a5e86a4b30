package androidx.activity;

import com.mirarex.travel.hotspot.fragment.DataInitFragment;

/**
 * A task posted by the data tab. Kind 7 starts the wallet sheet's progress animation that
 * DataInitFragment set up and kept in progressAnimator.
 */
public final class m_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((DataInitFragment) owner).progressAnimator.start();
        }
    }
}

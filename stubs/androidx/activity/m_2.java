// Stand-in for a frame handed to the session-replay consumer (shrunk name).
package androidx.activity;

public final class m_2 {
    public final Object content;

    public m_2(Object content) {
        this.content = content;
    }
}

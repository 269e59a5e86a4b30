// Stand-in for a compose platform listener (shrunk name) the receiver's flag 15 notifies.
package androidx.compose.ui.platform;

public interface b_2 {
    void p();
}

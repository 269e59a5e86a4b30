// Stand-in for the confetti library's particle rotation settings (a renderer library, not served): rq.g_2 is one.
package confetti;

public interface Rotation {
}

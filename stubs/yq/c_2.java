// The top-banner alert's options under the shrunk names some screens set (a title, b message, c icon,
// d background colour, e title colour, f message colour, g duration in ms); wv.q0_2 shows them.
package yq;

public class c_2 {
    public CharSequence a, b;
    public int c, d, e, f;
    public long g;
}

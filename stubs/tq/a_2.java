// Stand-in for konfetti's built-in shapes (shrunk names; a renderer library, not available): a square, c circle.
package tq;

public final class a_2 {
    public static final b_2 a = new b_2("square");
    public static final b_2 c = new b_2("circle");

    private a_2() {
    }
}

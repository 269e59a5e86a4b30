// Stand-in for konfetti's Shape (shrunk name; a renderer library, not available).
package tq;

public class b_2 implements shapes.ConfettiShape {
    public final String name;

    public b_2(String name) { this.name = name; }
}

// Stand-in for konfetti's relative Position (shrunk name; a renderer library, not available); by default the top middle of the view.
package rq;

public final class f_2 implements position.Position {
    public final double x;
    public final double y;

    public f_2() { this(0.5, 0.0); }

    public f_2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}

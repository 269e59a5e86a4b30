// Stand-in for the confetti library's particle shape type (a renderer library, not served): tq.b_2 is one.
package shapes;

public interface ConfettiShape {
}

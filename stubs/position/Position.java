// Stand-in for the confetti library's burst position type (a renderer library, not served): rq.f_2 is one.
package position;

public interface Position {
}

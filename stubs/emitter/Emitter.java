// Stand-in for the confetti library's emitter configuration type (a renderer library, not served): sq.c_2 is one.
package emitter;

public interface Emitter {
}

/*
 * Shared constant NO_FLAGS, a zero mask with no bits set.
 */
package injection;

public interface Flags {

    int NO_FLAGS = 0;

}

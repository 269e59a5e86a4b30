// Stand-in for the session-replay SDK's replay options under the name the shrinker left (plain).
package qk;

public final class a_2 {
}

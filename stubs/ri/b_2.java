// Stand-in for the session-replay SDK's configuration under the name the shrinker left (plain): H turns replay on, I holds its options.
package ri;

public final class b_2 {
    public boolean H;
    public qk.a_2 I;
}

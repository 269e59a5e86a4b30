// Stand-in for glide's RequestOptions as the shrinker left it (m8.e_2).
package m8;

public class e_2 extends a_2 {
}

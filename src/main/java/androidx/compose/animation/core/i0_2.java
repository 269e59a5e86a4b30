/*
 * Subtype of o_2 that declares no methods of its own and is extended by e0_2.
 */
package androidx.compose.animation.core;

public interface i0_2 extends o_2 {
}

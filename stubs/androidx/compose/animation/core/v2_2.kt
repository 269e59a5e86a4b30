// Stand-in for compose's duration-based vectorized animation spec marker under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

interface v2_2 : t2_2

// Stand-in for compose's vectorized animation spec marker under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

interface t2_2

// Stand-in for compose's per-dimension animations holder under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

interface v_2

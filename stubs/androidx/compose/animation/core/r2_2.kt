// Stand-in for compose's two-way value converter under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

interface r2_2

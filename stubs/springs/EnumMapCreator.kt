// Stand-in for compose's single spring shared by every dimension, under the name the shrinker left.
package springs

import androidx.compose.animation.core.v_2

class EnumMapCreator(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) : v_2

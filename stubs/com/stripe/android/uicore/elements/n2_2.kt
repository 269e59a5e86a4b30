// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.uicore.elements
interface n2_2 { fun h(): kotlinx.coroutines.flow.Flow<*> }

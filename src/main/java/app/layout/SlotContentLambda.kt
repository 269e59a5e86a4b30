/*
 * Emits the content of one slot according to its index. Indices 0 to 11 only call the content with
 * a newly built scope, while 12 and any other value first create a layout node, a row with
 * vertically centered children for 12 and a column otherwise, and run the content inside it. Each
 * branch first skips the whole group when the change mask and the composer both show nothing to
 * recompute.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.groups.LayoutGroups
import app.keys.KeyHashes
import app.nodes.NodeUpdates
import kotlin.jvm.internal.Lambda

class SlotContentLambda(
    @JvmField val slotContent: (Any?, Composer, Int) -> Unit,
    @JvmField val slotIndex: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Indices come in threes that share a scope: 0 to 2 get ColumnSlotScope(2), 3 to 5
        // SlotScope(0), 6 to 8 ColumnSlotScope(3) and 9 to 11 SlotScope(1).
        when (slotIndex) {
            0, 1, 2 -> {
                // The low two bits equal 2 when this call has no changed inputs; e.g. changed 6
                // (binary 110) masks to 2 and skips if the composer is skipping, while 7 masks to
                // 3 and composes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    slotContent.invoke(ColumnSlotScope(2), composer, 0)
                }
            }

            3, 4, 5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    slotContent.invoke(SlotScope(0), composer, 0)
                }
            }

            6, 7, 8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    slotContent.invoke(ColumnSlotScope(3), composer, 0)
                }
            }

            9, 10, 11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    slotContent.invoke(SlotScope(1), composer, 0)
                }
            }

            // Content placed in a centered row node
            12 -> {
                // Mask 0xb also reads bit 3, so changed 10 (binary 1010) masks to 10 and composes,
                // while changed 2 masks to 2 and may skip.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val horizontalArrangement = Arrangements.horizontal
                    val verticalAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = l2.b1_2.h(modifier)
                    composer.startReusableNode()
                    // On insertion a new node is built through the ComposeUiNode constructor; on
                    // recomposition the node already at this position is reused, so the branch has
                    // to follow startReusableNode directly.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = NodeUpdates.applyRowPolicy(nodeCompanion, composer, measurePolicy, composer, localMap)
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so unchanged recompositions avoid the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashes.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // Runs after the measure policy and key hash are applied and before the
                    // children are emitted.
                    LayoutGroups.invokeMaterializer(0, materializer, b1.h2_2(composer), composer, 2058660585)
                    // The content gets the shared RowSlotScope and mask 6, unlike the scope-only
                    // branches above, which pass 0.
                    slotContent.invoke(RowSlotScope.shared, composer, 6)
                    composer.endReplaceableGroup()
                    // These ends must stay balanced with the starts above; adding, removing or
                    // reordering one would leave the composer's groups misaligned.
                    LayoutGroups.endNodeGroups(composer, true, false, false)
                }
            }

            // Content placed in a column node
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same node-building sequence as the row branch, but with a plain Modifier, a
                    // column measure policy from LayoutGroups and ColumnSlotScope.shared for the
                    // content.
                    composer.startReplaceableGroup(-483455358)
                    val verticalArrangement = Arrangements.vertical
                    val measurePolicy = LayoutGroups.columnMeasurePolicy(Alignment.Companion, verticalArrangement, composer, 0, -1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = l2.b1_2.h(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = NodeUpdates.applyColumnPolicy(nodeCompanion, composer, measurePolicy, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashes.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    LayoutGroups.invokeMaterializer(0, materializer, b1.h2_2(composer), composer, 2058660585)
                    slotContent.invoke(ColumnSlotScope.shared, composer, 6)
                    composer.endReplaceableGroup()
                    LayoutGroups.endNodeGroups(composer, true, false, false)
                }
            }
        }
    }
}

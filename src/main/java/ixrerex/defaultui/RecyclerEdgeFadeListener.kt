/*
 * Watches child attachment on a RecyclerView and turns off scrollbar fading and the vertical
 * fading edge once the list no longer fits fully on screen.
 */
package ixrerex.defaultui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerEdgeFadeListener(
    private val layoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        // Compares the last completely visible position with the attached child count. For
        // example, 5 children with positions 0 to 4 all fully visible returns early.
        if (lastVisible == recyclerView.childCount - 1) {
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Every child is completely visible: keep the fading as it is
            if (firstVisible == 0) {
                return
            }
        }

        // Reached when either end is cut off. Nothing in this listener turns these settings back
        // on.
        recyclerView.scrollBarFadeDuration = 0
        recyclerView.isVerticalFadingEdgeEnabled = false
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}

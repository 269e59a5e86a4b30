/*
 * Holds one option row, with its title view and a click handler. A tap reports the row's current
 * adapter position, so it still maps to the right entry after items move. toString adds the title
 * shown on the row, for debugging.
 */
package ixrerex.defaultui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import travel.eskimo.esim.R

class OptionViewHolder(
    view: View,
    private val clickListener: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    val nameView: TextView = view.findViewById(R.id.tv_item_name)!!

    init {
        view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        clickListener(bindingAdapterPosition)
    }

    override fun toString(): String {
        return super.toString() + " '" + nameView.text + "'"
    }
}

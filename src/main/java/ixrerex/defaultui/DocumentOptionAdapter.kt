/*
 * Lists digital document options as tappable rows showing each title, and reports a tap back as
 * the chosen document. Each row's background is picked once, when its holder is created, from a
 * view type marking it as the lone, first, last or a middle row. RecyclerView reuses a holder only
 * for rows of the same view type, so a row's shape stays correct when it is rebound.
 */
package ixrerex.defaultui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import travel.eskimo.esim.R

internal class DocumentOptionAdapter(
    private val options: List<IxrerexDigitalDocument>,
    private val onClick: (IxrerexDigitalDocument) -> Unit,
) : RecyclerView.Adapter<OptionViewHolder>() {

    override fun getItemCount(): Int = options.size

    // This only applies the applicable top/bottom list item backgrounds to the list
    override fun getItemViewType(position: Int): Int = when {
        // The single-row case is checked first, so a lone item gets the fully rounded shape
        // instead of the top-only one; with three items the types come out as -1, 0 and 1.
        options.size == 1 -> 2
        position == 0 -> -1
        position == options.lastIndex -> 1
        else -> 0
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.nameView.text = options[position].title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.ixrerex_fragment_bottom_sheet_multi_option_item,
                parent,
                false
            )

        view.setBackgroundResource(
            when (viewType) {
                -1 -> R.drawable.ixrerex_rounded_top_list_item
                1 -> R.drawable.ixrerex_rounded_bottom_list_item
                2 -> R.drawable.ixrerex_rounded_list_item
                else -> R.drawable.ixrerex_list_item
            }
        )

        return OptionViewHolder(
            view = view,
            clickListener = ::selectOption
        )
    }

    private fun selectOption(position: Int) {
        onClick(options[position])
    }
}

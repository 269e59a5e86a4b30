/*
 * Reacts to a view's layout change with one of several adjustments, chosen by the integer given at
 * construction, and casts the stored object to the type that adjustment needs. Branch 1 and the
 * default branch unregister themselves on the first call, while the others run on every layout
 * pass. The branches move a card-number layout's input into a frame, record a tooltip anchor's
 * screen position and visible frame, size a search dropdown, fit a bottom item's drawable to its
 * icon, or act on a shadow layout.
 */
package ui.listener

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import bottomnav.BottomItemView
import children.DelayedRunnable
import com.lihang.ShadowLayout
import com.stripe.android.view.CardNumberTextInputLayout
import navigation.ItemViewBase
import tooltip.AnchoredTooltip
import travel.eskimo.esim.R
import widgets.IntegrityResultListener
import android.graphics.Rect

class LayoutChangeListener(
    private val view: Any?,
    private val type: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            0 -> throw NullPointerException()

            1 -> {
                // Removed at once so that this one-time move runs only on the first layout change.
                v.removeOnLayoutChangeListener(this)

                val cardNumberTextInputLayout = view as CardNumberTextInputLayout

                val inputLayout = cardNumberTextInputLayout.Y2

                (inputLayout.getParent() as? ViewGroup)?.removeView(inputLayout)

                // The input was taken off its old parent above because Android refuses to add a
                // view that still has a parent; the target frame is the first result of
                // DelayedRunnable.
                val frameLayout = DelayedRunnable(cardNumberTextInputLayout, 1).first() as FrameLayout
                frameLayout.addView(inputLayout)

                val stripe_progress_bar_end_margin = inputLayout.getLayoutParams() as FrameLayout.LayoutParams
                // Pins the input near the frame's right edge: a 300 px wide frame with a 40 px end
                // margin gives a start margin of 260 px.
                stripe_progress_bar_end_margin.setMarginStart(
                    frameLayout.getWidth() - cardNumberTextInputLayout.getResources()
                            .getDimensionPixelSize(R.dimen.stripe_card_number_text_input_layout_progress_end_margin)
                )
                stripe_progress_bar_end_margin.topMargin = cardNumberTextInputLayout.getResources()
                    .getDimensionPixelSize(R.dimen.stripe_card_number_text_input_layout_progress_top_margin)

                // Setting the params back requests a new layout, so the changed margins take
                // effect.
                inputLayout.setLayoutParams(stripe_progress_bar_end_margin)
            }

            2 -> {
                val tooltip = this.view as AnchoredTooltip
                val location = IntArray(2)
                // Only the x coordinate is stored, and the visible display frame is written into
                // the tooltip's own Rect.
                v.getLocationOnScreen(location)
                tooltip.locationX = location[0]
                v.getWindowVisibleDisplayFrame(tooltip.displayFrame)
            }

            3 -> {
                val searchLayout = this.view as SearchView
                val searchTextView = searchLayout.p
                val autoCompleteTextView = searchLayout.x
                // Sizing is skipped until the anchor view is wider than 1 pixel.
                if (autoCompleteTextView.width > 1) {
                    val searchPadding = searchLayout.r.paddingLeft
                    val tempRect = Rect()
                    val isLayoutRtl = IntegrityResultListener.isSupported
                    val isRtl = searchLayout.layoutDirection == 1
                    var rightOffset = 0

                    // Calculate the dropdown's horizontal offset
                    if (searchLayout.P) {
                        // When P is true, the dropdown grows by an icon width plus its text
                        // padding.
                        val iconWidth = searchLayout.context.resources.getDimensionPixelSize(com.appsflyer.R.dimen.abc_dropdownitem_icon_width)
                        val iconPadding = searchLayout.context.resources.getDimensionPixelSize(com.appsflyer.R.dimen.abc_dropdownitem_text_padding_left)
                        rightOffset += iconWidth + iconPadding
                    }

                    // The background's padding is read into tempRect so the dropdown can be
                    // shifted and widened to cancel it.
                    searchTextView.getDropDownBackground().getPadding(tempRect)
                    // In RTL only the left background padding is undone; otherwise searchPadding
                    // 16, rightOffset 0 and a left padding of 8 give an offset of 8.
                    searchTextView.setDropDownHorizontalOffset(if (isRtl) -tempRect.left else searchPadding - (rightOffset + tempRect.left))
                    // Example: an anchor of 200 with paddings of 8 and 8, rightOffset 0 and
                    // searchPadding 16 gives a width of 200.
                    searchTextView.setDropDownWidth(autoCompleteTextView.getWidth() + tempRect.left + tempRect.right + rightOffset - searchPadding)
                }
            }

            4 -> {
                val input: ItemViewBase = this.view as BottomItemView
                val inputView = input.iconView
                // Visibility 0 is View.VISIBLE, so the drawable is left alone while the icon is
                // hidden.
                if (inputView.visibility == 0) {
                    val drawable = input.drawable
                    if (drawable != null) {
                        val tempRect = Rect()
                        inputView.getDrawingRect(tempRect)
                        // The drawable takes the icon's drawing rect as its bounds before it is
                        // anchored to the icon.
                        drawable.setBounds(tempRect)
                        drawable.updateAnchor(inputView, null)
                    }
                }
            }

            else -> {
                val view: ShadowLayout = this.view as ShadowLayout
                // Unregisters itself, so this branch runs only once.
                view.removeOnLayoutChangeListener(this)
                view.isSelected = view.isSelected
            }
        }
    }
}

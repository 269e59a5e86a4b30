// Stand-in for the pull-to-refresh listener under the name the shrinker left: a refresh tells that the payment
// methods changed.
package callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface Encoder : SwipeRefreshLayout.OnRefreshListener {
    fun notifyPaymentMethodChanged()

    override fun onRefresh() = notifyPaymentMethodChanged()
}

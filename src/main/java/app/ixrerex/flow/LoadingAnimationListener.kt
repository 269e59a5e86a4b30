/*
 * Once an animation finishes, puts the activity's loading view into its progress state with the
 * loading title, but only when the activity has no error recorded.
 */
package app.ixrerex.flow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.defaultui.view.LoadingView
import travel.eskimo.esim.R

class LoadingAnimationListener(val activity: IxrerexActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // With an error set, the view is left as it is.
        if (activity.error == null) {

            activity.loadingView?.update(
                LoadingView.State(
                    state = LoadingView.ViewState.PROGRESS,
                    title = activity.getString(R.string.ixrerex_loading_title)
                )
            )
        }
    }
}

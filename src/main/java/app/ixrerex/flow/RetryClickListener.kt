/*
 * Handles a tap on a retry control in two steps. First it puts the activity's loading view back
 * into a running progress state, picked from the view model's current step. Then it asks the view
 * model's retry handler to repeat the work for the recorded error. The view is updated before the
 * retry call, so the progress state stays shown even when the retry throws, which is only logged.
 */
package app.ixrerex.flow

import android.view.View
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.defaultui.view.LoadingView
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.ixrerex.sdk.document.IxrerexDocument
import ixrerex.defaultui.J
import ixrerex.defaultui.T
import travel.eskimo.esim.R

class RetryClickListener(
    val activity: IxrerexActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null value yields -1 and so falls to the else branch. Otherwise the value's ordinal is
        // looked up in J's table to pick a case, and any number other than 1 to 5 hides the view.
        when ((activity.ixrerexViewModel.h.value as T?)?.let { J.`$SwitchMap$ixrerex$dui$T`[it.ordinal] } ?: -1) {
            // Case 1 shows running progress with no title.
            1 -> activity.loadingView?.update(
                LoadingView.State(
                    state = LoadingView.ViewState.PROGRESS,
                    isRunning = true
                )
            )

            2, 3 -> {
                activity.loadingView?.update(
                    LoadingView.State(
                        state = LoadingView.ViewState.PROGRESS,
                        title = activity.getString(R.string.ixrerex_loading_title),
                        isRunning = true
                    )
                )
            }
            4 -> {
                activity.loadingView?.update(
                    LoadingView.State(
                        state = LoadingView.ViewState.PROGRESS,
                        title = activity.getString(R.string.ixrerex_uploading_title),
                        isRunning = true
                    )
                )
            }
            5 -> {
                // Digital documents show the loading state; other documents leave the view as it is
                if (activity.ixrerexViewModel.a.b<IxrerexDocument>("currentDocument") is IxrerexDigitalDocument) {
                    activity.loadingView?.update(
                        LoadingView.State(
                            state = LoadingView.ViewState.PROGRESS,
                            title = activity.getString(R.string.ixrerex_loading_title),
                            isRunning = true
                        )
                    )
                }
            }
            else -> activity.loadingView?.hide()
        }

        try {
            // No retry is attempted when no error is recorded or the retry handler is null; the
            // loading view keeps the state set above.
            activity.error?.let { error -> activity.ixrerexViewModel.d?.retry(error) }
        } catch (e: Exception) {
            Log.e(IxrerexActivity.TAG, e)
        }
    }
}

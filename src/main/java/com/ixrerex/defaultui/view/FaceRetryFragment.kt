/*
 * Shows why a face capture was rejected and lets the user try again. The retry reason comes from
 * the shared view model's saved state under the key "currentRetryData". Its code is turned into a
 * title, an image and bullet tips, which are written into views when the layout is inflated.
 * Tapping the button sets scanState and calls retry on the current scan part, and puts the old
 * state back if that call throws. The fragment also observes scanStep while its view exists,
 * showing loading on PREPARE and an analyzing progress on IMAGE_TAKEN.
 */
package com.ixrerex.defaultui.view

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.ixrerex.commons.log.Log
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.retry.IxrerexRetryReason
import ixrerex.defaultui.IxrerexScanStep2
import ixrerex.defaultui.RetryUiData
import ixrerex.defaultui.SessionViewModel
import travel.eskimo.esim.R

internal class FaceRetryFragment : BaseFragment() {

    /**
     * Scoped to the activity, so scanStep, scanState and savedState are shared with the activity's
     * other fragments that use the same model.
     */
    private val ixrerexViewModel: SessionViewModel by activityViewModels()

    /**
     * Kept in a field so the same instance can be removed in onDestroyView and called directly in
     * onViewCreated.
     */
    private val scanStepObserver= Observer<IxrerexScanStep?> {
        onScanStepChanged(it)
    }

    private var retryTitle: AppCompatTextView? = null
    private var retryImageView: AppCompatImageView? = null
    private var retryButton: MaterialButton? = null

    override fun onStart() {
        super.onStart()
        // Resets the button each time the fragment starts, so a loading spinner left from an
        // earlier retry does not stay on screen.
        hideLoadingAndShowText(retryButton, R.string.ixrerex_button_retry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // After recreation, if the step is already IMAGE_TAKEN, the observer is called directly
        // with the current value so the analyzing progress appears again.
        if ((savedInstanceState != null) && (ixrerexViewModel.scanStep.value == IxrerexScanStep.IMAGE_TAKEN)) {
            scanStepObserver.onChanged(ixrerexViewModel.scanStep.value)
        }
    }

    override fun getRequestedOrientation(): Int? {
        // Phones are fixed to portrait. Tablets get null instead of a fixed orientation.
        return if (isTabletDevice()) null else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun onRetryClicked(v: View) {
        // Uses the same key that populateTipsContainer reads. With no saved reason, the tap does
        // nothing.
        val retryData = ixrerexViewModel.savedState.get<IxrerexRetryReason>("currentRetryData")
        if (retryData != null) {
            showLoading(retryButton)
            // Captured before any change so the catch block can restore it.
            val previousState = ixrerexViewModel.scanState.value
            try {
                ixrerexViewModel.currentScanPart()?.let {
                    // FACE_IPROOV mode switches to SCAN_IPROOV. Every other mode switches to SCAN.
                    val state =  if (it.scanMode == IxrerexScanMode.FACE_IPROOV) {
                        IxrerexScanStep2.SCAN_IPROOV
                    } else {
                        IxrerexScanStep2.SCAN
                    }

                    // The scan state is set before retry() is called. If retry() throws, the
                    // previous state is put back and the button shows its retry text again.
                    ixrerexViewModel.scanState.value = state
                    it.retry(retryData)
                }
            } catch (ex: Exception) {
                // Any Exception from retry() lands here, and the retry reason is logged.
                Log.d("Retry reason not valid: $retryData")
                ixrerexViewModel.scanState.value = previousState
                hideLoadingAndShowText(retryButton, R.string.ixrerex_button_retry)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The three view fields are cleared after removing the observer, so the fragment holds no
        // views once its view is gone.
        ixrerexViewModel.scanStep.removeObserver(scanStepObserver)
        retryTitle = null
        retryImageView = null
        retryButton = null
    }

    override fun createLayout(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.ixrerex_fragment_face_retry, parent, false)
        retryTitle = view.findViewById(R.id.tv_face_retry_title)
        retryImageView = view.findViewById(R.id.iv_face_retry_image)

        // The safe call leaves retryButton null if the id is absent. Later calls then receive
        // null.
        retryButton = view.findViewById<MaterialButton>(R.id.btn_face_retry)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { onRetryClicked(it) }
        }

        // Tips are built once, at inflation, from whichever retry reason is saved at that moment.
        view.findViewById<LinearLayoutCompat>(R.id.face_retry_tips_container)?.apply {
            populateTipsContainer(this, inflater)
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun populateTipsContainer(parent: ViewGroup, inflater: LayoutInflater) {
        val retryData = ixrerexViewModel.savedState.get<IxrerexRetryReason>("currentRetryData")

        if (retryData != null) {
            // Example: in iProov mode, code 102 maps to 3003 and gives the too-bright screen. In
            // other modes the code is used as is. A null scan part falls to the else branch.
            val faceRetryModel = when (ixrerexViewModel.currentScanPart()?.scanMode) {
                IxrerexScanMode.FACE_IPROOV -> getUiDataForIproovRetryReason(retryData)
                else -> getUiDataForFaceRetryCode(retryData.code)
            }
            val title = faceRetryModel.title
            val bulletPointMessages = faceRetryModel.messages
            // retryTitle and retryImageView were set earlier in createLayout, which is why this
            // runs after they are looked up.
            retryTitle?.text = title
            retryImageView?.run {
                setImageResource(faceRetryModel.imageRes)
                contentDescription = title
            }
            bulletPointMessages.forEach { message ->
                val bulletView = inflater.inflate(R.layout.ixrerex_fragment_bullet_point_item, parent, false)
                val textView = bulletView.findViewById<AppCompatTextView>(R.id.tv_bullet_point)
                // One row is inflated per message and added in list order, each text prefixed with
                // a bullet character.
                textView.text = "\u2022 $message"
                parent.addView(bulletView)
            }
        }
    }

    private fun getUiDataForIproovRetryReason(retryData: IxrerexRetryReason): RetryUiData {
        // Also resets the button text as a side effect of building the iProov data.
        hideLoadingAndShowText(retryButton, R.string.ixrerex_button_retry)
        val retryCode = mapIproovRetryCodeToFaceRetryReasonOrNull(retryData.code)

        return if (retryCode != null) {
            getUiDataForFaceRetryCode(retryCode)
        } else {
            // An iProov code with no mapping gets the generic title and image, with the reason's
            // own message as the only tip.
            RetryUiData(getString(R.string.ixrerex_face_reject_title_generic), listOf(retryData.message), R.drawable.ixrerex_ic_reject_face_general)
        }
    }

    /**
     * Codes not listed, including 3001, get generic tips. Example: iProov code 100 maps to 3001,
     * misses every branch here and shows the generic screen.
     */
    private fun getUiDataForFaceRetryCode(code: Int) = when(code) {
        3003 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_too_bright),
            listOf(getString(R.string.ixrerex_face_help_too_bright), getString(R.string.ixrerex_face_help_lighting)),
            R.drawable.ixrerex_ic_face_reject_lighting
        )
        3004 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_too_dark),
            listOf(getString(R.string.ixrerex_face_help_too_dark), getString(R.string.ixrerex_face_help_lighting)),
            R.drawable.ixrerex_ic_face_reject_dark
        )
        3005 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_eyes_closed),
            listOf(getString(R.string.ixrerex_face_help_eyes_closed), getString(R.string.ixrerex_face_help_lighting)),
            R.drawable.ixrerex_ic_face_reject_sunglasses
        )
        3008 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_sunglasses),
            listOf(getString(R.string.ixrerex_face_help_sunglasses), getString(R.string.ixrerex_face_help_generic_angle), getString(R.string.ixrerex_face_help_generic_center)),
            R.drawable.ixrerex_ic_face_reject_sunglasses
        )
        3006 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_obscured_face),
            listOf(getString(R.string.ixrerex_face_help_obscured_face), getString(R.string.ixrerex_face_help_generic_angle), getString(R.string.ixrerex_face_help_generic_center)),
            R.drawable.ixrerex_ic_face_reject_sunglasses
        )
        3007 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_multiple_people),
            listOf(getString(R.string.ixrerex_face_help_multiple_people), getString(R.string.ixrerex_face_help_generic_angle), getString(R.string.ixrerex_face_help_generic_center)),
            R.drawable.ixrerex_ic_face_reject_multiple
        )
        3002 -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_too_much_movement),
            listOf(getString(R.string.ixrerex_face_help_too_much_movement), getString(R.string.ixrerex_face_help_generic_angle), getString(R.string.ixrerex_face_help_generic_center)),
            R.drawable.ixrerex_ic_face_reject_movement
        )
        else -> RetryUiData(
            getString(R.string.ixrerex_face_reject_title_generic),
            listOf(getString(R.string.ixrerex_face_help_lighting), getString(R.string.ixrerex_face_help_generic_angle), getString(R.string.ixrerex_face_help_generic_center)),
            R.drawable.ixrerex_ic_reject_face_general
        )
    }

    // Maps iProov retry codes to the face retry codes handled by getUiDataForFaceRetryCode
    private fun mapIproovRetryCodeToFaceRetryReasonOrNull(code: Int): Int? = when(code) {
        // Two iProov codes, 100 and 2, both map to 3001. Codes not listed return null, and the
        // caller then uses the reason's message instead.
        100 -> 3001
        101 -> 3002
        102 -> 3003
        103 -> 3004
        105 -> 3005
        112 -> 3007
        108 -> 3008
        109 -> 3006
        2 -> 3001
        else -> null
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop with the view and resume for a newly created
     * one.
     */
    private fun initObservers() = ixrerexViewModel.scanStep.observe(viewLifecycleOwner, scanStepObserver)

    private fun onScanStepChanged(eventName: IxrerexScanStep?) {
        Log.i("FaceRetryFragment", "Event ${eventName?.name} received")
        when(eventName) {
            IxrerexScanStep.PREPARE -> showLoading(retryButton)
            // Does nothing when callback is null. Otherwise it shows a progress state with the
            // analyzing text.
            IxrerexScanStep.IMAGE_TAKEN -> callback?.updateLoadingState(LoadingView.State(LoadingView.ViewState.PROGRESS, getString(R.string.ixrerex_analyzing_biometric)))
            else -> { /* Do nothing */ }
        }
    }
}

/*
 * Shows a screen where the user picks a file for the current digital document and hands it to the
 * SDK's file attacher. createLayout reads the current document from the shared SessionViewModel,
 * attaches the attacher to the current scan part, and builds a subtitle with a link and an upload
 * button. Tapping the button switches a document credential to FILE mode, hides the layout and
 * launches the system document picker through the host callback's launcher. The picker result
 * comes back through the callback's lastActivityResult LiveData, which onViewCreated observes.
 * handleActivityResult then passes the file descriptor to the attacher and stores the file's
 * display name under "selectedFilePath".
 */
package com.ixrerex.defaultui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.system.ErrnoException
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.core.util.ClickableSpan
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.ixrerex.sdk.enums.IxrerexAcquireMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.views.IxrerexFileAttacher
import java.util.regex.Pattern
import ixrerex.defaultui.SessionViewModel
import travel.eskimo.esim.R

internal class DigitalIdentitySelectionFragment : BaseFragment() {

    private var tvDescription: AppCompatTextView? = null
    private var btnUpload: LinearLayoutCompat? = null
    private var retryReason: IxrerexRetryReason? = null
    /**
     * activityViewModels shares one SessionViewModel with the host activity, so savedState,
     * scanStep and credential carry state between this screen and the rest of the flow.
     */
    private val ixrerexViewModel: SessionViewModel by activityViewModels()
    private var rootLayout: View? = null

    /**
     * Each fragment instance owns its own attacher; it is attached in createLayout, gets the
     * picked file in handleActivityResult, and its requirements supply the link url and the
     * allowed mime types.
     */
    private val fileAttacher = IxrerexFileAttacher()
    /**
     * Observers are kept as fields so the same instances can be removed again in onDestroyView.
     */
    private val scanStepObserver = Observer<IxrerexScanStep?> { onScanStepChanged(it) }
    private val activityResultObserver = Observer<ActivityResult> { handleActivityResult(it) }

    /**
     * Only RESULT_OK results are read; any other result code shows the hidden layout again.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val intent = result.data ?: return
                val uri = intent.data
                if (uri == null) {
                    showError("Could not get Uri")
                    return
                }
                // If the fragment has no activity, nothing is opened and the descriptor error is
                // shown.
                activity?.contentResolver?.let { contentResolver ->
                    val parcelFileDescriptor =
                        contentResolver.openFileDescriptor(uri, "r")
                    parcelFileDescriptor?.use {
                        fileAttacher.setFileDescriptor(it)
                    }

                    // A null projection returns all columns; only the first row's DISPLAY_NAME is
                    // stored.
                    contentResolver.query(uri, null, null, null, null)?.use {
                        // getColumnIndex gives -1 when the column is absent; getString then
                        // throws, and the generic catch below shows the exception message.
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (it.moveToFirst()) {
                            ixrerexViewModel.savedState.put(
                                it.getString(nameIndex),
                                "selectedFilePath"
                            )
                        }
                    }
                } ?: showError("Could not open file descriptor")
            } catch (errnoException: ErrnoException) {
                // Errno failures are logged, reported and the hidden layout is shown again.
                Log.printStackTrace(errnoException)
                rootLayout?.visibility = View.VISIBLE
                showError(errnoException.message ?: "")
            } catch (e: Exception) {
                Log.printStackTrace(e)
                showError(e.message ?: "")
            }
        } else {
            // This covers a cancelled picker, restoring the layout hidden by launchFilePicker.
            rootLayout?.visibility = View.VISIBLE
        }
    }

    override fun createLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(
            R.layout.ixrerex_fragment_digital_identity_selection,
            container,
            false
        )
        // The cast throws if "currentDocument" is missing or of another type, so it must be in
        // savedState before this view is created.
        val ixrerexDigitalDocument =
            ixrerexViewModel.savedState.get("currentDocument") as IxrerexDigitalDocument
        rootLayout = view.findViewById(R.id.upload_digital_identity_layout)
        view.findViewById<AppCompatTextView>(R.id.tv_title_selection).text =
            ixrerexDigitalDocument.title

        ixrerexViewModel.savedState.put("", "selectedFilePath")

        // Without a current scan part the attacher stays unattached.
        ixrerexViewModel.currentScanPart()?.let {
            fileAttacher.attach(it)
        }

        val subtitle = getString(R.string.ixrerex_brazil_cnh_subtitle)
        val color =
            com.bumptech.glide.d_2.I(
                view,
                android.R.attr.colorPrimary
            )
        tvDescription =
            view.findViewById<AppCompatTextView>(R.id.tv_description_selection)?.apply {
                val url = fileAttacher.requirements.url
                // The subtitle marks the linked text as [({text})]; the marker is replaced by its inner text
                val matcher =
                    Pattern.compile("\\[\\(\\{(.*)\\}\\)\\]").matcher(subtitle)
                // For the subtitle "See [({the guide})] now", group 0 is "[({the guide})]", group
                // 1 is "the guide", and raw becomes "See the guide now". Because .* is greedy, two
                // markers produce a single group that runs from the first opening marker to the
                // last closing one.
                val spannableString = if (matcher.find()) {
                    val matchedUrl = matcher.group(0) ?: ""
                    val textToLink = matcher.group(1) ?: ""
                    val raw = subtitle.replace(matchedUrl, textToLink)

                    SpannableString(raw).apply {
                        // With no requirements url, the marker is still stripped but the text
                        // carries no span.
                        url?.let {
                            val clickThing = ClickableSpan(it, color)
                            // indexOf finds the first occurrence, so the span covers indices 4 to
                            // 13 in the example above; if the same words appear earlier in raw,
                            // the span lands on that earlier copy.
                            val startIndex = raw.indexOf(textToLink)
                            val endIndex = raw.indexOf(textToLink) + textToLink.length
                            val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            setSpan(clickThing, startIndex, endIndex, flags)
                        }
                    }
                } else {
                    SpannableString(subtitle)
                }

                text = spannableString
                // LinkMovementMethod is what passes taps on the span to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
                isClickable = true
                isFocusable = true
            }

        // The help image is shown only for the exact code "BRA"; for any other country it keeps
        // its layout visibility.
        if (ixrerexViewModel.countryCode() == "BRA") {
            view.findViewById<AppCompatImageView>(R.id.did_help_image_container).visibility =
                View.VISIBLE
        }

        btnUpload = view.findViewById(R.id.did_file_container)

        btnUpload?.let {
            applyButtonSettings(it, view)
        }

        return view
    }

    private fun applyButtonSettings(button: LinearLayoutCompat, view: View) {
        val context = view.context
        // The upload icon is sized to 40 dp, converted to pixels for this screen's density.
        val px = 40.dpToPx(context)
        button.findViewById<AppCompatTextView>(R.id.item_name)?.text =
            getString(R.string.ixrerex_brazil_cnh_upload_button)
        button.findViewById<AppCompatTextView>(R.id.item_desc)?.visibility =
            View.GONE
        button.findViewById<AppCompatImageView>(R.id.item_icon)?.apply {
            setImageResource(R.drawable.ixrerex_upload_file)
            layoutParams.width = px
            layoutParams.height = px
        }
        button.isClickable = true
        button.isFocusable = true
        button.setOnClickListener { launchFilePicker() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released here so the fragment holds none after its view is gone.
        getCallback()?.lastActivityResult?.removeObserver(activityResultObserver)
        tvDescription = null
        btnUpload = null
        rootLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        initObservers()
    }

    private fun launchFilePicker() {
        (ixrerexViewModel.credential as? IxrerexDocumentCredential)?.let {
            it.setConfiguration(IxrerexAcquireMode.FILE)
            ixrerexViewModel.refresh()
        }
        // The layout is hidden while the picker is open and shown again on cancel, on a failed
        // launch or on a RETRY step.
        rootLayout?.visibility = View.INVISIBLE

        val takeFileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(
                Intent.EXTRA_MIME_TYPES,
                fileAttacher.requirements.mimeTypes.toTypedArray()
            )
            .setType("*/*")

        try {
            // If there is no callback or no launcher, nothing is launched and the layout is shown
            // again right away.
            getCallback()?.launcher?.launch(takeFileIntent)
                ?: run { rootLayout?.visibility = View.VISIBLE }
        } catch (e: Exception) {
            rootLayout?.visibility = View.VISIBLE
            showError()
        }
    }

    private fun initObservers() {
        ixrerexViewModel.scanStep.observe(viewLifecycleOwner, scanStepObserver)
        getCallback()?.lastActivityResult?.observe(
            viewLifecycleOwner,
            activityResultObserver
        )
    }

    private fun onScanStepChanged(step: IxrerexScanStep?) {
        Log.i("DigitalIdentitySelectionFragment", "Event ${step?.name} received")
        // Only RETRY is handled; the stored retry data must be a IxrerexRetryReason or the cast
        // throws.
        if (step == IxrerexScanStep.RETRY) {
            view?.visibility = View.VISIBLE
            ixrerexViewModel.savedState.get("currentRetryData")?.let {
                retryReason = it as IxrerexRetryReason
            }
        }
    }

    /**
     * The description text, including its link, is replaced by the not-readable message; a toast
     * appears only when a message is given.
     */
    private fun showError(errorMessage: String = "") {
        tvDescription?.text = getString(R.string.ixrerex_dv_retry_not_readable)
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(
                context,
                errorMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

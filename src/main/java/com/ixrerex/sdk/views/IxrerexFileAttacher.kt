package com.ixrerex.sdk.views

import android.os.ParcelFileDescriptor

import callbacks.FileAttachCallbacks

import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.scanpart.IxrerexScanPart

import java.io.File
import java.io.FileNotFoundException

import results.FileScanResults

import travel.eskimo.esim.R

/**
 * IxrerexFileAttacher is the helper class for the file attach scan part.
 */
class IxrerexFileAttacher {
    @JvmField
    var fileAttachPart: FileAttachCallbacks? = null

    /**
     * Attaches the given scan part if it is a file attach scan part.
     *
     * @param scanPart Scan part for file upload
     */
    fun attach(scanPart: IxrerexScanPart) {
        // Other scan part types are ignored, and any part attached earlier stays in place.
        if (scanPart.scanPart is FileAttachCallbacks) {
            this.fileAttachPart = scanPart.scanPart as FileAttachCallbacks
        }
    }

    /**
     * Data class representation of file upload requirements
     *
     * @property mimeTypes Mime types of acceptable files
     * @property maxFileSize Maximum file size
     * @property pdfMaxPages Maximum number of pages in a PDF
     * @property url URL for upload file
     */
    data class IxrerexFileRequirements(
        val mimeTypes: List<String>,
        val maxFileSize: Int,
        val pdfMaxPages: Int,
        val url: String?
    )

    /**
     * Requirements of the attached scan part, or empty requirements if none is available.
     */
    val requirements: IxrerexFileRequirements
        get() {
            // With no part attached, callers get empty mime types, zero limits and a null url
            // rather than null.
            val part = fileAttachPart ?: return IxrerexFileRequirements(emptyList(), 0, 0, null)
            // A part without requirements yields the same empty value.
            return (part as FileScanResults).requirements
                ?: IxrerexFileRequirements(emptyList(), 0, 0, null)
        }

    /**
     * This method is used to attach a local file to the document verification scan part.
     * A file that cannot be read leads to a retry scan step.
     *
     * @param file the file to attach
     * @return null if no scan part is attached
     */
    @Throws(FileNotFoundException::class)
    fun setFile(file: File): Unit? = fileAttachPart?.let { part ->
        (part as FileScanResults).apply {
            // A missing, non-regular or unreadable file becomes a retry step with code 401. The
            // open call can still throw FileNotFoundException. use closes the descriptor once
            // attachDescriptor returns.
            if (file.exists()
                && file.isFile
                && file.canRead()
            ) ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            ).use { fileDescriptor: ParcelFileDescriptor ->
                attachDescriptor(fileDescriptor)
            }
            else sendScanStep(
                IxrerexScanStep.RETRY, IxrerexRetryReason(
                    401,
                    controller.context.getString(R.string.ixrerex_dv_retry_not_readable)
                )
            )
        }
        // A non-null result means a part was attached, even if the file led to a retry.
        Unit
    }

    /**
     * This method is used to attach a local file descriptor to the document verification scan part.
     *
     * @param fileDescriptor The file descriptor to attach
     * @return null if no scan part is attached
     */
    fun setFileDescriptor(fileDescriptor: ParcelFileDescriptor): Unit? = fileAttachPart?.let { part ->
        (part as FileScanResults).attachDescriptor(fileDescriptor)
        // Unlike setFile, the descriptor is not closed here.
        Unit
    }
}

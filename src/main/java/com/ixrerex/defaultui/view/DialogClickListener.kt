package com.ixrerex.defaultui.view

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog

/**
 * Which action runs is fixed at construction; the listener keeps no state beyond target and kind.
 */
class DialogClickListener(
    val target: Any?,
    val kind: Int,
) : DialogInterface.OnClickListener {

    // kind selects which click action runs on the target
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0 and 1 expect a IxrerexDialog.DialogAction target, any other kind a DeviceAuthDialog; a
        // mismatched target throws ClassCastException on click.
        when (kind) {
            0 -> IxrerexDialog.onPositiveButtonClick(target as IxrerexDialog.DialogAction, dialog, which)
            1 -> IxrerexDialog.onNegativeButtonClick(target as IxrerexDialog.DialogAction, dialog, which)
            else -> {
                val deviceAuthDialog = target as DeviceAuthDialog
                val contentView = deviceAuthDialog.n(false)
                deviceAuthDialog.dialog?.setContentView(contentView)
                deviceAuthDialog.m?.let { deviceAuthDialog.u(it) }
            }
        }
    }
}

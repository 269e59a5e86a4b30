/*
 * Index 0 refreshes any scan view with false; other indices call nextPartOrProcess.
 */
package scan.results

import com.ixrerex.core.scanpart.JVisionScanPart

suspend fun scanPartCoroutine(index: Int, scanPart: JVisionScanPart) {
    when (index) {
        0 -> scanPart.scanView?.update(false)
        else -> scanPart.nextPartOrProcess()
    }
}

/*
 * Builds ProcessInfo records for running processes that share the app's uid, and finds the current
 * process among them, falling back to a record built from the OS-reported process name when it is
 * not listed.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import processinfo.ProcessInfo
import processinfo.ProcessInfoBuilder

object ProcessHelper {

    @JvmStatic
    fun getSameUidProcesses(context: Context): List<ProcessInfo> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty list.
        return manager?.runningAppProcesses.orEmpty().filterNotNull().filter { processInfo ->
            processInfo.uid == uid
        }.map { processInfo ->
            val builder = ProcessInfoBuilder()
            // A listed process without a name aborts the whole call with NullPointerException.
            builder.processName = processInfo.processName ?: throw NullPointerException("Null processName")
            builder.pid = processInfo.pid
            // Each flag bit records that the matching builder field has been set.
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = processInfo.importance
            builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
            // defaultProcess is true only for the process whose name matches the application's
            // main process name.
            builder.defaultProcess = processInfo.processName == processName
            builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
            builder.build()
        }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        return getSameUidProcesses(context).firstOrNull { processInfo ->
            processInfo.pid == pid
        } ?: run {
            // The name comes from whichever API the SDK offers: myProcessName on 33 and up,
            // getProcessName on 28 and up, otherwise an empty string.
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            val builder = ProcessInfoBuilder()
            builder.processName = processName
            builder.pid = pid
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            // The fallback record uses importance 0 and is never marked default; flags 2 and 4 are
            // set together below.
            builder.importance = 0
            builder.defaultProcess = false
            builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
            builder.build()
        }
    }

}

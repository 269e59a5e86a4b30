package androidx.activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs a submitted runnable on the next frame the decor view draws. It unregisters once the
 * fully-drawn reporter reports drawn, or once the 10 000 ms deadline passes with nothing pending.
 */
class n_2(@JvmField val d: ComponentActivity) : l, ViewTreeObserver.OnDrawListener, Runnable {

    // Runnable waiting for the next draw; null when nothing is pending.
    @JvmField
    var b: Runnable? = null

    // Whether this is currently registered as a draw listener.
    @JvmField
    var c = false

    // After this time the listener removes itself even without a pending runnable.
    @JvmField
    val a: Long = SystemClock.uptimeMillis() + 10000

    /**
     * The c flag stops repeated calls from adding this listener twice.
     */
    fun a(view: View) {
        if (!c) {
            c = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        // Only the latest runnable is kept. A second one submitted before the next draw replaces
        // the first, which then never runs.
        b = runnable
        val decorView = d.window.decorView
        if (c) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // We are on the UI thread, it's safe to invalidate
                decorView.invalidate()
            } else {
                // We are off the UI thread, we must post again to invalidate
                decorView.postInvalidate()
            }
        } else {
            decorView.postOnAnimation(m_2(this, 0))
        }
    }

    override fun onDraw() {
        val runnable = b
        if (runnable != null) {
            runnable.run()
            b = null
            val fullyDrawnReporter = d.fullyDrawnReporter
            val reporterHasDrawn = synchronized(fullyDrawnReporter.a) {
                fullyDrawnReporter.b
            }
            if (reporterHasDrawn) {
                c = false // we are removing the listener below so not still added
                // Removal is posted because a draw listener cannot be removed while the observer
                // is dispatching onDraw.
                d.window.decorView.post(this) // remove this async
            }
        } else if (SystemClock.uptimeMillis() > a) {
            // We give up at this point
            c = false // we are removing the listener below so not still added
            d.window.decorView.post(this) // remove this async
        }
    }

    override fun run() {
        d.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}

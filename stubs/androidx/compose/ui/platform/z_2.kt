// Stand-in for a shrunk compose runnable that calls back into its owner; the owner's kind decides nothing here.
package androidx.compose.ui.platform

class z_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

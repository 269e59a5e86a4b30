// Stand-in for a library listener the shrinker renamed: told when a fragment host is ready.
package app.ui

import androidx.fragment.app.q0_2

interface FragmentReadyListener {
    fun onFragmentReady(host: q0_2)
}

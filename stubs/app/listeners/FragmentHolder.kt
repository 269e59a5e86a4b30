// Stand-in for a shrunk library holder of a fragment.
package app.listeners

import androidx.fragment.app.Fragment

class FragmentHolder(@JvmField val fragment: Fragment)

// Stand-in for a shrunk fragment-host type the shrinker left (androidx.fragment): only what the app's callers name.
package androidx.fragment.app

interface q0_2

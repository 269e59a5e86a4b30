// Stand-in for a shrunk window-layout type the shrinker left (only its name is used).
package androidx.window.layout

interface o_2

// Stand-in for androidx.core's window insets controller wrapper under the name the decompiler left: holds the
// status-bar controller picked for the running platform version.
package insets

import windowinsets.BaseWindowController

class InsetsHolder {
    var controller: BaseWindowController? = null
}

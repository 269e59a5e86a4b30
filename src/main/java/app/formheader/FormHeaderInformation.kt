/*
 * Bundles the text, icon and promo badge details a form header displays, as immutable values.
 */
package app.formheader

import text.ResultValue

data class FormHeaderInformation(
    val displayName: ResultValue,
    val shouldShowIcon: Boolean,
    val iconResource: Int,
    val lightThemeIconUrl: String?,
    val darkThemeIconUrl: String?,
    val iconRequiresTinting: Boolean,
    val promoBadge: String?
)

// Stand-in for the document-scanner SDK's credential parts (a device SDK): read from their names.
package com.ixrerex.core.credentials

import java.util.Locale

enum class RequiredPart {
    FRONT, BACK, FACE, NFC, UNKNOWN;

    companion object {
        @JvmStatic
        fun fromString(name: String): RequiredPart =
            values().firstOrNull { it.name == name.uppercase(Locale.ROOT) } ?: UNKNOWN
    }
}

// Stand-in for the document-scanner SDK's credential sides (a device SDK).
package com.ixrerex.sdk.enums

enum class IxrerexCredentialPart { FRONT, BACK }

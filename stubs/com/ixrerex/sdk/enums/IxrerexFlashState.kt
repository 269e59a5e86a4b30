// Stand-in for the document-scanner SDK's torch states (a device SDK).
package com.ixrerex.sdk.enums

enum class IxrerexFlashState { ON, OFF }

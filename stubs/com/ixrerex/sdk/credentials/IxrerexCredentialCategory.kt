// Stand-in for the document-scanner SDK's credential categories.
package com.ixrerex.sdk.credentials

enum class IxrerexCredentialCategory { ID, FACE, DOCUMENT }

// Stand-in for the document-scanner SDK's credentials model: the credentials already held (a).
package com.ixrerex.core.models

class CredentialsModel(@JvmField val a: MutableList<CredentialDataModel> = ArrayList())

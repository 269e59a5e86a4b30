// Stand-in for the document-scanner SDK's JSON array helper (a device SDK): maps every element.
package com.ixrerex.core.util

import org.json.JSONArray

fun <R> JSONArray.map(transform: (Any?) -> R): List<R> = (0 until length()).map { transform(get(it)) }

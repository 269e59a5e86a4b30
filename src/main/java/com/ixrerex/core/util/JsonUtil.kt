package com.ixrerex.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.putIfNotEmpty(name: String, value: JSONObject) = apply {
    if (!name.isEmpty() && value.length() > 0) {
        put(name, value)
    }
}

fun JSONObject.putIfNotNull(name: String, value: Any?) {
    value?.let {
        put(name, value)
    }
}

fun JSONObject.putIfNotNullOrBlank(name: String?, value: String?) {
    if (name != null && !name.isBlank() && value != null && !value.isBlank()) {
        put(name, value)
    }
}

/**
 * Returns the string value associated with the given name in the JSONObject or null.
 * @return null if string value is empty or not available.
 */
fun JSONObject.stringOrNull(name: String): String? {
    val value = optString(name)
    if (value.isNotEmpty()) {
        return value
    }
    return null
}

fun <T : Enum<T>> JSONObject.optEnum(key: String, default: T): T {
    // An absent or empty value returns default, and names match ignoring case, so "open" matches
    // OPEN.
    val string = optString(key, "").takeIf { it.isNotEmpty() } ?: return default
    // For a constant with a body, javaClass is its subclass, and enumConstants is then null.
    val enumValues = default.javaClass.enumConstants ?: return default

    return enumValues.find { it.name.equals(string, ignoreCase = true) } ?: default
}

/**
 * Reads a date string from the JSONObject and parses it
 * @param name the JSON key to read
 * @param pattern the parsable date pattern
 * @param locale the locale for parsing
 * @param timeZone the time zone for parsing
 * @param default default return value if JSONObject value does not exist or cannot be parsed
 */
fun JSONObject.optDate(
    name: String,
    pattern: String,
    locale: Locale = Locale.ENGLISH,
    timeZone: TimeZone = TimeZone.getTimeZone("GMT"),
    default: Date? = null
): Date? {

    try {
        // A new format is built per call because SimpleDateFormat is not thread-safe.
        val dateFormat = SimpleDateFormat(pattern, locale)
        dateFormat.timeZone = timeZone
        // A missing key reads as an empty string, which fails to parse and returns default.
        return dateFormat.parse(optString(name))
    } catch (e: Exception) {
        return default
    }
}

/**
 * The cast is unchecked, so an element of another type fails only where the caller uses it as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.iterator(): Iterator<T> =
    (0 until length()).asSequence().map { getArrayItem(it) as T }.iterator()

internal inline fun <reified T, R> JSONArray.mapNotNull(
    convertFunction: (T) -> R?
): List<R> {
    val jsonArray = this
    // Items that are not of type T are skipped, as are null results.
    return (0 until length()).mapNotNull {
        (jsonArray[it] as? T)?.let { item -> convertFunction(item) }
    }
}

/**
 * Converts every item of type [T]; null results of [convertFunction] are kept.
 */
inline fun <reified T, R> JSONArray.map(
    convertFunction: (T) -> R
): List<R> {
    return (0 until length()).mapNotNull { this[it] as? T }.map { convertFunction(it) }
}

/**
 * Items that are not of type T are skipped without calling convertFunction.
 */
inline fun <reified T> JSONArray.forEach(
    convertFunction: (T) -> Unit
) {
    val array = this
    (0 until array.length()).forEach {
        (array[it] as? T)?.let { convertFunction(it) }
    }
}

private fun JSONArray.getArrayItem(index: Int): Any =
    get(index)

/**
 * True both for a null receiver and for an array with no items.
 */
internal fun JSONArray?.isNullOrEmpty(): Boolean =
    this == null || this.length() == 0

/*
 * Picks a display locale: the app's first configured locale if its strings are localized, or US
 * English otherwise. It decides by comparing one string resource in English with the current
 * resources.
 */
package com.ixrerex.core.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

import travel.eskimo.esim.R

internal object LocaleUtil {

    fun getLocale(context: Context): Locale {
        return if (checkForLocalization(context)) {
            context.applicationContext.resources.configuration.locales[0]
        } else {
            Locale.US
        }
    }

    /**
     * Returns false if the current resources match the English ones while the current locale is not English,
     * i.e. the current locale has no localization.
     */
    @Suppress("TooGenericExceptionCaught")
    fun checkForLocalization(context: Context): Boolean {
        return try {
            val newLocale = Locale.ENGLISH
            // The configuration is copied so that the context's own configuration stays unchanged.
            val config = Configuration(context.resources.configuration)
            config.setLocale(newLocale)

            val localizedResources = context.createConfigurationContext(config).resources
            val localizedText = localizedResources.getString(R.string.ixrerex_idtype_pp)

            val defaultText = context.resources.getString(R.string.ixrerex_idtype_pp)

            // Matching text means either that no translation exists or that the current locale is
            // English; the language check tells these cases apart.
            if (localizedText == defaultText) {
                val currentLocale = context.applicationContext.resources.configuration.locales[0]
                currentLocale?.language == newLocale.language
            } else {
                true
            }
        } catch (e: Exception) {
            // Any failure counts as localized, so getLocale keeps the configured locale.
            true
        }
    }
}

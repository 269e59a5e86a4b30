// Device stand-in: the document-scanner SDK's controller; holds the context and the SDK's models, one per class.
package com.ixrerex.core

import android.content.Context

class Controller(val context: Context) {
    val dataManager = DataManager()

    class DataManager {
        private val models = HashMap<Class<*>, Any>()

        fun put(model: Any) {
            models[model.javaClass] = model
        }

        operator fun <T> get(type: Class<T>): T =
            type.cast(models[type] ?: throw IllegalStateException("no ${type.name} loaded"))
    }
}

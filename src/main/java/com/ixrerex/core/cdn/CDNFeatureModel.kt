/*
 * Keeps a registry of encrypted features, keyed by name, and hands their storage, loading and
 * removal to a single shared CDNCache. The directory, asset manager and download listener
 * properties read and write the cache's own fields. setup builds the entries from JSON, then uses
 * the cache directory to delete folders of unknown features. It moves any model file already
 * present into the cache, then removes entries that are uncached or flagged not to cache. Lookups
 * by an unknown name do nothing or return false or null.
 */
package com.ixrerex.core.cdn

import android.content.res.AssetManager
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.util.forEach
import fileutils.deleteRecursive
import java.io.File
import java.io.IOException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@PersistWith("CDNFeatureModel")
class CDNFeatureModel : Serializable, StaticModel {

    private val cache = CDNCache()
    private val entries = LinkedHashMap<String, CDNEncryptedEntry>()

    @Synchronized
    @Throws(IOException::class, JSONException::class)
    fun setup(featureArray: JSONArray) {
        featureArray.forEach<JSONObject> {
            val name = it.getString("name")
            val file = it.getString("file")
            val key = it.getString("key")
            val iv = it.getString("iv")
            // A feature without the key is cached by default.
            val shouldCache = it.optBoolean("shouldCache", true)
            // A repeated name replaces the earlier entry, while the map keeps that name in its
            // first insertion position.
            entries[name] = CDNEncryptedEntry(name, file, key, iv, shouldCache, cache)
        }

        // Only top-level names in the directory are compared, so a folder "old" with no feature
        // named "old" is deleted recursively.
        val allFolders = entries.keys.toList()

        // remove all files in the directory that don't belong to a known feature
        directory.list()
            ?.filter { !allFolders.contains(it) }
            ?.forEach { File(directory, it).deleteRecursive() }

        // move any initial downloaded file into cache
        entries.values.toList().forEach {
            // For name "face" and file " m.bin ", the path is "face/model/m.bin".
            val path = "${it.name}/model/${it.file.trim()}"
            val file = File(directory, path)

            if (file.exists()) {
                cache.store(file, it)
                // Deletes "face/model" once stored, leaving the "face" folder in place.
                File(directory, path.substringBeforeLast("/")).deleteRecursive()
            }
        }

        // remove all non-cached cache entries
        entries.values.toList().forEach {
            if (!cache.has(it) || !it.shouldCache) {
                cache.remove(it)
            }
        }
    }

    var directory: File
        get() = cache.directory
        set(value) {
            cache.directory = value
        }

    var assetManager: AssetManager?
        get() = cache.assetManager
        set(value) {
            cache.assetManager = value
        }

    var cdnDownloadListener: CDNDownloadListener?
        get() = cache.cdnDownloadListener
        set(value) {
            cache.cdnDownloadListener = value
        }

    @Synchronized
    fun has(name: String) = entries[name]?.let { cache.has(it) } ?: false

    @Synchronized
    fun load(name: String, timeout: Int = 30000, listener: CDNDownloadListener? = null) {
        // An unknown name is ignored, and no listener callback runs for it.
        entries[name]?.let { cache.load(it, timeout, listener) }
    }

    @Synchronized
    fun loadSync(name: String, timeout: Int = 30000): Boolean? {
        return entries[name]?.let { cache.loadSync(it, timeout) }
    }

    fun get(name: String) = entries[name]

    @Synchronized
    fun clean(name: String) {
        entries[name]?.let { cache.remove(it) }
    }

    /**
     * Only entries flagged shouldCache false are removed, so cached features stay.
     */
    fun clearNonCacheFiles() {
        entries.values.filter { !it.shouldCache }.forEach { cache.remove(it) }
    }
}

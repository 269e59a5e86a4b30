// Stand-in for the image loader's content-resolver fetcher under the name the shrinker left: opens the URI's stream.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import java.io.InputStream

class n_2(@JvmField val kind: Int, @JvmField val uri: Uri, @JvmField val resolver: ContentResolver) : DataFetcher<InputStream> {
    private var stream: InputStream? = null
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            stream = resolver.openInputStream(uri)
            callback.onDataReady(stream)
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }
    override fun cleanup() { stream?.close() }
    override fun cancel() {}
    override fun getDataClass(): Class<InputStream> = InputStream::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL
}

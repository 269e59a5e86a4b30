// Stand-in for the image loader's content-URI fetcher factory the shrinker renamed.
package app.device

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

interface DataSourceFactory {
    fun createFetcher(uri: Uri): DataFetcher<*>
}

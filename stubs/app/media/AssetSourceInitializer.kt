// Stand-in for the image library's media-source initializer the shrinker renamed.
package app.media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface AssetSourceInitializer {
    fun setAssetDataSource(mediaExtractor: MediaExtractor, inputs: Any?)
    fun setAssetRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, inputs: Any?)
}

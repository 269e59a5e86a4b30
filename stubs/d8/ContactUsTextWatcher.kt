// Stand-in for the image library's media-source initializer the shrinker renamed (byte-buffer sources).
package d8

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface ContactUsTextWatcher {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?)
    fun setExtractorSource(extractor: MediaExtractor, source: Any?)
}

// Stand-in for the image library's GIF drawable the shrinker renamed: holds its frame loader.
package app.gif

class GifImageDrawable(@JvmField val state: State) {
    class State(@JvmField val frameLoader: Any)
}

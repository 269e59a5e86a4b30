// Stand-in for the image loader's encoder options the shrinker renamed.
package encoding

class StreamSource

// Stand-in for the image library's encoder options the shrinker renamed.
package app.encode

class EncodeOptions

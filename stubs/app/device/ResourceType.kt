// Stand-in for the image loader's resource kinds the shrinker renamed.
package app.device

enum class ResourceType { Drawable }

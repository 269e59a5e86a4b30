// Stand-in for the image library's resource holder the shrinker renamed.
package app.resource

interface ResourceHolder {
    fun get(): Any
}

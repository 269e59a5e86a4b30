// Stand-in for a crash-reporting library's clock the shrinker renamed.
package el

interface LoginTokenCallback

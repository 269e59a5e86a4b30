// Stand-in for a library dialog's prompt the shrinker renamed: runs the choice made.
package app.prompt

interface PromptHandler {
    fun handleClick()
}

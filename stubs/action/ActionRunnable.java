// Butterknife's DebouncingOnClickListener under another name the shrinker left: the same as click.ClickAction.
package action;

public abstract class ActionRunnable extends click.ClickAction {
}

// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package app.toolbar;
public class ExpandedItemPresenter { public app.menu.MenuEntry expandedItem; }

// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package app.navigation;
public interface NavItemView { app.menu.MenuEntry getItemData(); }

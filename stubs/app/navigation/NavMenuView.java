// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package app.navigation;
public class NavMenuView {
    public interface Menu { boolean selectItem(app.menu.MenuEntry item, Object presenter, int flags); }
    public Menu menu;
    public Object presenter;
}

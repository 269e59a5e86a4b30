// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package app.menu;
public interface MenuEntry { boolean collapseActionView(); android.view.MenuItem setChecked(boolean checked); }

// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package app.bottomnav;
public class BottomNavMenuView extends app.navigation.NavMenuView { }

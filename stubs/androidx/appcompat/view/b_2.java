// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package androidx.appcompat.view;
public class b_2 { public void a() { } }

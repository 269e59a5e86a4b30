// Stand-in under a name the shrinker left (plain; a library piece app.listeners.ClickHandler handles).
package com.google.android.material.datepicker;
public class l { public int g; public void m(int selector) { g = selector; } }

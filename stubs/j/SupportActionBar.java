// Stand-in for the shrunk action bar of androidx appcompat: the shrunk setter names and every call hand on to the real bar.
package j;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.ActionBar;

public class SupportActionBar extends ActionBar {

    final ActionBar real;

    public SupportActionBar(ActionBar real) { this.real = real; }

    /** setDisplayShowHomeEnabled */
    public void r(boolean on) { real.setDisplayShowHomeEnabled(on); }
    /** setDisplayHomeAsUpEnabled (callers read the toolbar's navigation icon right after p(true)) */
    public void p(boolean on) { real.setDisplayHomeAsUpEnabled(on); }
    /** setHomeAsUpIndicator */
    public void u(int resId) { real.setHomeAsUpIndicator(resId); }
    /** hides the title (setDisplayShowTitleEnabled(false)) */
    public void s() { real.setDisplayShowTitleEnabled(false); }
    /** setElevation */
    public void t(float elevation) { real.setElevation(elevation); }

    // The same setters under the other names the sources call them by.
    public void setHomeAsUpEnabled(boolean on) { p(on); }
    public void setShowHomeAsUp(boolean on) { p(on); }
    public void setShowHomeEnabled(boolean on) { r(on); }
    public void setShowHome(boolean on) { r(on); }
    public void setHomeIndicator(int resId) { u(resId); }
    public void setBackIndicator(int resId) { u(resId); }
    public void hideTitle() { s(); }
    public void applyDisplayOptions() { s(); }

    @Override public void setHomeAsUpIndicator(int resId) { real.setHomeAsUpIndicator(resId); }
    @Override public void setHomeAsUpIndicator(Drawable d) { real.setHomeAsUpIndicator(d); }
    @Override public void setElevation(float e) { real.setElevation(e); }
    @Override public float getElevation() { return real.getElevation(); }
    @Override public void setCustomView(View v) { real.setCustomView(v); }
    @Override public void setCustomView(View v, LayoutParams p) { real.setCustomView(v, p); }
    @Override public void setCustomView(int id) { real.setCustomView(id); }
    @Override public void setIcon(int id) { real.setIcon(id); }
    @Override public void setIcon(Drawable d) { real.setIcon(d); }
    @Override public void setLogo(int id) { real.setLogo(id); }
    @Override public void setLogo(Drawable d) { real.setLogo(d); }
    @Override public void setListNavigationCallbacks(SpinnerAdapter a, OnNavigationListener l) { real.setListNavigationCallbacks(a, l); }
    @Override public void setSelectedNavigationItem(int i) { real.setSelectedNavigationItem(i); }
    @Override public int getSelectedNavigationIndex() { return real.getSelectedNavigationIndex(); }
    @Override public int getNavigationItemCount() { return real.getNavigationItemCount(); }
    @Override public void setTitle(CharSequence t) { real.setTitle(t); }
    @Override public void setTitle(int id) { real.setTitle(id); }
    @Override public void setSubtitle(CharSequence t) { real.setSubtitle(t); }
    @Override public void setSubtitle(int id) { real.setSubtitle(id); }
    @Override public void setDisplayOptions(int o) { real.setDisplayOptions(o); }
    @Override public void setDisplayOptions(int o, int mask) { real.setDisplayOptions(o, mask); }
    @Override public void setDisplayUseLogoEnabled(boolean b) { real.setDisplayUseLogoEnabled(b); }
    @Override public void setDisplayShowHomeEnabled(boolean b) { real.setDisplayShowHomeEnabled(b); }
    @Override public void setDisplayHomeAsUpEnabled(boolean b) { real.setDisplayHomeAsUpEnabled(b); }
    @Override public void setDisplayShowTitleEnabled(boolean b) { real.setDisplayShowTitleEnabled(b); }
    @Override public void setDisplayShowCustomEnabled(boolean b) { real.setDisplayShowCustomEnabled(b); }
    @Override public void setBackgroundDrawable(Drawable d) { real.setBackgroundDrawable(d); }
    @Override public View getCustomView() { return real.getCustomView(); }
    @Override public CharSequence getTitle() { return real.getTitle(); }
    @Override public CharSequence getSubtitle() { return real.getSubtitle(); }
    @Override public int getNavigationMode() { return real.getNavigationMode(); }
    @Override public void setNavigationMode(int m) { real.setNavigationMode(m); }
    @Override public int getDisplayOptions() { return real.getDisplayOptions(); }
    @Override public Tab newTab() { return real.newTab(); }
    @Override public void addTab(Tab t) { real.addTab(t); }
    @Override public void addTab(Tab t, boolean sel) { real.addTab(t, sel); }
    @Override public void addTab(Tab t, int pos) { real.addTab(t, pos); }
    @Override public void addTab(Tab t, int pos, boolean sel) { real.addTab(t, pos, sel); }
    @Override public void removeTab(Tab t) { real.removeTab(t); }
    @Override public void removeTabAt(int pos) { real.removeTabAt(pos); }
    @Override public void removeAllTabs() { real.removeAllTabs(); }
    @Override public void selectTab(Tab t) { real.selectTab(t); }
    @Override public Tab getSelectedTab() { return real.getSelectedTab(); }
    @Override public Tab getTabAt(int i) { return real.getTabAt(i); }
    @Override public int getTabCount() { return real.getTabCount(); }
    @Override public int getHeight() { return real.getHeight(); }
    @Override public void show() { real.show(); }
    @Override public void hide() { real.hide(); }
    @Override public boolean isShowing() { return real.isShowing(); }
    @Override public void addOnMenuVisibilityListener(OnMenuVisibilityListener l) { real.addOnMenuVisibilityListener(l); }
    @Override public void removeOnMenuVisibilityListener(OnMenuVisibilityListener l) { real.removeOnMenuVisibilityListener(l); }
}

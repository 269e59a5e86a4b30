// Stand-in for the top-banner alert library's options (not served): the fields under every name the screens set; colours and icons are resource ids.
package alertconfig;

public class AlertParams {
    public CharSequence title;
    public CharSequence text;
    public CharSequence message;
    public int titleRes;
    public int textRes;
    public int backgroundColor;
    public int backgroundColorRes;
    public int foregroundColorRes;
    public int strokeColor;
    public int titleColor;
    public int titleColorRes;
    public int textColor;
    public int textColorRes;
    public int messageColor;
    public int messageColorRes;
    public int icon;
    public int iconRes;
    public int iconResource;
    public int alertIcon;
    public int iconColor;
    public long duration;
    public long durationMillis;
    public boolean cancelable = true;
}

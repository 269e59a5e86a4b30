// Stand-in for the top-banner alert library (not served): show() puts a banner with the title and text at the top of the activity's window and takes it away after the duration.
package alert;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import alertconfig.AlertParams;

public class AlertBuilder {
    public final Activity activity;
    public final AlertParams params = new AlertParams();
    /** The same options under the other name some screens read. */
    public final AlertParams alert = params;
    public final AlertParams style = params;

    public AlertBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlertBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertBuilder setTitle(int titleRes) {
        params.titleRes = titleRes;
        return this;
    }

    public AlertBuilder setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    public AlertBuilder setMessage(CharSequence message) {
        params.text = message;
        return this;
    }

    public AlertBuilder setMessage(int messageRes) {
        params.textRes = messageRes;
        return this;
    }

    public AlertBuilder setMessageRes(int messageRes) {
        return setMessage(messageRes);
    }

    public TextView showAlert() {
        return show();
    }

    /** Shows the banner; returns its title view. */
    public TextView show() {
        AlertParams p = params;
        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        int background = firstSet(p.backgroundColorRes, p.backgroundColor);
        banner.setBackgroundColor(background == 0 ? Color.DKGRAY : activity.getColor(background));
        TextView title = line(banner, p.title != null ? p.title : p.titleRes != 0 ? activity.getText(p.titleRes) : null,
                firstSet(p.titleColorRes, p.titleColor));
        line(banner, p.text != null ? p.text : p.message != null ? p.message : p.textRes != 0 ? activity.getText(p.textRes) : null,
                firstSet(p.textColorRes, p.textColor, p.messageColorRes, p.messageColor));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        long duration = p.durationMillis > 0 ? p.durationMillis : p.duration > 0 ? p.duration : 3000L;
        banner.postDelayed(() -> decor.removeView(banner), duration);
        return title;
    }

    private static int firstSet(int... values) {
        for (int v : values) if (v != 0) return v;
        return 0;
    }

    private TextView line(LinearLayout banner, CharSequence text, int colorRes) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(colorRes == 0 ? Color.WHITE : activity.getColor(colorRes));
        banner.addView(view);
        return view;
    }
}

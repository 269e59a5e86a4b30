// Stand-in for the switch-button widget library (not available): a view that toggles on click, shows its state by
// colour and tells its listener.
package com.suke.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SwitchButton extends View implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View and are not read here, unlike the library's SwitchButton,
     * which reads its own styled attributes.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setMinimumWidth(96);
        setMinimumHeight(56);
        showState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        showState();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * The state shows only as a flat background colour, while the library's SwitchButton paints
     * and animates a track and knob.
     */
    private void showState() {
        setBackgroundColor(checked ? Color.rgb(30, 136, 229) : Color.rgb(189, 189, 189));
    }
}

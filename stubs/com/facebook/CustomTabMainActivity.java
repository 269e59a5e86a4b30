// Facebook sign-in stand-in: the custom-tab host screen and its result action and extra key (the stand-in never opens it).
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    public static final String i = "CustomTabMainActivity.action_refresh";
    public static final String g = "CustomTabMainActivity.extra_url";
}

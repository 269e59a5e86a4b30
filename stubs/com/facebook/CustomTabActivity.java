// Facebook sign-in stand-in: the custom-tab redirect screen (the stand-in never opens it).
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}

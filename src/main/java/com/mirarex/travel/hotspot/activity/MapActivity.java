/*
 * Shows the map layout on a screen locked to portrait, with no logic of its own beyond setting
 * that layout.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import base.BaseActivity;

import travel.eskimo.esim.R;

public class MapActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_map);
    }
}

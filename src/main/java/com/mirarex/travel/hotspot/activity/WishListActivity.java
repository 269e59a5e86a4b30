/*
 * Portrait-only screen that shows the activity_wishlist layout and has no logic of its own.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import travel.eskimo.esim.R;

public class WishListActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_wishlist);
    }
}

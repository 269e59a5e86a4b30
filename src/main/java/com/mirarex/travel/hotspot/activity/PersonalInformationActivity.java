/*
 * Shows a personal information screen with a toolbar that has a back arrow and a fixed title from
 * string resources, and keeps the soft keyboard hidden when the screen opens.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import travel.eskimo.esim.R;

public class PersonalInformationActivity extends AppCompatActivity
{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);

        // Must follow setContentView so the bound toolbar views exist.
        ButterKnife.bind(this);

        // Keeps the soft keyboard closed on entry even if an input view gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // The navigation arrow's click goes to a FinishActivityClickListener built with this
        // activity and the code 0x1D.
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 0x1D));

        mToolbarTitle.setText(R.string.title_personal_information);
    }
}

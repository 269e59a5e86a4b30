/*
 * Shows a vertical list of data packages, keeps a running US-dollar total of the selected ones,
 * and passes the selection to YourOrderActivity at checkout. onCreate binds the views, sets up the
 * toolbar and gives the adapter the shared dataPackages list, with this activity as its
 * ResultListener2. Each "gift_card_selected" result adds up price times count over every selected
 * entry and redraws the total. A tap on check_out, wired through the generated binding, copies the
 * selected entries into the next screen's intent. The total and the checkout list both read
 * isSelected on the same list objects, so they agree while nothing changes between the two.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.AdditionalDataPlanAdapter;
import com.mirarex.travel.hotspot.model.DataPackages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import base.BaseActivity;
import app.core2.ResultListener2;
import app.device.AppHelper;
import locale.LocaleHelper;
import travel.eskimo.esim.R;

public class SelectDataPlansActivity extends BaseActivity implements ResultListener2 {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_additional_data_card)
    RecyclerView rvAdditionalDataCard;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.txt_checkout)
    TextView txtCheckout;
    @BindView(R.id.check_out)
    ConstraintLayout checkOut;


    /**
     * Same object as this; it is handed to the adapter as its Context.
     */
    public final SelectDataPlansActivity thisActivity = this;

    public Intent intent;

    /**
     * Shared by reference with the adapter; onResult and onClickCheckOut both filter it on each
     * entry's isSelected flag.
     */
    public final ArrayList dataPackages = new ArrayList();


    /**
     * Applies the saved language, "en" when none is stored, to the base context before the
     * activity is attached, so every resource lookup on this screen uses it.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences prefs = newBase.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        prefs.edit();
        LocaleHelper.applyLanguage(newBase, prefs.getString("app_language", "en"));
        super.attachBaseContext(newBase);

        // applyOverrideConfiguration must run before the first getResources or getAssets call,
        // which is why it sits here and not in onCreate.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(int position, String message) {
        // The position is not read, and any other message is ignored; a null message would throw
        // on equals.
        if (message.equals("gift_card_selected")) {
            double OrderAmount = 0.0;
            // The unchecked cast means a list entry that is not a DataPackages throws
            // ClassCastException here.
            for (DataPackages item : (ArrayList<DataPackages>) this.dataPackages) {
                if (item.isSelected) {
                    // Example: selected entries priced 4.5 with count 2 and 10 with count 1 give
                    // 9.0 + 10.0 = 19.0, shown as "US$ 19.00".
                    OrderAmount = item.price * item.count + OrderAmount;
                }
            }
            TextView priceView = this.price;
            // A fixed English locale keeps the decimal point as "." whatever the device language
            // is.
            Locale locale = Locale.ENGLISH;
            String format = "%.2f";
            Object[] formatArgs = new Object[]{OrderAmount};
            String priceText = "US$ " + String.format(locale, format, formatArgs);
            priceView.setText(priceText);
        }
    }

    @OnClick(R.id.check_out)
    public void onClickCheckOut() {
        // Only selected entries go to the next screen; with none selected an empty list is still
        // sent.
        ArrayList list = new ArrayList();
        Iterator iterator = this.dataPackages.iterator();

        while (iterator.hasNext()) {
            DataPackages item = (DataPackages) iterator.next();
            if (item.isSelected) {
                list.add(item);
            }
        }

        Intent intent = new Intent(this, YourOrderActivity.class);
        // The receiving screen reads the selection under the key "ordered_plan".
        intent.putParcelableArrayListExtra("ordered_plan", list);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_select_data_plans);
        // Must follow setContentView and come before any use of mToolBar, toolbarTitle, price or
        // the list view.
        ButterKnife.bind(this);
        this.setSupportActionBar(this.mToolBar);
        this.toolbarTitle.setText(R.string.title_buy_data_plan);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setElevation(0.0F);
        this.mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 6));
        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);

        // The extras are read but their values are not used here.
        this.intent = this.getIntent();
        if (this.intent.hasExtra("gift_card")) {
            this.intent.getBooleanExtra("gift_card", false);
        }
        if (this.intent.hasExtra("gb_amount")) {
            this.intent.getStringExtra("gb_amount");
        }

        // Matches the format onResult uses for a zero total.
        this.price.setText("US$ 0.00");
        // 1 is the vertical orientation, and false keeps the items in top-to-bottom order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.rvAdditionalDataCard.setLayoutManager(layoutManager);
        AdditionalDataPlanAdapter adapter = new AdditionalDataPlanAdapter(this.thisActivity, this.dataPackages, this);
        adapter.setOnClickListener(this);
        this.rvAdditionalDataCard.setAdapter(adapter);
    }

}

/*
 * Shows the contacts held in AppState.contacts and sends the mobile number picked there back to
 * the calling activity. onCreate sets up the toolbar, status bar, progress dialog and list, then
 * calls populateContacts. populateContacts sorts the shared list in place, works out where each
 * first-letter section begins, and installs ContactAdapter with those positions. onResult then
 * ends the screen with RESULT_OK and the number in the "mobile_number" extra.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.ContactAdapter;
import com.mirarex.travel.hotspot.model.ContactsInfo;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import app.core2.AppState;
import app.core2.ResultListener2;
import app.device.AppHelper;
import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import travel.eskimo.esim.R;
import android.app.Activity;

/**
 * Lists the device contacts and returns the mobile number of the chosen one.
 */
public class ContactListActivity extends AppCompatActivity implements ResultListener2{

    public ContactAdapter adapter;
    public Dialog progressDialog;

    @BindView(R.id.txtSearch)
    SearchView searchView;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.cancel)
    TextView txtCancel;

    @BindView(R.id.rv_countries)
    IndexFastScrollRecyclerView mRecyclerView;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The stored language (default "en") is applied to the incoming context before super keeps
        // it. applyOverrideConfiguration must still run before any resource is read.
        SharedPreferences pref = newBase.getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        SharedPreferences.Editor e = pref.edit();
        LocaleHelper.setLocale(newBase, pref.getString("app_language", "en"));
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        // The toolbar must become the support action bar before the getSupportActionBar calls
        // below.
        setSupportActionBar(mToolBar);
        try {
            // On API 35 and up, the content view gets an insets listener built with the app bar
            // and 8. Any failure is printed and setup carries on.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                    findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);

        toolbarTitle.setText(R.string.select_from_contacts);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new CloseClickListener(this, 1));
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setIndexBarColor(R.color.colorWhite);
        mRecyclerView.setIndexBarTextColor(R.color.colorBlue063);
        mRecyclerView.setIndexBarStrokeVisibility(false);
        mRecyclerView.setIndexTextSize(15);
        mRecyclerView.setIndexbarWidth(40);
        // The fast-scroll index bar is styled above but left hidden.
        mRecyclerView.setIndexBarVisibility(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A failure here is printed and leaves the list without an adapter, while the rest of the
        // screen still works.
        try {
            populateContacts();
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtCancel.setOnClickListener(new CloseClickListener(this,0));

    }

    @Override
    public final void onResult(int requestCode, String mobile) {
        // A null number is ignored and the screen stays open. Otherwise the number goes back to
        // the caller and the screen closes with a slide-down animation.
        if(mobile!=null){
            Intent intent = new Intent();
            intent.putExtra("mobile_number",mobile);
            setResult(Activity.RESULT_OK, intent);
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
            finish();
        }
    }
    // Populate Contact list
    public final void populateContacts() {

        // Sort ArrayList using comparator
        Collections.sort((List<ContactsInfo>) AppState.contacts,(a, b) -> a.getDisplayName().compareTo(b.getDisplayName()));
        // AppState.contacts has just been sorted in place by display name, case-sensitively, so
        // uppercase names come before lowercase ones. A null display name throws from the sort and
        // ends this method.
        ArrayList<HeaderPositionModel> mHeaderItems = new ArrayList<>();
        // get scroll heading name from ArrayList
        try {
            // i counts every row of the sorted list, skipped rows included, so each header
            // position matches the row where its letter starts. A header is added when the first
            // character of the first word differs from the last header letter. For example,
            // "Adam", "Anna", "Bob" give (0,"A") and (2,"B").
            int i = 0;
            String nameStart = "";
            for (ContactsInfo line : (List<ContactsInfo>) AppState.contacts) {
                try{
                    // Empty names are skipped. A name with a leading space has an empty first
                    // word, so charAt(0) throws, and the inner catch leaves that row without a
                    // header.
                    if (!line.getDisplayName().isEmpty()){
                        String name = line.getDisplayName().split(" ", 5)[0];
                        if (!(String.valueOf(name.charAt(0))).equals(nameStart)) {
                            mHeaderItems.add(new HeaderPositionModel(i, String.valueOf(name.charAt(0))));
                            // Letters are compared case-sensitively, so after the sort above,
                            // "Adam", "Bob", "alice" produce headers A, B and a.
                            nameStart = String.valueOf(line.getDisplayName().charAt(0));
                        }
                    }

                }catch (Exception e){}

                i++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(mHeaderItems.toString());
        searchView.setOnQueryTextListener(new MultiActivityCallback(this, 3));
        // The adapter gets the same sorted list and the header positions. This activity serves as
        // both its listener and its click listener.
        adapter = new ContactAdapter(AppState.contacts,
                R.layout.contact_info,getApplication(),mHeaderItems, this);
        adapter.setOnClickListener(this);
        mRecyclerView.setAdapter(adapter);

    }

}

/*
 * Shows a web page inside an AccountMainFragment parent, taking the page address and toolbar title
 * from the fragment arguments under "url" and "title". The page loads in onCreateView through an
 * embedded WebView with JavaScript and DOM storage on, a chrome client that receives this
 * fragment, and a plain WebViewClient. onResume reapplies the language stored in the
 * "hotspotAppUser" preferences and picks the back arrow direction to match.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarex.travel.hotspot.activity.MainActivity;

import app.listeners.AccountMainFragment;
import app.listeners.ClickHandler;
import app.prefs.Helpers;
import base.BaseActivity;

import java.util.Locale;

import travel.eskimo.esim.R;

public class WebViewFragment extends Fragment {

    /**
     * Parent fragment set in onCreateView; the cast fails when hosted by anything other than
     * AccountMainFragment.
     */
    public AccountMainFragment listener;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the transition
        Transition transition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.slide_right);

        // Apply the transition to the fragment
        setEnterTransition(transition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        ButterKnife.bind(this, view);

        listener = (AccountMainFragment) getParentFragment();

        ((BaseActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // The toolbar back arrow is handled by ClickHandler with code 10, the same handler class
        // the other account screens use with their own codes.
        mToolbar.setNavigationOnClickListener(new ClickHandler(this, 10));

        // Arguments must be set before the fragment is shown; with none, getArguments returns null
        // and the next line throws.
        Bundle bundle = getArguments();
        String url = bundle.getString("url");
        String title = bundle.getString("title");

        mToolbarTitle.setText(title);

        webView.setWebChromeClient(new WebProgressChromeClient(this));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);

        // The bottom navigation is hidden only under MainActivity; other hosts make the cast
        // throw, and the error is logged.
        try {
            ((MainActivity)getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences hotspotAppUser = getContext().getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = hotspotAppUser.edit();

        // Falls back to "en" when no language is stored, and reapplies it to resources so strings
        // resolved after resuming follow it.
        Locale locale = new Locale(hotspotAppUser.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Arabic gets a right-pointing back arrow to suit right-to-left reading; every other
        // language gets the left one.
        if(hotspotAppUser.getString("app_language", "en").equals("ar")){
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        }else{
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }
}

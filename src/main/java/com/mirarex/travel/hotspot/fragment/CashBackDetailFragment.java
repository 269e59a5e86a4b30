/*
 * Shows a cash-back detail screen in which a banner header sits behind a scrolling bottom sheet
 * under a transparent, edge-to-edge status bar. onCreate sets a slide-in enter transition, and
 * onCreateView binds views, makes the toolbar the action bar and attaches the sheet behaviour. It
 * then sets a 300dp peek height and a 290dp bottom margin on the header. Back navigation and the
 * explore button both go through navigateBack, which picks a parent fragment to handle the return
 * from argument keys. The host's bottom navigation is hidden while this screen is resumed and
 * shown again on pause or destroy.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.CashBackHostFragment;
import app.listeners.ClickHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirarex.travel.hotspot.activity.MainActivity;

import travel.eskimo.esim.R;

/**
 * The toolbar's navigation click is routed through ClickHandler with index 1, and the explore
 * button through ClickActionDispatcher.
 */
public class CashBackDetailFragment extends Fragment {


    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.bottom_scroller_view)
    NestedScrollView bottomScrollerView;
    @BindView(R.id.header_frame)
    RelativeLayout mHeaderFrame;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_banner)
    ImageView imgBanner;

    public FragmentActivity hostActivity;
    public BottomSheetBehavior bottomSheetBehavior;
    public Bundle arguments;


    public CashBackDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the transition is in place before the fragment is first shown.
        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right));
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cash_back_detail, container, false);
        ButterKnife.bind(this, view);
        Window window = getActivity().getWindow();
        // Visibility flags are cleared and then replaced with layout-stable, fullscreen and
        // light-status-bar flags, so content draws under the transparent status bar with dark
        // icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        arguments = getArguments();
        ((AppCompatActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        // Raised above its siblings so the transparent toolbar stays on top of the header and
        // sheet.
        mAppBar.bringToFront();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setElevation(0);


        mAppBar.setBackgroundColor(Color.TRANSPARENT);
        mToolBar.setNavigationOnClickListener(new ClickHandler(this,1));

        this.hostActivity = getActivity();
        Context context = getContext();

        // BottomSheetBehavior.from throws unless the scroller's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomScrollerView);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);


        // Converts 300dp to pixels for the current density; for example, at density 2.0 the peek
        // height is 600px.
        int peekHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, this.hostActivity.getResources().getDisplayMetrics());
        bottomSheetBehavior.setPeekHeight(peekHeight);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderFrame.getLayoutParams();
        int headerFrameMargin = 290;
        // 290dp becomes the header's bottom margin in pixels; for example, at density 3.0 it is
        // 870px.
        int marginInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerFrameMargin, this.hostActivity.getResources().getDisplayMetrics());
        layoutParams.setMargins(0, 0, 0, marginInPixels);
        mHeaderFrame.setLayoutParams(layoutParams);
        // The cast fails when the host is not MainActivity; the exception is printed and the view
        // is still returned.
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Only the presence of a key is tested, not its value, and "call_from_home" wins over
     * "call_from_cash_back". With neither key, or with no arguments, the parent must be an
     * AccountMainFragment, or the cast fails.
     */
    public void navigateBack() {
        if (arguments != null && arguments.containsKey("call_from_home")) {
            AccountHomeFragment homeListener = (AccountHomeFragment) getParentFragment();
            homeListener.popOrShowHome();
        } else if (arguments != null && arguments.containsKey("call_from_cash_back")) {
            CashBackHostFragment cashBackHostFragment = (CashBackHostFragment) getParentFragment();
            cashBackHostFragment.handleBack();
        } else {
            AccountMainFragment homeListener = (AccountMainFragment) getParentFragment();
            homeListener.popChildFragment();

        }
    }

    /**
     * As a field initializer it runs during construction, so the callback already exists when
     * onCreateView registers it, even though it is declared below that method.
     */
    public final CashBackDetailSheetCallback bottomSheetCallback = new CashBackDetailSheetCallback(this);

    /**
     * The explore button returns the same way as the toolbar back arrow.
     */
    @OnClick(R.id.btn_explore)
    public void explore() {
        navigateBack();
    }

    /**
     * Unlike onCreateView, these lifecycle calls cast without a guard, so they require a
     * MainActivity host.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setBottomNavigationVisible(false);
    }

    /**
     * The bottom navigation is restored as soon as the screen is paused, and hidden again on the
     * next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).setBottomNavigationVisible(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).setBottomNavigationVisible(true);
    }



}

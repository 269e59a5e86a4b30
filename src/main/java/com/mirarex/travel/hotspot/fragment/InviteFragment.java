/*
 * Shows an invite screen that puts the signed-in user's referral code on the copy button and wires
 * the copy button, the send button and the toolbar back arrow to listener objects. onCreateView
 * inflates and binds the layout, then sets up the host activity's action bar, status bar and
 * bottom navigation. It fills the labels from AppState.languageContents and uses bundled strings
 * when an entry is null. onResume then refreshes the referral code and picks the back-arrow
 * direction from the stored app language. It builds its preferences from the context field, which
 * onCreateView has already set.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.core2.AppState;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.listeners.InviteClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mirarex.travel.hotspot.activity.MainActivity;

import travel.eskimo.esim.R;

public class InviteFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;


    /**
     * Recreated in both onCreateView and onResume, so each resume reads the current stored login
     * state and language.
     */
    public UserPreferences session;
    public Context context;
    public AppHelper helper;

    @BindView(R.id.buttonCopy)
    MaterialButton mTextCopyBtn;

    @BindView(R.id.buttonSend)
    MaterialButton mTextSendBtn;

    @BindView(R.id.textView28)
    TextView textView28;

    public InviteFragment() {
    }

    public ClipboardManager clipboard;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_invite, container, false);

        helper = new AppHelper(getContext(), 6);
        // Binding must come before any use of mToolbar, mToolbarTitle or the buttons below,
        // because those fields stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setElevation(0);

        mToolbar.setNavigationOnClickListener(new InviteClickListener(this, 0));
        // Each label uses the server-provided text when present and falls back to the bundled
        // resource string when that entry is null.
        mToolbarTitle.setText((AppState.languageContents.inviteCapital == null) ? getString(R.string.title_wish_list) : AppState.languageContents.inviteCapital);

        textView28.setText((AppState.languageContents.inviteYourReferralCode == null) ? getString(R.string.invite_paragraph2) : AppState.languageContents.inviteYourReferralCode);

        mTextSendBtn.setText((AppState.languageContents.inviteSendInvite == null) ? getString(R.string.send_invite) : AppState.languageContents.inviteSendInvite);

        // Stored here because onResume builds its UserPreferences from this field, and onResume
        // runs after onCreateView.
        context = getContext();

        // Replaces all current system UI flags with just the light-status-bar flag, which asks for
        // dark status-bar icons over the light blue color set below.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        getActivity().getWindow().setStatusBarColor(Color.parseColor("#5EBDFF"));
        // The cast fails when the host activity is not a MainActivity; the exception is only
        // logged, so the view is still returned.
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        session = new UserPreferences(context);
        session.getAppLanguage();

        mTextCopyBtn.setOnClickListener(new CopyClickListener(this, 0));

        mTextSendBtn.setOnClickListener(new InviteClickListener(this, 1));

        return view;
    }


    @Override
    public final void onResume() {

        super.onResume();

        session = new UserPreferences(context);

        // Short-circuit evaluation reads the referral code only for a logged-in user; a logged-out
        // state or an empty code leaves the button blank instead of showing earlier text.
        if (session.isLoggedIn() && !session.getUserReferralCode().isEmpty()) {
            mTextCopyBtn.setText( session.getUserReferralCode());
        } else {
            mTextCopyBtn.setText("");
        }

        // For the Arabic language code the back indicator points right to match right-to-left
        // reading; every other language gets the left-pointing icon, which overrides what
        // onCreateView set.
        if (session.getAppLanguage().equals("ar")){
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        }else{
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }
}

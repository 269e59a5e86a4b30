/*
 * Click handler for the invite screen. Action 0 goes back through the hosting MainActivity. Any
 * other action logs an analytics event, then shares the user's referral link if the session is
 * logged in, or opens the login screen otherwise. It reads user data and texts from AppState and
 * login state from the fragment's session.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.InviteFragment;

import app.core2.AppState;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public final class InviteClickListener implements View.OnClickListener {

    public final InviteFragment fragment;
    public final int action;

    public InviteClickListener(InviteFragment fragment,int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            // Requires the fragment's activity to be a MainActivity, otherwise the cast throws.
            case 0:
                ((MainActivity) fragment.getActivity()).onBackPressed();
                break;
            default:
                InviteFragment inviteFragment = fragment;
                // Analytics failures are caught and printed so the share or login step below still
                // runs.
                try {
                    if(AppState.userDetails != null) {
                        // The two flags are turned into strings by concatenating with an empty
                        // string.
                        AnalyticsEvents.logInviteShared(inviteFragment.getContext(),
                                AppState.userDetails.userReferralCode,
                                AppState.userDetails.hasUsedDataPlan + "",
                                AppState.userDetails.isHasDataPlan + "");
                    }
                }catch (Exception ex){ex.printStackTrace();}
                if(inviteFragment.session.isLoggedIn()) {
                    String referralCode = inviteFragment.session.getReferralCode();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // get invite share description from language file
                    String shareDesc = AppState.languageContents.inviteShareDesc;
                    // When the language file has no share text, the string resource is used with a
                    // trailing space so the link does not run into the words.
                    if(shareDesc == null){
                        shareDesc = inviteFragment.getString(R.string.share_link) + " ";
                    }
                    sendIntent.setType("text/plain");
                    // The referral code is appended directly to the invite base address; for
                    // example, code ABC becomes that address followed by ABC.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareDesc+ "https://invite.example/".concat(referralCode));
                    inviteFragment.startActivity(Intent.createChooser(sendIntent, ""));
                }else{
                    Intent intent = new Intent(inviteFragment.getContext(), LoginActivity.class);
                    intent.putExtra("next_activity", "");
                    inviteFragment.startActivity(intent);
                    // The login screen slides up from the bottom instead of using the default
                    // transition.
                    inviteFragment.requireActivity().overridePendingTransition( R.anim.slide_up,R.anim.slide_out_down);
                }
        }

    }


}

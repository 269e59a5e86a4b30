/*
 * One callback object serves many screens. An untyped target and a mode are fixed at construction,
 * and each interface method casts the target to the screen it belongs to. Only the scroll, refresh
 * and locale callbacks read the mode; the others always cast to a single screen type. The caller
 * must pair every mode with a target of the matching runtime type, or the cast throws
 * ClassCastException when the callback fires.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.mirarex.travel.hotspot.model.ContactsInfo;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;

import app.core2.AppState;
import io.CheckedChangeListener;
import locale.LocaleUtils;
import progress.ProgressListener;
import refresh.RefreshListener;
import scroll.ScrollChangeListener;
import search.QueryTextListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import travel.eskimo.esim.R;

public final class MultiActivityCallback implements CheckedChangeListener, FreshchatWebViewListener, QueryTextListener,
        ProgressListener, androidx.credentials.o_2, ScrollChangeListener, InstallReferrerStateListener, RefreshListener,
        OnFailureListener {

    /**
     * Picks the branch in the callbacks that switch on it; the other callbacks ignore it.
     */
    public final int mode;
    /**
     * Kept as Object and cast inside each callback, so its runtime type must match the screen the
     * callback expects.
     */
    public final Object target;

    public MultiActivityCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollY, int oldScrollY) {
        // Mode 9 means the intro search screen, and every other mode is taken as the regular
        // search screen. Scrolling either list hides the keyboard.
        switch (this.mode) {
            case 9:
                IntroSearchDataPlanActivity.hideKeyboard((IntroSearchDataPlanActivity) this.target);
                return;
            default:
                SearchDataPlanActivity.hideKeyboard((SearchDataPlanActivity) this.target);
                return;
        }
    }

    @Override
    public void onCheckedChange(boolean isChecked) {
        // Stores a boxed Boolean, so after any change the card screen sees TRUE or FALSE.
        AddCard addCard = (AddCard) this.target;
        if (isChecked) {
            addCard.primarySelected = Boolean.TRUE;
            return;
        }
        addCard.primarySelected = Boolean.FALSE;
    }

    @Override
    public void onProgressChanged(float progress) {
        // Treat the card as scratched once more than 80% is revealed
        if (progress > 0.8) {
            // The test is strict, so 0.8 does nothing and 0.81 shows the congratulations. Each
            // later update above the threshold calls showCongratulations again.
            ScratchCardActivity activity = (ScratchCardActivity) this.target;
            activity.showCongratulations();
        }
    }

    @Override
    public void e(Object data) {
    }

    @Override
    public void onRefresh() {
        switch (this.mode) {
            // Every mode reloads PaymentMethodActivity's cards (no screen builds mode 4, and the card
            // payment screen it named is not in the app).
            case 4:
                ((PaymentMethodActivity) this.target).loadCards();
                return;
            default:
                ((PaymentMethodActivity) this.target).loadCards();
                return;
        }
    }

    @Override
    public void onFailure(Exception it) {
        // Any failure, whatever its cause, reports an empty device token.
        SupportedDevicesActivity.reportDeviceToken((SupportedDevicesActivity) this.target, "");
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Response code 0 is the install referrer API's OK result. With any other code the
        // referrer is not read.
        if (responseCode == 0) {
            // Reading is wrapped so that a failing referrer client only logs its exception.
            try {
                ((MainApplication) this.target).installReferrerClient.getInstallReferrer().getInstallReferrer();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference reference) {
        // Re-apply the app language after the chat web view changed the locale
        switch (this.mode) {
            // Each listed mode (1, 2, 6, 7, 10, 12, 13, 14, 16) names one screen and the session
            // or preferences field holding its saved language. Any other mode is treated as the
            // share-data screen. The weak reference is checked first, so nothing is applied once
            // it has been cleared.
            case 1:
                if (reference.get() != null) {
                    // A failed cast or locale change is caught and logged, so this callback does
                    // not throw back into the web view.
                    try {
                        BuyDataPlanActivity activity = (BuyDataPlanActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.sessionManager.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 2:
                if (reference.get() != null) {
                    try {
                        CashBackDetail2Activity activity = (CashBackDetail2Activity) this.target;
                        LocaleUtils.setLocale(activity, activity.session.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 6:
                if (reference.get() != null) {
                    try {
                        IdentityVerificationActivity activity = (IdentityVerificationActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.session.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 7:
                if (reference.get() != null) {
                    try {
                        IdentityVerificationProcessingActivity activity = (IdentityVerificationProcessingActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.session.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 10:
                if (reference.get() != null) {
                    try {
                        MainActivity activity = (MainActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.userPreferences.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 12:
                if (reference.get() != null) {
                    try {
                        MobileVerificationActivity activity = (MobileVerificationActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.userSession.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 13:
                if (reference.get() != null) {
                    try {
                        MobileVerificationVerifyActivity activity = (MobileVerificationVerifyActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.userSession.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 14:
                if (reference.get() != null) {
                    try {
                        NewBuyDataPlanActivity activity = (NewBuyDataPlanActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.userPreferences.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 16:
                if (reference.get() != null) {
                    try {
                        ReferralDataPlanActivity activity = (ReferralDataPlanActivity) this.target;
                        LocaleUtils.setLocale(activity, activity.session.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                if (reference.get() != null) {
                    try {
                        ShareDataActivityNew activity = (ShareDataActivityNew) this.target;
                        LocaleUtils.setLocale(activity, activity.userSession.getLanguage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public boolean onQueryTextChange(String p0) {
        // Match contacts by display name or phone number
        ArrayList<ContactsInfo> filterList = new ArrayList<>();
        // AppState.contacts is cast to a list of ContactsInfo. Matching is a case-insensitive
        // substring test on name or number, so "an" keeps both "Anna" and "Jordan", and an empty
        // query keeps every contact.
        for (ContactsInfo info : (ArrayList<ContactsInfo>) AppState.contacts) {
            if (!info.getDisplayName().toLowerCase().contains(p0.toLowerCase())
                    && !info.getPhoneNumber().toLowerCase().contains(p0.toLowerCase())) {
                continue;
            }
            filterList.add(info);
        }
        // With no match the adapter is given an empty list, so no previous results remain.
        if (!filterList.isEmpty()) {
            // Headers mark positions in the filtered list, not in the full contact list.
            ArrayList<HeaderPositionModel> headerPositionModels = new ArrayList<>();
            try {
                Iterator<ContactsInfo> iterator = filterList.iterator();
                String preValue = "";
                int index = 0;
                while (iterator.hasNext()) {
                    ContactsInfo info = iterator.next();
                    try {
                        // The header letter is the first character of the name's first word. A
                        // name that is empty or starts with a space gives an empty first word, so
                        // charAt throws; that contact gets no header, but index still advances.
                        String str = info.getDisplayName().split(" ", 5)[0];
                        // A header is added only where the letter changes. Names "Ann, Amy, Bob"
                        // give headers (0,"A") and (2,"B"), while unsorted names repeat letters.
                        if (!String.valueOf(str.charAt(0)).equals(preValue)) {
                            headerPositionModels.add(new HeaderPositionModel(index, String.valueOf(str.charAt(0))));
                            preValue = String.valueOf(info.getDisplayName().charAt(0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    index++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ContactListActivity) this.target).adapter.filterList(filterList, headerPositionModels);
        } else {
            ((ContactListActivity) this.target).adapter.filterList(filterList, new ArrayList<HeaderPositionModel>());
        }
        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String p0) {
        // Submitting does nothing extra, because filtering already happens on every text change.
        return false;
    }

    @Override
    public void onResult(Object result) {
        // The result value is not read. Its arrival alone closes the progress dialog, opens step
        // three with a slide-left transition, and finishes step two so Back does not return to it.
        DeleteAccountStepTwoActivity activity = (DeleteAccountStepTwoActivity) this.target;
        activity.progressDialog.dismiss();
        activity.startActivity(new Intent(activity, DeleteAccountStepThreeActivity.class));
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        activity.finish();
    }
}

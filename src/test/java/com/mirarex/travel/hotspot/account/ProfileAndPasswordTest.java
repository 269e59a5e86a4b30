/*
 * Drives the personal-information and update-password pages that the account tab opens, under
 * Robolectric, and checks the results by reading the profile back from the API. Each test signs in
 * through Session, opens the tab through AccountTabTest, and then calls open, which clicks an
 * entry and waits for the page fragment. That fragment is looked up in the tab's parent child
 * fragment manager, tagged with its class name. Pickers are driven by hand: the date dialog
 * through ShadowDialog, and the gender screen by starting SelectTypeActivity from the captured
 * intent and feeding its result back. SettingsTest reuses the open and profile helpers.
 */
package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.SelectTypeActivity;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.responses.ResGetMobileProfile;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import travel.eskimo.esim.R;

/** Personal information and password, opened from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndPasswordTest {
    /**
     * The Robolectric application, taken again in setUp before each test.
     */
    private Context context;

    @Before
    public void setUp() {
        // The backend is started fresh before each test, so it must run before any sign-in or page
        // opens.
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Finds the page only if it was added under its class name as tag, and waits up to 5000 for
     * that. Public and static so other test classes can reuse it; the cast fails if the tag holds
     * another type.
     */
    public static <T> T open(AccountFragment tab, int entry, Class<T> page) {
        tab.getView().findViewById(entry).performClick();
        assertTrue(TestBackend.idleUntil(() -> tab.getParentFragment().getChildFragmentManager().findFragmentByTag(page.getName()) != null, 5000));
        // Runs main-looper tasks posted during the fragment transaction, so the page is settled
        // before callers touch its view.
        shadowOf(Looper.getMainLooper()).idle();
        return page.cast(tab.getParentFragment().getChildFragmentManager().findFragmentByTag(page.getName()));
    }

    /**
     * Reads the profile synchronously with a Bearer header, bypassing the UI, so assertions see
     * what the backend stored rather than what the form shows.
     */
    static ResGetMobileProfile profile(User user) throws Exception {
        return Api.getAPIService().getMobileUserDetail("Bearer " + user.token).execute().body();
    }

    @Test
    public void birthDateAndGenderFromThePickersAreSaved() throws Exception {
        User user = Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        PersonalInformationFragment page = open(tab, R.id.id_personal_information, PersonalInformationFragment.class);
        // Waits until the billing email field shows the signed-in user's email, so the form has
        // been filled before the test edits it.
        assertTrue(TestBackend.idleUntil(() -> user.email.equals(((EditText) page.getView().findViewById(R.id.et_billing_email)).getText().toString()), 5000));
        Button save = page.getView().findViewById(R.id.btn_update);
        assertFalse(save.isEnabled()); // no first name yet
        ((EditText) page.getView().findViewById(R.id.et_first_name)).setText("Ann");

        // Tapping the birth-date field opens a DatePickerDialog, taken here as the latest dialog
        // shown.
        page.getView().findViewById(R.id.txt_date_of_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 4 is May, so the field reads "17 May 1990" and the
        // backend receives 1990-05-17.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("17 May 1990", ((EditText) page.getView().findViewById(R.id.txt_date_of_birth)).getText().toString());
        // With a first name typed and a birth date chosen, the save button is enabled.
        assertTrue(save.isEnabled());

        // The gender is picked on the shared picker screen.
        page.getView().findViewById(R.id.txt_gender).performClick();
        // The gender field starts an activity instead of a dialog; the captured intent names the
        // list type in its "dropdown_selection_type" extra.
        android.content.Intent pick = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("Gender", pick.getStringExtra("dropdown_selection_type"));
        SelectTypeActivity types = Robolectric.buildActivity(SelectTypeActivity.class, pick).setup().get();
        RecyclerView list = types.findViewById(R.id.rv_select_type);
        // The list has no window size here, so it is measured 1080 wide and laid out by hand;
        // without this no view holders exist and position 1 could not be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // Position 1 is the entry that the next assertion expects to show the female string.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Hands the picker's result code and intent back to the page's activity, as the system
        // would when the picker finishes.
        shadowOf(page.getActivity()).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals(context.getString(R.string.female), ((EditText) page.getView().findViewById(R.id.txt_gender)).getText().toString());

        save.performClick();
        // The progress dialog closes when the save call ends; only then is the profile read back.
        assertTrue(TestBackend.idleUntil(() -> !page.progressDialog.isShowing(), 5000));
        // Only the date part is compared, so anything the backend adds after it is ignored.
        assertTrue(profile(user).customerDetails.birthDate.startsWith("1990-05-17"));
        assertEquals("Ann", profile(user).customerDetails.firstName);
        // The field shows the localized female string, while the profile stores the lowercase
        // value "female".
        assertEquals("female", profile(user).customerDetails.gender);
    }

    @Test
    public void thePhotoAlbumOpensTheImagePicker() {
        Session.signIn(context);
        PersonalInformationFragment page = open(AccountTabTest.openAccountTab(context), R.id.id_personal_information, PersonalInformationFragment.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.getView().findViewById(R.id.imageView24).performClick();
        // photoDialog stays null until the tap creates it, so the wait checks for null before
        // isShowing.
        assertTrue(TestBackend.idleUntil(() -> page.photoDialog != null && page.photoDialog.isShowing(), 5000));
        page.photoDialog.findViewById(R.id.btn_photo_album).performClick();
        // The album button starts an activity for result, which must be a pick from the external
        // images URI.
        android.content.Intent pick = shadowOf(page.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void aFirstNameWithDigitsIsRefused() throws Exception {
        User user = Session.signIn(context);
        PersonalInformationFragment page = open(AccountTabTest.openAccountTab(context), R.id.id_personal_information, PersonalInformationFragment.class);
        ((EditText) page.getView().findViewById(R.id.et_first_name)).setText("Ann3");
        page.getView().findViewById(R.id.btn_update).performClick();
        // No progress dialog means no request went out; the stored first name must still be the
        // one the user signed in with.
        assertFalse(page.progressDialog.isShowing());
        assertEquals(user.firstName, profile(user).customerDetails.firstName);
    }

    @Test
    public void passwordChangesOnlyWhenTheConfirmationMatches() {
        // A new address each run gives an account whose current password is known to be secret123.
        String email = "pw" + System.nanoTime() + "@example.com";
        Session.signIn(context, email, "secret123");
        UpdatePasswordFragment page = open(AccountTabTest.openAccountTab(context), R.id.id_update_password, UpdatePasswordFragment.class);
        ((EditText) page.getView().findViewById(R.id.et_current_password)).setText("secret123");
        ((EditText) page.getView().findViewById(R.id.et_new_password)).setText("newpass99");
        ((EditText) page.getView().findViewById(R.id.et_confirm_new_password)).setText("newpass98");
        // The confirmation differs from the new password in its last digit, so this click must not
        // start a request.
        page.getView().findViewById(R.id.btn_update).performClick();
        assertFalse(page.progressDialog.isShowing());
        // Runs posted main-thread work before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) page.getView().findViewById(R.id.et_confirm_new_password)).setText("newpass99");
        page.getView().findViewById(R.id.btn_update).performClick();
        // Once the confirmation matches, the progress dialog shows straight after the click,
        // meaning the request was sent.
        assertTrue(page.progressDialog.isShowing());
        assertTrue(TestBackend.idleUntil(() -> !page.progressDialog.isShowing(), 5000));
        // Signing in again with the new password checks the change against the backend.
        Session.signIn(context, email, "newpass99");
    }
}

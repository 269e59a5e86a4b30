/*
 * Acts only through the fragment's public fields, and closes photoDialog on every outcome that
 * gets past the attachment check.
 */
package callbacks;

import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.mirarex.travel.hotspot.responses.ResGetProfile;

import app.device.AppHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the profile photo upload of PersonalInformationFragment: on success the profile is
 * read again (its "Profile_detail" result shows the new photo); otherwise an error is shown.
 */
public final class EnumMapCreator implements Callback<ResGetProfile> {
    public final PersonalInformationFragment fragment;
    public final int kind;

    public EnumMapCreator(PersonalInformationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResGetProfile> call, Response<ResGetProfile> response) {
        // requireActivity throws once the fragment is detached, so answers that arrive after that
        // are dropped here.
        if (!fragment.isAdded()) return;
        fragment.photoDialog.dismiss();
        if (response.isSuccessful()) {
            // The progress dialog is shown before the reload request goes out.
            fragment.progressDialog.show();
            fragment.presenter.getMobileUserDetail(fragment.sessionManager.getUser().token);
        } else {
            // Only the status code is shown; for example, a 413 reply gives "HTTP 413".
            AppHelper.showErrorToast(fragment.requireActivity(), "HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ResGetProfile> call, Throwable t) {
        if (!fragment.isAdded()) return;
        fragment.photoDialog.dismiss();
        // String.valueOf turns a null message into the text "null" instead of passing null.
        AppHelper.showErrorToast(fragment.requireActivity(), String.valueOf(t.getMessage()));
    }
}

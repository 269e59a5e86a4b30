/*
 * Collects a partner, a booking date, an order id and one or more picked invoice files, and sends
 * them as a multipart request reporting missing cash back. Labels come from
 * AppState.languageContents with string-resource fallbacks, and the partner name, partner id and
 * booking dates arrive as intent extras. textOrderId, bound to text changes of the order-id field,
 * decides whether the submit card is clickable. Submitting validates the fields, shows a progress
 * dialog, reads each picked Uri into memory and enqueues the upload through ApiClient. The outcome
 * comes back through onResult, which dismisses the progress dialog and shows either a thank-you
 * dialog that closes the screen or an error alert.
 */
package com.mirarex.travel.hotspot.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.User;
import com.karumi.dexter.Dexter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import travel.eskimo.esim.R;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.device.AppHelper;
import app.prefs.Helpers;

public class ReportMissingCashBackActivity extends base.BaseActivity implements ResultListener {
    /**
     * Alias of this activity, used as the Context in several calls below, including inside lambdas
     * and the static helpers.
     */
    public final ReportMissingCashBackActivity self = this;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txt_sub_title)
    TextView txtHeader;
    @BindView(R.id.lbl_select_partner)
    TextView lblSelectPartner;
    @BindView(R.id.lbl_booking_date)
    TextView lblBookingDate;
    @BindView(R.id.lbl_enter_order_id)
    TextView lblEnterOrderId;
    @BindView(R.id.lbl_upload_pdf)
    TextView lblUploadPdf;

    @BindView(R.id.txt_partner)
    TextView txtPartner;
    @BindView(R.id.txt_booking_date)
    TextView txtBookingDate;
    @BindView(R.id.et_enter_order_id)
    EditText etEnterOrderId;
    @BindView(R.id.txt_upload_pdf)
    TextView txtUploadPdf;
    @BindView(R.id.btn_submit)
    MaterialCardView btnSubmit;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;

    public User user;
    public UserPreferences preferences;

    /**
     * Booking date taken from the booking_date_us extra; while it stays empty, submission sends
     * the displayed booking date text instead.
     */
    public String bookingDateUs = "";

    public ApiClient apiClient;

    public Dialog progressDialog;
    /**
     * Set only from the partner_id extra and passed as is to submitMissingCashBack.
     */
    public String partnerId;

    /**
     * Registered while the activity is constructed; openFilePicker launches the document picker
     * through it.
     */
    public final ActivityLauncher launcher = ActivityLauncher.registerForResult(this);
    public ArrayList<Uri> pendingFiles = new ArrayList<>();
    /**
     * Uris of the invoices to upload; submitMissingCashBack reads every entry. openFilePicker
     * replaces both lists with empty ones before each pick, so a new pick drops the earlier
     * selection.
     */
    public ArrayList<Uri> pdfUris = new ArrayList<>();

    /**
     * Preferences are read from the base context so the stored language can be applied before
     * super wraps it; an empty Configuration is then applied as the override.
     */
    @Override
    public final void attachBaseContext(Context base) {
        preferences = new UserPreferences(base);
        LocaleHelper.setLocale(base, preferences.getAppLanguage());
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_report_missing_cash_back);

        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        // The inset listener is installed only on API 35 and above; any failure while installing
        // it is printed and ignored, so the screen still opens.
        try {
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBar = findViewById(R.id.app_bar);
                View root = findViewById(android.R.id.content);

                // Each inset pass pads the app bar by the system bars' top inset, e.g. a 63-pixel
                // status bar gives 63 pixels of top padding, and returns the insets unchanged.
                root.setOnApplyWindowInsetsListener((v, insets) -> {
                    Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    appBar.setPadding(0, systemInsets.top, 0, 0); // only top
                    return insets;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each label prefers the text in AppState.languageContents and falls back to a string
        // resource when that entry is null; the subtitle falls back to an empty string.
        toolbarTitle.setText(AppState.languageContents.reportMissingTitle != null ? AppState.languageContents.reportMissingTitle : getString(R.string.txt_report_missing_cash_back));
        txtHeader.setText(AppState.languageContents.reportMissingSubtitle != null ? AppState.languageContents.reportMissingSubtitle : "");
        lblSelectPartner.setHint(AppState.languageContents.reportCashbackPartner != null ? AppState.languageContents.reportCashbackPartner : getString(R.string.txt_partner));
        lblBookingDate.setHint(AppState.languageContents.reportCashbackBookingDate != null ? AppState.languageContents.reportCashbackBookingDate : getString(R.string.txt_select_booking_date));
        lblUploadPdf.setHint(AppState.languageContents.missingCashbackUploadInvoice != null ? AppState.languageContents.missingCashbackUploadInvoice : getString(R.string.invoice_text));
        txtSubmit.setText(AppState.languageContents.commonSubmit != null ? AppState.languageContents.commonSubmit : getString(R.string.btn_submit));

        // For the stored language code "ar" the three input fields are forced right-to-left; any
        // other language lets them inherit their direction.
        if (preferences.getAppLanguage().equals("ar")) {
            txtPartner.setTextDirection(View.TEXT_DIRECTION_RTL);
            txtBookingDate.setTextDirection(View.TEXT_DIRECTION_RTL);
            etEnterOrderId.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            txtPartner.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            txtBookingDate.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etEnterOrderId.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0F);
        // The navigation arrow behaves like the back action.
        mToolBar.setNavigationOnClickListener(v -> onBackPressed());

        // Preferences are recreated with the activity context. The user loaded here supplies the
        // id and token sent by submitMissingCashBack, and ApiClient is given this activity as its
        // ResultListener.
        preferences = new UserPreferences(self);
        user = preferences.getUser();
        apiClient = new ApiClient(self, this);

        Properties prop = new Properties();
        AppHelper.setLightStatusBar(this);

        // One progress dialog is built up front and reused: onClickSubmit shows it, and onResult
        // or an empty upload dismisses it. The title feature must be requested before the content
        // view is set.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        final Intent intent = getIntent();
        // Both fields start empty, so without the extras the checks in onClickSubmit and
        // textOrderId treat them as missing.
        txtPartner.setText("");
        txtBookingDate.setText("");
        if (intent.hasExtra("partner_name"))
        {
            txtPartner.setText(intent.getStringExtra("partner_name"));
            // The %@ placeholder is replaced with the partner name, e.g. a template "Order ID for
            // %@" with partner "Hotels" becomes "Order ID for Hotels"; with no template the label
            // is emptied.
            lblEnterOrderId.setText(AppState.languageContents.reportMissingOrderId != null ? AppState.languageContents.reportMissingOrderId.replace("%@", txtPartner.getText().toString()) : "");
        }
        if (intent.hasExtra("partner_id"))
        {
            partnerId = intent.getStringExtra("partner_id");
        }
        if (intent.hasExtra("booking_date"))
        {
            txtBookingDate.setText(intent.getStringExtra("booking_date"));
        }
        // When present, booking_date_us is the value sent, while booking_date is only displayed;
        // without it the displayed text is sent.
        if (intent.hasExtra("booking_date_us"))
        {
            bookingDateUs = intent.getStringExtra("booking_date_us");
        }
        else
        {
            bookingDateUs = "";
        }

        // Pressing Done submits only when the recomputed state leaves the button clickable; other
        // actions return false, so default handling still runs.
        etEnterOrderId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The button's state is brought up to date first, since picking files does not refresh it.
                textOrderId(etEnterOrderId.getText());
                if (btnSubmit.isClickable()) {
                    onClickSubmit();
                }
                return true;
            }
            return false;
        });
    }


    /**
     * On each resume the user is reloaded and the resources' locale is reset to the stored
     * language, so resources follow that language.
     */
    @Override
    public final void onResume() {
        super.onResume();
        preferences = new UserPreferences(this);
        user = preferences.getUser();
        //update language
        Locale myLocale = new Locale(preferences.getAppLanguage());
        Configuration conf = Helpers.setLocaleConfiguration(myLocale);
        conf.locale = myLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
    }

    /**
     * Asks for storage read and write permissions through Dexter; handling of the grant or denial
     * is left to ReportMissingCashBackPermissionListener.
     */
    @OnClick(R.id.upload_files)
    public void onClickUploadPdf() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new ReportMissingCashBackPermissionListener(this))
                .check();
    }
    /**
     * Checks the partner, then the booking date, then the order id, and shows an error for the
     * first one that is empty. The picked files are checked later, in submitMissingCashBack, after
     * the progress dialog is already showing.
     */
    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        hideKeyboard(self);
        if (txtPartner.getText().toString().isEmpty())
        {
            showErrorDialog(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), AppState.languageContents.txtPleaseSelectPartner != null ? AppState.languageContents.txtPleaseSelectPartner : getResources().getString(R.string.txt_please_select_partner));
        }
        else if (txtBookingDate.getText().toString().isEmpty())
        {
            showErrorDialog(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), AppState.languageContents.txtPleaseSelectDate != null ? AppState.languageContents.txtPleaseSelectDate : getResources().getString(R.string.txt_please_select_date));
        }   
        else if (Helpers.isTextEmpty(etEnterOrderId))
        {
            showErrorDialog(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), AppState.languageContents.txtPleaseEnterOrderId != null ? AppState.languageContents.txtPleaseEnterOrderId : getResources().getString(R.string.txt_please_enter_order_id));
        }   
        else {
            progressDialog.show();
            // An empty bookingDateUs means no booking_date_us extra was given, so the trimmed
            // displayed date is sent; otherwise the trimmed extra value is sent.
            if (bookingDateUs.equals(""))
            {
                submitMissingCashBack(partnerId,txtBookingDate.getText().toString().trim(), etEnterOrderId.getText().toString().trim());
            }
            else
            {
                submitMissingCashBack(partnerId,bookingDateUs.trim(), etEnterOrderId.getText().toString().trim());
            }

        }
    }

    /**
     * Recomputes the submit button on every order-id change. It is grey and not clickable while
     * the partner, booking date, order id or upload text is empty, or while the id is over 50
     * characters. For example, 51 characters disables the button and also sets a field error,
     * while exactly 50 passes both checks.
     */
    @OnTextChanged(R.id.et_enter_order_id)
    public void textOrderId(CharSequence charSequence) {

        if (txtPartner.getText().toString().isEmpty()
                || txtBookingDate.getText().toString().isEmpty()
                || Helpers.isTextEmpty(etEnterOrderId)
                || txtUploadPdf.getText().toString().isEmpty()
                || etEnterOrderId.length() > 50) {
            btnSubmit.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
            btnSubmit.setClickable(false);
        }
        else {
            btnSubmit.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
            btnSubmit.setClickable(true);
        }
        if (charSequence.length() > 50)
        {
            // The partner name is substituted for the placeholder in every spelling the template
            // may use, including the fullwidth and Arabic percent signs. Without a template, an
            // English sentence is built from the partner name.
            etEnterOrderId.setError(AppState.languageContents.errorLimitedOrderId != null ? AppState.languageContents.errorLimitedOrderId.replace("％@", txtPartner.getText().toString()).replace("%@", txtPartner.getText().toString()).replace("٪@", txtPartner.getText().toString()).replace("٪ @", txtPartner.getText().toString()) : txtPartner.getText().toString()+" is limited to 50 characters");
        }
    }

    /**
     * Clears any earlier selection, then opens the system document picker for PDF, JPEG or PNG
     * files with multiple selection allowed. The result goes through the activity's launcher to a
     * MultiCallbackListener.
     */
    public static void openFilePicker(ReportMissingCashBackActivity activity) {
        activity.pendingFiles = new ArrayList<>();
        activity.pdfUris = new ArrayList<>();
        Intent pickFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pickFile.addCategory(Intent.CATEGORY_OPENABLE);
        pickFile.setType("*/*");
        String[] mimetypes = {"application/pdf", "image/jpeg", "image/png"};

        pickFile.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        pickFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.launcher.launch(pickFile, new MultiCallbackListener(activity, 0));
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Receives ApiClient results by tag. The all_affiliate tag only dismisses the progress dialog,
     * while save_missing_cash_back handles the outcome of the submission.
     */
    @Override
    public final void onResult(String tag, String callbackData, boolean isSuccess) {
        if (tag.equals("all_affiliate"))
        {
            progressDialog.dismiss();
        }
        else if (tag.equals("save_missing_cash_back"))
        {
            // Dismissal is guarded by isShowing and wrapped in a try, so a failure there cannot
            // stop the result from being handled.
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // On success the form is cleared, the temp_pdf folder under the cache directory is
            // removed, and a full-screen thank-you dialog is shown; its OK button closes this
            // activity. On failure, callbackData becomes the error message.
            if (isSuccess) {
                etEnterOrderId.setText("");
                txtUploadPdf.setText("");
                deleteRecursive(new File(getCacheDir(),"temp_pdf"));

                final View view = getLayoutInflater().inflate(R.layout.thank_you_view, null);
                final Dialog dialog = new Dialog(self, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(view);
                // Not cancelable, so the back key cannot skip the OK button that finishes the
                // activity.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                TextView buttonOk = dialog.findViewById(R.id.btn_ok);

                TextView textHeader = dialog.findViewById(R.id.header);
                textHeader.setText(AppState.languageContents.reportMissingCashbackSuccessMsg != null ? AppState.languageContents.reportMissingCashbackSuccessMsg : getResources().getString(R.string.thank_you));
                buttonOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

                buttonOk.setOnClickListener(v -> {
                    dialog.dismiss();

                    finish();
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                showErrorDialog(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), callbackData);
            }
        }
    }

    /**
     * Deletes depth-first: children are removed before their directory, because File.delete only
     * removes empty directories. A plain file is deleted directly.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Forces the soft input hidden for the window and, when a focused view has a window token,
     * asks the input method manager to hide it; any exception is printed and ignored.
     */
    public static void hideKeyboard(ReportMissingCashBackActivity activity) {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null)
            {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For content Uris the DISPLAY_NAME column of the first row is used. When the query yields
     * nothing, or for other schemes, the last path segment is returned, e.g. a Uri ending in
     * /docs/bill.pdf gives bill.pdf.
     */
    public final String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Measures size by reading the whole stream in 1024-byte chunks and summing the counts, e.g.
     * 2500 bytes are read as 1024 + 1024 + 452. Any failure is printed and the count so far is
     * returned, so a Uri with no stream gives 0.
     */
    public final long getFileSize(Uri fileUri) {
        // Declaring a variable to store the size
        long size = 0;
        try {
            // Obtaining input stream of file
            InputStream inputStream = getContentResolver().openInputStream(fileUri);
            // Read buffer
            byte[] fileBytes = new byte[1024];
            int i;
            if(inputStream != null){
                while ((i = inputStream.read(fileBytes)) != -1) {
                    size += i;
                }
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return size;
    }

    /**
     * Builds one multipart part for each picked Uri whose name resolves. The partner id, booking
     * date, order id, user id and last file name are then added as text/plain parts alongside the
     * files.
     */
    public final void submitMissingCashBack(String partnerId, String bookingDate, String orderId) {
        String cacheDesc = "";

        List<MultipartBody.Part> parts = new ArrayList<>();

        if (pdfUris != null && pdfUris.size() > 0) {
            for (int i = 0; i < pdfUris.size(); i++) {
                Uri selectedFileUri = pdfUris.get(i);

                String originalFileName = "";
                try {
                    // Characters other than letters, digits, dot, underscore and hyphen become
                    // underscores, e.g. "my bill (1).pdf" becomes "my_bill__1_.pdf". If the lookup
                    // throws, the name stays empty and the file is skipped below.
                    originalFileName = getFileName(selectedFileUri).replaceAll("[^a-zA-Z0-9._-]", "_");
                }catch (Exception ex){}
                // The name of the last selected file is sent along with the request
                cacheDesc = originalFileName;

                if (!originalFileName.isEmpty()) {
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedFileUri)) {
                        if (inputStream != null) {
                            MediaType mediaType = MediaType.parse("application/pdf");

                            // The whole file is copied into memory before the request body is
                            // created from the byte array.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            int nRead;
                            byte[] data = new byte[1024];
                            while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                                buffer.write(data, 0, nRead);
                            }

                            RequestBody requestFile = RequestBody.create(mediaType, buffer.toByteArray());
                            // Each part's form name is the current timestamp plus the loop index,
                            // and its file name adds .pdf, so the third file of a batch ends in _2
                            // and _2.pdf. Every part is typed application/pdf.
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                            String pdfName = timeStamp + "_" + i;
                            MultipartBody.Part body = MultipartBody.Part.createFormData(pdfName, pdfName + ".pdf", requestFile);
                            parts.add(body);
                        }
                    } catch (Exception e) {
                        // A file that cannot be read is printed and skipped, and the remaining
                        // files are still added.
                        e.printStackTrace();
                    }
                }
            }
        }
        // When no file produced a part, the progress dialog shown by onClickSubmit is dismissed
        // here and nothing is sent.
        if (parts.isEmpty()) {
            progressDialog.dismiss();
            showErrorDialog(AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error), AppState.languageContents.notFoundPdf != null ? AppState.languageContents.notFoundPdf : "Uploaded files are not found. Please try again.");
            return;
        }
        RequestBody reqPartnerId = RequestBody.create(MediaType.parse("text/plain"), partnerId);
        RequestBody reqBookingDate = RequestBody.create(MediaType.parse("text/plain"), bookingDate);
        RequestBody reqOrderId = RequestBody.create(MediaType.parse("text/plain"), orderId);
        RequestBody reqUserId = RequestBody.create(MediaType.parse("text/plain"), user.userId);
        RequestBody reqCacheDesc = RequestBody.create(MediaType.parse("text/plain"), cacheDesc);

        // The stored user's token is sent with a bearer prefix. The call is enqueued, so this
        // method returns before any response arrives.
        String token = "bearer " +user.token;
        apiClient.apiService.saveMissingCashBack(token, reqPartnerId,reqBookingDate,reqOrderId,reqUserId,reqCacheDesc, parts)
                .enqueue(new ResponseCallback(apiClient, 18));
    }

    /**
     * Shows a red alert with the error icon and white text; the second argument is the message
     * body, and the alert's duration is set to 4000.
     */
    public final void showErrorDialog(String title, String errorType) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        AlertParams params = alertBuilder.params;
        params.backgroundColorRes = R.color.colorRed;
        params.iconRes = R.drawable.ic_error_icon;
        params.titleColorRes = R.color.colorWhite;
        params.messageColorRes = R.color.colorWhite;
        params.title = title;
        params.message = errorType;
        params.duration = 4000L;
        alertBuilder.show();
    }
}

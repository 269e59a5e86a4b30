// Stand-in for the document-scanner SDK's screen: no camera or recognition; the document's fields
// (name, number, dates, nationality, gender) are typed in and a picture stands for the captured
// image. "Scan" uploads them with the SDK token to the scanner service (the backend stand-in's
// vendor route) and hands the app an IxrerexResult, as the SDK does.
package com.ixrerex.defaultui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.ixrerex.core.util.FileData;
import com.ixrerex.sdk.result.IxrerexResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

public class IxrerexActivity extends ComponentActivity {
    public static final String EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN";
    public static final String EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT";
    /** The document fields, in the order of the form (also the upload's field names). */
    public static final String[] FIELDS = {"firstName", "lastName", "documentNumber", "dateOfBirth", "expiryDate", "nationality", "gender"};

    public final EditText[] inputs = new EditText[FIELDS.length];
    public Button scan, cancel;
    /** The captured page; a plain picture until a camera stands behind this screen. */
    public Bitmap image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            inputs[i] = new EditText(this);
            inputs[i].setHint(FIELDS[i]);
            form.addView(inputs[i]);
        }
        scan = new Button(this);
        scan.setText("Scan");
        scan.setOnClickListener(v -> scan());
        cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finishWith(RESULT_CANCELED, new IxrerexResult(null, null, new Exception("Cancelled by user"))));
        form.addView(scan);
        form.addView(cancel);
        setContentView(form);
        getOnBackPressedDispatcher().addCallback(this, new ixrerex.defaultui.BackPressCallback(this));
        image = Bitmap.createBitmap(32, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.LTGRAY);
    }

    /**
     * Back is held while a page is being sent; otherwise the scan ends as cancelled and back goes
     * through (true).
     */
    public boolean handleBackPressSdkState() {
        if (!scan.isEnabled()) return false;
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_RESULT, new IxrerexResult(null, null, new Exception("Cancelled by user"))));
        return true;
    }

    /** Uploads the document off the main thread and returns the outcome to the app. */
    public void scan() {
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        JSONObject document = new JSONObject();
        try {
            for (int i = 0; i < FIELDS.length; i++) document.put(FIELDS[i], inputs[i].getText().toString().trim());
            FileData page = capture();
            document.put("image", Base64.encodeToString(Files.readAllBytes(new File(page.getPath()).toPath()), Base64.NO_WRAP));
            page.clear();
        } catch (Exception e) {
            finishWith(RESULT_CANCELED, new IxrerexResult(null, null, e));
            return;
        }
        scan.setEnabled(false);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            IxrerexResult result;
            try {
                JSONObject answer = upload(token, document);
                result = new IxrerexResult(answer.optString("accountId"), answer.getString("workflowExecutionId"), null);
            } catch (Exception e) {
                result = new IxrerexResult(null, null, e);
            }
            IxrerexResult outcome = result;
            main.post(() -> finishWith(outcome.isSuccess() ? RESULT_OK : RESULT_CANCELED, outcome));
        }).start();
    }

    /** Keeps the captured page as the SDK keeps its images: a temp file described by a FileData. */
    FileData capture() throws Exception {
        File file = new File(getCacheDir(), "tmp_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FileData data = new FileData();
        data.setPath(file.getAbsolutePath());
        data.setMimeType("image/png");
        data.setFileType("PNG");
        data.setTimestamp(System.currentTimeMillis());
        return data;
    }

    static JSONObject upload(String token, JSONObject document) throws Exception {
        String base = System.getProperty("hotspot.api.url", "https://api.service.example/api/");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "Ixrerex/sdk/documents").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(document.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        if (status >= 400) throw new Exception(body);
        return new JSONObject(body);
    }

    void finishWith(int code, IxrerexResult result) {
        setResult(code, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }
}

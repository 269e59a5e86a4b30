// Stand-in for the Singpass sign-in page: the person signs in by typing the details Singpass would
// release (NRIC/FIN, name, date of birth, nationality, gender); they travel in the authorization
// code, which the backend stand-in's retrieval route reads back. Returns the sign-in client's
// response (code and state) as the redirect would.
package singpass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.oauth.AuthException;
import app.oauth.AuthResponse;

public class SingpassSignInActivity extends Activity {
    public static final String[] FIELDS = {"uinfin", "name", "dateOfBirth", "nationality", "gender"};
    public final EditText[] inputs = new EditText[FIELDS.length];
    public Button signIn, cancel;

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
        signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED, new Intent().putExtra("net.openid.appauth.AuthorizationException",
                    new AuthException("access_denied", "The user cancelled the sign-in").toJson()));
            finish();
        });
        form.addView(signIn);
        form.addView(cancel);
        setContentView(form);
    }

    public void signIn() {
        try {
            JSONObject person = new JSONObject();
            for (int i = 0; i < FIELDS.length; i++) person.put(FIELDS[i], inputs[i].getText().toString().trim());
            String code = Base64.encodeToString(person.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
            Uri request = getIntent().getData();
            String state = request == null ? null : request.getQueryParameter("state");
            setResult(RESULT_OK, new Intent().putExtra("net.openid.appauth.AuthorizationResponse", new AuthResponse(code, state).toJson()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

// Sign-in service stand-in: reads the sign-in accounts of the device (AccountManager) and issues their unsigned ID tokens.
package signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The Google and Facebook stand-ins sign in with the first account of their type on the device.
 * An account's name is its e-mail; user data "given_name" and "family_name" carry the names.
 */
public final class DeviceAccounts {
    private DeviceAccounts() {
    }

    public static Account first(Context context, String type) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(type);
        return accounts.length == 0 ? null : accounts[0];
    }

    /** An unsigned JWT whose payload names the account: sub, email, given_name, family_name. */
    public static String idToken(Context context, Account account, String issuer) {
        AccountManager manager = AccountManager.get(context);
        JSONObject payload = new JSONObject();
        try {
            payload.put("iss", issuer);
            payload.put("sub", issuer + ":" + account.name.toLowerCase());
            payload.put("email", account.name);
            payload.put("given_name", value(manager.getUserData(account, "given_name")));
            payload.put("family_name", value(manager.getUserData(account, "family_name")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(payload.toString()) + ".";
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static String part(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

package app.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a request-token payload with the salt drawn for that token: each byte is mixed with the
 * salt byte at the same position (the salt repeats), and the result is URL-safe Base64 without
 * padding or line breaks.
 */
public final class SessionTokenEncoder {
    public final String salt;

    public SessionTokenEncoder(String salt) {
        this.salt = salt;
    }

    public String encode(String data) {
        byte[] key = salt.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

// The credential manager's result callback under the name the shrinker left: e is onError.
package androidx.credentials;

public interface o_2 extends CredentialManagerCallback {
    default void e(Object error) {
    }

    @Override
    default void onError(Object error) {
        e(error);
    }
}

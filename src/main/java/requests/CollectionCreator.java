package requests;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a request whose answer the screen does not wait for: the outcome is only logged,
 * tagged with the kind given by the caller.
 */
public final class CollectionCreator implements Callback {
    public final int kind;

    public CollectionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            System.out.println("request " + kind + " answered HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        System.out.println("request " + kind + " failed: " + t);
    }
}

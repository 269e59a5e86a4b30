// Stand-in for a task library's task completed from outside.
package tasks;

import java.util.concurrent.CompletableFuture;

public final class DeferredTask<T> extends CompletableFuture<T> {
    public void setResult(T value) {
        complete(value);
    }

    public void setCancelled() {
        cancel(false);
    }

    public void setError(Exception error) {
        completeExceptionally(error);
    }
}

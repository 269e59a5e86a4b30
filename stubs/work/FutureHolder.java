// Stand-in for an executor library's holder of a submitted callable's future.
package work;

public final class FutureHolder {
    public final Object future;

    public FutureHolder(Object future) {
        this.future = future;
    }
}

// Stand-in for an executor library's future of a submitted callable.
package concurrent;

import futures.ResolvableFuture;

public final class ResultFuture extends ResolvableFuture {
}

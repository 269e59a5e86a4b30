package app.core2;

/**
 * What a screen implements to hear back from ApiClient: the tag of the request, a message and
 * whether it succeeded (ApiListener, under the name the screens use).
 */
public interface ResultListener extends ApiListener {
}

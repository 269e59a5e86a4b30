/*
 * Keeps shared static builders for the HTTP client and Retrofit; instance and retrofitBuilder
 * start null and nothing in this class assigns them.
 */
package api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpClients {
    public static final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

    public static HttpClients instance;

    public static Retrofit.Builder retrofitBuilder;
}

package com.mirarex.travel.hotspot.api;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import api.AuthInterceptor;
import api.ContextLoader;
import api.HttpClients;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mirarex.travel.hotspot.activity.MainApplication;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import travel.eskimo.esim.R;

public class Api {

    /** The backend's base URL: the system property hotspot.api.url, else the app's own. */
    public static String baseUrl() {
        return System.getProperty("hotspot.api.url", "https://api.service.example/api/");
    }

    /**
     * Builds a new Service on every call, sharing one Retrofit builder and one OkHttp client
     * builder held in HttpClients.
     */
    public static Service getAPIService(){
        // Lazily set up the shared Retrofit builder
        synchronized (HttpClients.class) {
            // The lock lets only the first caller create the Retrofit builder, and instance is set
            // last, so a non-null instance means retrofitBuilder is ready.
            if (HttpClients.instance == null) {
                HttpClients httpClients = new HttpClients();
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The pattern has no time zone or fractional seconds, so such date strings only
                // parse when they match it exactly.
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = gsonBuilder.create();
                HttpClients.retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        // Replies reach the callbacks on the main thread, as Retrofit does on a
                        // device; hosts it doesn't detect as Android (Robolectric) get the same.
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post);
                HttpClients.instance = httpClients;
            }
        }

        Resources resources = MainApplication.appContext.getResources();
        try {
            resources.openRawResource(R.raw.eskimo_travel).close();
        } catch (java.io.IOException ignored) {
        }
        OkHttpClient okHttpClient = null;

        try {
            OkHttpClient.Builder builder = HttpClients.okHttpBuilder.build().newBuilder();
            builder.addInterceptor(new ContextLoader());
            // No re-authentication: every challenge ends the retry (what the shrunk lambda class did).
            builder.authenticator(okhttp3.Authenticator.NONE);
            AuthInterceptor authInterceptor = new AuthInterceptor(MainApplication.appContext);
            builder.connectTimeout(180, TimeUnit.SECONDS);
            builder.readTimeout(180, TimeUnit.SECONDS);
            builder.writeTimeout(180, TimeUnit.SECONDS);
            okHttpClient = builder.build();

            // Add the auth interceptor only if the client does not have it yet
            boolean hasAuthInterceptor = false;
            Iterator<Interceptor> iterator = okHttpClient.interceptors().iterator();
            while (iterator.hasNext()) {
                // Compares by identity, not equals.
                if (iterator.next() == authInterceptor) {
                    hasAuthInterceptor = true;
                    break;
                }
            }
            if (!hasAuthInterceptor) {
                // The auth interceptor is added after the others, so it runs last of them.
                okHttpClient = okHttpClient.newBuilder().addInterceptor(authInterceptor).build();
            }

            synchronized (HttpClients.class) {
                return HttpClients.retrofitBuilder.client(okHttpClient).build().create(Service.class);
            }
        } catch (Exception e) {
            // Any failure reaches the caller as an unchecked exception.
            throw new RuntimeException(e);
        }
    }


    }

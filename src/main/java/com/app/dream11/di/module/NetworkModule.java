package com.app.dream11.di.module;

import android.content.Context;

import com.app.dream11.model.IEventDataProvider;

import java.util.concurrent.TimeUnit;

import common.HttpClient;

import okhttp3.OkHttpClient;

/**
 * Provides the network layer of the service graph: one OkHttp client with the app's timeouts.
 */
public class NetworkModule {
    private final Context context;
    private final IEventDataProvider eventData;

    public NetworkModule(Context context, IEventDataProvider eventData) {
        this.context = context;
        this.eventData = eventData;
    }

    public HttpClient provideHttpClient() {
        return new HttpClient(new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build());
    }

    public o.ContextService provideContextService(Context context) {
        return new o.ContextService(context);
    }
}

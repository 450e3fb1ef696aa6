/*
 * Holds a context and an event data provider given at construction, and offers provide methods for
 * the network layer's objects. provideHttpClient is the only one that sets anything up. The
 * service methods return empty anonymous implementations.
 */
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
        // Every call builds a separate OkHttpClient, each with its own connection pool, so a
        // caller that wants one shared client should call this once; connect, read and write each
        // wait up to 60 seconds.
        return new HttpClient(new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build());
    }

    public o.ContextService provideContextService(Context context) {
        // Builds the service from the context passed to this call.
        return new o.ContextService(context);
    }

    /** The network service for a service and a network config (o.OptionsMenuProvider); it has no members to fill. */
    public o.NetworkService provideNetworkService(o.ServiceConfig serviceConfig, o.NetworkConfig networkConfig) {
        return new o.NetworkService() {
        };
    }

    /** The core network service (o.CoreNetworkServiceFactory); it has no members to fill. */
    public o.CoreNetworkService provideCoreNetworkService(o.NetworkConfig networkConfig, o.CoreDependency coreDependency) {
        return new o.CoreNetworkService() {
        };
    }

    /** The solver holder (o.NetworkServiceFactory); it has no members to fill. */
    public o.SolverHolder provideSolverHolder(o.Solver solver, o.ChainConfig chains, o.ChainOptions options) {
        return new o.SolverHolder() {
        };
    }
}

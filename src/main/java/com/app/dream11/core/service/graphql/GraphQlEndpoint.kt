/*
 * Resolves the GraphQL server URLs from system properties on each call, and builds an Apollo
 * client for the main URL with DATE decoding attached.
 */
package com.app.dream11.core.service.graphql

import com.apollographql.apollo.ApolloClient
import com.app.dream11.core.service.graphql.api.type.CustomType
import okhttp3.OkHttpClient

/**
 * Where the app's GraphQL clients send their operations. A setting: the system property
 * `graphql.endpoint` (main API) and `graphql.payments.endpoint` (payments, defaulting to the main
 * one); without it, the stand-in backend on this machine.
 */
object GraphQlEndpoint {
    const val PROPERTY = "graphql.endpoint"
    const val PAYMENTS_PROPERTY = "graphql.payments.endpoint"
    /**
     * Used only when graphql.endpoint is unset, and through main() for payments as well.
     */
    private const val DEFAULT = "http://localhost:4466/graphql"

    /**
     * The property is read on every call, so setting it later changes the URL for clients built
     * after that.
     */
    @JvmStatic
    fun main(): String = System.getProperty(PROPERTY) ?: DEFAULT

    /**
     * Two fallbacks: the payments property first, then the main property, then the built-in
     * default.
     */
    @JvmStatic
    fun payments(): String = System.getProperty(PAYMENTS_PROPERTY) ?: main()

    /** An Apollo client for the main API, with the DATE scalar adapter registered. */
    @JvmStatic
    @JvmOverloads
    fun apolloClient(okHttpClient: OkHttpClient = OkHttpClient()): ApolloClient = ApolloClient.builder()
        .serverUrl(main())
        .okHttpClient(okHttpClient)
        .addCustomTypeAdapter(CustomType.DATE, DateAdapter)
        .build()
}

/*
 * Builds one Retrofit client per instance and exposes a single call that asks the server for a
 * device's mocks, which Gson parses into MockPayload.
 */
package o

import com.app.dream11.react.MobitoApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.getApiEndpoint

/**
 * Client of the automator's mock server (MobitoApi): the chat mocks of a device. The base address is the setting
 * "mobito.url" (default: the app's API endpoint).
 */
class MockFetcher {
    /**
     * The system property wins when it is set, though getApiEndpoint() is still evaluated either
     * way. Retrofit rejects a base URL whose path does not end in '/'.
     */
    private val api: MobitoApi = Retrofit.Builder()
        .baseUrl(System.getProperty("mobito.url", getApiEndpoint()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MobitoApi::class.java)

    /**
     * Returns an unexecuted Call; the caller chooses execute or enqueue and owns cancellation.
     */
    fun fetch(deviceId: String): Call<MockPayload> = api.getSendbirdMocks(deviceId)
}

/*
 * Every client from provideNetworkClient shares the one OkHttpClient, and with it its connection
 * pool.
 */
package com.dream.sports.pluggermodule.base.di

import common.NetworkClient
import common.NetworkRequest
import common.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Provides the plugger core's network client: each request runs on OkHttp off the caller's thread;
 * the answer's body is read as text, and a call that fails to connect answers code -1.
 */
class NetworkModule(private val client: OkHttpClient = OkHttpClient()) {
    fun provideNetworkClient(): NetworkClient = object : NetworkClient {
        override suspend fun execute(request: NetworkRequest): NetworkResponse<out Any> = withContext(Dispatchers.IO) {
            val body = request.body?.toRequestBody("application/json".toMediaType())
            // Method and body must pair as OkHttp requires (no body for GET, a body for POST),
            // since method() throws otherwise.
            val builder = Request.Builder().url(request.url).method(request.method, body)
            // header() replaces an earlier value of the same name, so a repeated name keeps its
            // last value.
            request.headers.forEach { (name, value) -> builder.header(name, value) }
            try {
                // A 404 or 500 still returns its real code and body; only an IOException, such as
                // a timeout or a refused connection, gives -1.
                client.newCall(builder.build()).execute().use { response ->
                    NetworkResponse(response.code, response.body?.string())
                }
            } catch (e: java.io.IOException) {
                NetworkResponse<String>(-1, null)
            }
        }
    }
}

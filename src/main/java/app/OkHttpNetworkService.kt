package app

import okhttp3.OkHttpClient

/** NetworkService on an OkHttp client (the one NetworkClient builds). */
class OkHttpNetworkService(val client: OkHttpClient) : NetworkService

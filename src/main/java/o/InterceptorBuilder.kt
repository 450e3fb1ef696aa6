/*
 * build() returns a new pass-through OkHttp interceptor on each call, giving back the chain's
 * response as it is.
 */
package o

import okhttp3.Interceptor

/**
 * Receiver of the interceptor { } block; build() gives the interceptor, which passes each request on
 * unchanged.
 */
class InterceptorBuilder {
    fun build(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}

/*
 * Builds an OkHttp Interceptor by running init on a fresh builder, then calling build.
 */
package o

import okhttp3.Interceptor

fun interceptor(init: InterceptorBuilder.() -> Unit): Interceptor {
    val builder = InterceptorBuilder()
    init.invoke(builder)
    return builder.build()
}

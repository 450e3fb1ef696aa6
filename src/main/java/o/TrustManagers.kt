/*
 * Wraps a trust manager with certificate transparency checks, applying the caller's builder
 * configuration before building.
 */
package o

import com.appmattus.certificatetransparency.CTTrustManagerBuilder
import javax.net.ssl.X509TrustManager

fun configureTrustManager(delegate: X509TrustManager, init: CTTrustManagerBuilder.() -> Unit): X509TrustManager =
    CTTrustManagerBuilder(delegate).apply(init).build()

package o

import com.appmattus.certificatetransparency.CTTrustManagerBuilder as TrustManagerWrapper
import javax.net.ssl.X509TrustManager

/**
 * The init block runs on the wrapper before build, so its settings are in place when the manager
 * is made.
 */
fun configureTrustManager(delegate: X509TrustManager, init: TrustManagerWrapper.() -> Unit): X509TrustManager =
    TrustManagerWrapper(delegate).apply(init).build()

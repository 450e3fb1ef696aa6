/*
 * Supplies a certificate transparency builder configuration that changes none of the builder's
 * settings.
 */
package o

import com.appmattus.certificatetransparency.CTTrustManagerBuilder

object NoOpTrustConfigurator : (CTTrustManagerBuilder) -> Unit {
    override fun invoke(p1: CTTrustManagerBuilder) {
        // No-op
    }
}

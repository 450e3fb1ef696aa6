/*
 * Holds an SDK's product, platform (Android by default) and version, renders them as one
 * slash-joined identifier, and checks that the version follows semantic versioning.
 */
package com.sendbird.android.internal.sb

internal data class SendbirdSdkInfo(
    val product: SendbirdProduct,
    val platform: SendbirdPlatform = SendbirdPlatform.ANDROID,
    val version: String,
) {
    override fun toString(): String {
        // Values are joined in a fixed order, so product "p", platform "a" and version "1.2.3"
        // give "p/a/1.2.3".
        return "${product.value}/${platform.value}/$version"
    }

    /**
     * Strict match: "1.2.3" and "1.2.3-beta.1+build.5" pass, but "1.2", "v1.2.3" and "01.2.3" fail
     * because a leading zero is allowed only as a lone "0".
     */
    fun isValidSdkVersion(): Boolean {
        // Regex matching for semantic versioning
        return "^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?$".toRegex()
            .matches(version)
    }
}

/*
 * Pure string checks on links: the class tests validity and game links, and the companion picks
 * the link out of attribution data. Two String? extensions handle URL validation and query
 * splitting.
 */
package core

import java.net.URL
import java.net.URLDecoder

/** Reads the deep link AppsFlyer data carries and tells which links the app opens. */
class DeepLinkParser {
    fun isValidDeeplink(url: String): Boolean = url.isValidUrl()

    /** A game link names its game as "gameid_<id>". */
    fun isGameDeepLink(link: String): Boolean = link.contains("gameid_")

    companion object {
        private const val REDIRECT_PREFIX = "redirectUrl_"

        /** The link after "redirectUrl_" in the ad set (invite links carry it there), else af_dp; "" when none. */
        @JvmStatic
        fun getDeepLinkUrlFromAppsFlyer(data: Map<String, String>): String {
            val adSet = data["af_adset"]
            if (adSet != null && adSet.contains(REDIRECT_PREFIX)) return adSet.substringAfter(REDIRECT_PREFIX)
            return data["af_dp"] ?: ""
        }
    }
}

/** True for a well-formed URL; false for null. */
fun String?.isValidUrl(): Boolean = this != null && runCatching { URL(this) }.isSuccess

/** The query parameters of a link, decoded; empty for null or a link without a query. */
fun String?.divideDeepLinks(): Map<String, String> {
    if (this == null || !contains('?')) return emptyMap()
    // Each pair is split on its first '='. A key without '=' maps to "", empty pieces from "&&"
    // are dropped, and a repeated key keeps its last value.
    return substringAfter('?').split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}

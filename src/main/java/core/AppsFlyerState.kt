/*
 * Wraps a map of attribution values as AppsFlyerData by handing its JSON text to the parent
 * constructor. Each getter then reads a single key straight from that map.
 */
package core

import com.app.dream11.model.AppsFlyerData
import org.json.JSONObject

/**
 * The AppsFlyer attribution data last received (keys as AppsFlyer names them), with the install
 * and session times; requests read it as AppsFlyerData.
 */
class AppsFlyerState(
    private val data: Map<String, String>,
    private val installTime: Long,
    sessionTime: Long
) : AppsFlyerData(JSONObject(data).toString()) {

    /** The data as JSON text, sent with the attribution events. */
    fun getMetaData(): String = toString()

    /** True once attribution data was received. */
    fun isInstallReady(): Boolean = data.isNotEmpty()

    /** True when the data and the install time are both known. */
    fun isReady(): Boolean = isInstallReady() && getInstallTime() != null

    fun getMediaSource(): String? = data["media_source"]

    fun getAdSet(): String? = data["af_adset"]

    fun getCampaign(): String? = data["campaign"]

    fun getAd(): String? = data["af_ad"]

    /**
     * The map's install_time wins. Otherwise a positive constructor time is used as its digits,
     * and zero or a negative value gives null, which makes isReady false. Example: an empty map
     * with installTime 5000 gives "5000".
     */
    fun getInstallTime(): String? = data["install_time"] ?: installTime.takeIf { it > 0 }?.toString()
}

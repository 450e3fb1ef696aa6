/*
 * Gathers the arguments into one parameter map, wraps that map with the help route's name in
 * RouteParams, and starts ReactHomeActivity with the intent built from them.
 */
package common

import android.app.Activity
import com.app.dream11.dream11.ReactHomeActivity
import com.garmeza.feature.react.ReactRoute
import o.RouteParams
import java.io.Serializable

/**
 * Opens the support chat. The chatbot SDK is not part of this build, so the app's own help centre
 * (the React CentralisedHelp page) opens instead, given the launch message, the user's attributes
 * and the caller's custom data as its params.
 */
object HaptikProvider {
    @JvmStatic
    fun openChatbot(
        activity: Activity,
        launchMessage: String,
        attributes: HashMap<String, Serializable>?,
        customData: HashMap<String, String>?
    ) {
        val params = HashMap<String, Any?>()
        params["launchMessage"] = launchMessage
        // Null attributes or custom data leave their key out of the map instead of storing a null
        // value.
        attributes?.let { params["attributes"] = it }
        customData?.let { params["customData"] = it }
        activity.startActivity(ReactHomeActivity.newIntent(activity, RouteParams(ReactRoute.CentralisedHelp.name, params)))
    }
}

/*
 * Adds the source to the caller's custom data and starts the chatbot on the activity currently on
 * top.
 */
package o

import com.app.dream11.dream11.DreamApplication
import common.HaptikProvider
import java.io.Serializable

/** Opens the support chat over the screen in front (nothing opens while no screen is in front). */
object ChatSupportLauncher {
    @JvmStatic
    fun launch(
        customData: HashMap<String, String>?,
        attributes: HashMap<String, Serializable>?,
        title: String?,
        source: String,
        launchMessage: String,
        vararg extra: String
    ) {
        val activity = DreamApplication.getInstance().topActivity ?: return
        // Copies the caller's map, or starts an empty one, so adding source never changes the map
        // passed in; a source key already in customData is overwritten.
        val data = HashMap(customData ?: HashMap())
        data["source"] = source
        // Posted to the activity's UI thread, so launch itself may be called from any thread.
        activity.runOnUiThread { HaptikProvider.openChatbot(activity, launchMessage, attributes, data) }
    }
}

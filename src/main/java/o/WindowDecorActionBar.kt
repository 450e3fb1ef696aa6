/*
 * Turns an Android Configuration into a flat map of Serializable values, and in the nested
 * ActionModeImpl reports payment video events and forwards links. getConfigurationMap serializes
 * the configuration with Gson, reparses it as a JSONObject, writes readable constant names for
 * several integer fields, and hands the result to toMap, which turns nested JSON into strings. Any
 * failure along that path yields null instead of a partial map. ActionModeImpl gets its tracker
 * and link handler from ServiceLocator once, when it is constructed.
 */
package o

import android.content.res.Configuration
import com.app.dream11.core.event.EventType
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType
import com.google.gson.Gson
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WindowDecorActionBar {

    companion object {

        /**
         * Returns null rather than throwing when serialization, parsing or conversion fails, so
         * callers must handle a missing map.
         */
        fun getConfigurationMap(config: Configuration): HashMap<String, Serializable>? {
            return try {
                val gson = Gson()
                // Gson writes the Configuration's fields under their field names. The puts below
                // replace uiMode, hardKeyboardHidden, orientation and touchscreen in place, but
                // keyBoard and keyBoardHidden are new keys, so the numeric keyboard and
                // keyboardHidden entries remain too.
                val jsonObject = JSONObject(gson.toJson(config))
                // Only the UI mode type bits have names; the night mode bits are masked out
                jsonObject.put("uiMode", uiModeName(config.uiMode and Configuration.UI_MODE_TYPE_MASK))
                jsonObject.put(
                    "hardKeyboardHidden", hardKeyboardHiddenName(config.hardKeyboardHidden)
                )
                jsonObject.put("keyBoard", keyboardName(config.keyboard))
                jsonObject.put(
                    "keyBoardHidden", keyboardHiddenName(config.keyboardHidden)
                )
                jsonObject.put("orientation", orientationName(config.orientation))
                jsonObject.put("touchscreen", touchscreenName(config.touchscreen))
                toMap(jsonObject)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        @Throws(JSONException::class)
        private fun toMap(obj: JSONObject): HashMap<String, Serializable> {
            val map = HashMap<String, Serializable>()
            val keysItr = obj.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                var value = obj.get(key)
                if (value is JSONObject || value is JSONArray) {
                    value = value.toString()
                }
                // A value that is not Serializable makes this cast throw, and getConfigurationMap
                // turns that into a null result.
                map[key] = value as Serializable

            }
            return map
        }

        /**
         * Example: a night-mode normal uiMode of 0x21 arrives here masked to 0x01 and becomes
         * UI_MODE_TYPE_NORMAL.
         */
        private fun uiModeName(uiMode: Int): String {
            // Every name helper starts from the decimal text, so an unmatched value such as 42 is
            // returned as "42".
            var str = uiMode.toString()
            when (uiMode) {
                Configuration.UI_MODE_TYPE_UNDEFINED -> str = "UI_MODE_TYPE_UNDEFINED"
                Configuration.UI_MODE_TYPE_NORMAL -> str = "UI_MODE_TYPE_NORMAL"
                Configuration.UI_MODE_TYPE_DESK -> str = "UI_MODE_TYPE_DESK"
                Configuration.UI_MODE_TYPE_CAR -> str = "UI_MODE_TYPE_CAR"
                Configuration.UI_MODE_TYPE_TELEVISION -> str = "UI_MODE_TYPE_TELEVISION"
                Configuration.UI_MODE_TYPE_APPLIANCE -> str = "UI_MODE_TYPE_APPLIANCE"
                Configuration.UI_MODE_TYPE_WATCH -> str = "UI_MODE_TYPE_WATCH"
                Configuration.UI_MODE_TYPE_VR_HEADSET -> str = "UI_MODE_TYPE_VR_HEADSET"
            }
            return str
        }

        private fun touchscreenName(touchscreen: Int): String {
            var str = touchscreen.toString()
            when (touchscreen) {
                Configuration.TOUCHSCREEN_UNDEFINED -> str = "TOUCHSCREEN_UNDEFINED"
                Configuration.TOUCHSCREEN_NOTOUCH -> str = "TOUCHSCREEN_NOTOUCH"
                Configuration.TOUCHSCREEN_STYLUS -> str = "TOUCHSCREEN_STYLUS"
                Configuration.TOUCHSCREEN_FINGER -> str = "TOUCHSCREEN_FINGER"
            }
            return str
        }

        private fun orientationName(orientation: Int): String {
            var str = orientation.toString()
            when (orientation) {
                Configuration.ORIENTATION_UNDEFINED -> str = "ORIENTATION_UNDEFINED"
                Configuration.ORIENTATION_PORTRAIT -> str = "ORIENTATION_PORTRAIT"
                Configuration.ORIENTATION_LANDSCAPE -> str = "ORIENTATION_LANDSCAPE"
            }
            return str
        }

        private fun keyboardHiddenName(hiddenKeyboard: Int): String {
            var str = hiddenKeyboard.toString()
            when (hiddenKeyboard) {
                Configuration.KEYBOARDHIDDEN_UNDEFINED -> str = "KEYBOARDHIDDEN_UNDEFINED"
                Configuration.KEYBOARDHIDDEN_NO -> str = "KEYBOARDHIDDEN_NO"
                Configuration.KEYBOARDHIDDEN_YES -> str = "KEYBOARDHIDDEN_YES"
            }
            return str
        }

        private fun keyboardName(keyboard: Int): String {
            var str = keyboard.toString()
            when (keyboard) {
                Configuration.KEYBOARD_UNDEFINED -> str = "KEYBOARD_UNDEFINED"
                Configuration.KEYBOARD_NOKEYS -> str = "KEYBOARD_NOKEYS"
                Configuration.KEYBOARD_QWERTY -> str = "KEYBOARD_QWERTY"
                Configuration.KEYBOARD_12KEY -> str = "KEYBOARD_12KEY"
            }
            return str
        }

        private fun hardKeyboardHiddenName(hidden: Int): String {
            var str = hidden.toString()
            when (hidden) {
                Configuration.HARDKEYBOARDHIDDEN_UNDEFINED -> {
                    str = "HARDKEYBOARDHIDDEN_UNDEFINED"
                }
                Configuration.HARDKEYBOARDHIDDEN_NO -> {
                    str = "HARDKEYBOARDHIDDEN_NO"
                }
                Configuration.HARDKEYBOARDHIDDEN_YES -> {
                    str = "HARDKEYBOARDHIDDEN_YES"
                }
            }
            return str
        }
    }

    class ActionModeImpl {
        /**
         * Both services are looked up when the object is created, so ServiceLocator must be usable
         * by then, and later replacements there are not picked up.
         */
        private val videoEventTracker: VideoEventTracker = ServiceLocator.getInstance().getVideoEventTracker()
        private val videoLinkHandler: LinkHandler = ServiceLocator.getInstance().getVideoLinkHandler()
        /**
         * Records PAYMENT_STATUS_CHECK under the BRIGHTCOVE_VIDEO_EVENT type; paymentCanceled
         * differs only in the video event type.
         */
        fun paymentStatusCheck() {
            val event2 = VideoEvent(
                VideoEventType.PAYMENT_STATUS_CHECK,
                EventType.BRIGHTCOVE_VIDEO_EVENT
            )
            videoEventTracker.trackEvent(event2)
        }

        fun paymentCanceled() {
            val event2 =
                VideoEvent(VideoEventType.PAYMENT_CANCELED, EventType.BRIGHTCOVE_VIDEO_EVENT
                )
            videoEventTracker.trackEvent(event2)
        }

        /**
         * Passes the link unchanged to the located handler, which does any checking of the string.
         */
        fun openLink(link: String) {
            videoLinkHandler.handleLink(link)
        }
    }
}

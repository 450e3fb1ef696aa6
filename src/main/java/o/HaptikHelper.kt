/*
 * Sets up a chat client once, launches it with the user's details and forwards chatbot-open
 * requests to the React Native layer. `launch` initializes lazily, only while `initialized` is
 * false and the config's init flag is on, and first copies `noHeader` from the caller's data so
 * `initialize` uses it. It then builds a signup object from the data map and sets the launch
 * message. `openChatbot` does not check initialization and only emits an event. Exceptions are
 * printed rather than thrown.
 */
package o

import android.app.Activity
import android.content.Context
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.WritableNativeMap
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

object HaptikHelper {
    /**
     * The config is created on first access through `haptikConfig`.
     */
    private val haptikConfigHolder = (lazy { HaptikConfig() })

    /**
     * Stays false if any step in `initialize` throws, so the next `launch` tries again.
     */
    private var initialized: Boolean = false

    private val haptikConfig: HaptikConfig
        get() = haptikConfigHolder.value

    private var noHeader: Boolean = false

    fun initialize(applicationContext: Context) {
        try {
            getInitSettings().apply {
                Instrument(noHeader)
                `$values`(true)
                valueOf(addStateSet.valueOf.values().Instrument())
                values("https://theme-cdn.example/override-preprod.css")
                valueOf(true)
                `ag$a`.valueOf(applicationContext, this)
                // Set last, so it becomes true only after every earlier settings call returned
                // without throwing.
                initialized = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openChatbot(data: HashMap<String, Serializable>?) {
        val launchMessage: String? = data.getStringOrDefault("launchMessage")
        val source: String? = data.getStringOrDefault(AppConstants.HaptikSDK.source)
        val roundId: String = data.getStringOrDefault("roundId")
        val tourId: String = data.getStringOrDefault("tourId")
        val contestId: String = data.getStringOrDefault("contestId")

        val customData = WritableNativeMap()

        // Each id goes into `customData` only when it is non-empty, so blank ids add no key.
        if (roundId.isNotEmpty()) {
            customData.putString("roundId", roundId)
        }

        if (tourId.isNotEmpty()) {
            customData.putString("tourId", tourId)
        }

        if (contestId.isNotEmpty()) {
            customData.putString("contestId", contestId)
        }

        val reactContext = DreamApplication.getInstance().getReactContext()
        val args = WritableNativeMap()
        args.apply {
            putString("launchMessage", launchMessage)
            putString(AppConstants.HaptikSDK.source, source)
            putMap("customData", customData)
        }

        // The event carries the launch message, the source and the nested id map.
        sendReactEvent(
            reactContext,
            "OPEN_CHATBOT",
            ReactEvent.Payload.MapPayload(args)
        )
    }

    fun launch(
        activity: Activity,
        launchMessage: String?,
        data: HashMap<String, Serializable>?,
        customMap: HashMap<String, String>?
    ) {
        try {
            if (!initialized&&haptikConfig.isHaptikInitEnabled()) {
                // Read before `initialize`, because `initialize` passes `noHeader` into the
                // settings; once initialized, later values are ignored.
                noHeader = data.getBooleanOrDefault("noHeader", false)
                initialize(activity.applicationContext)
            }

        val authID = data.getStringOrDefault("authID")
        val mobileNumber = data.getStringOrDefault("authCode")
        val userFullName = data.getStringOrDefault("username")
        val signupType = data.getStringOrDefault("signupType")

            // The inner catch lets a failure in signup or message setup be printed without
            // reaching the outer handler.
            try {
            val bundle = buildSignupData(authID, mobileNumber, userFullName, signupType, customMap)
                `ag$a`.values(bundle)
            // A null message becomes "", which `setLaunchMessage` turns into "Welcome".
            val message = launchMessage.orEmpty()
            setLaunchMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reset(context:Context){
        try {
            `ag$a`.`$values`(context)
        }catch(e: Exception){
            e.printStackTrace()
        }
    }

    private fun buildSignupData(
        authID: String,
        mobileNumber: String,
        fullName: String,
        signupType: String,
        payLoad: HashMap<String, String>?
    ): ak {
        return ak().apply {
            values(mobileNumber)
            valueOf(authID)
            InstrumentAction(fullName)
            `$values`(signupType)
            try {
                val jsonObject = JSONObject()
                // A null payload gives an empty JSON object.
                for ((key, value) in payLoad.orEmpty()) {
                    jsonObject.put(key, value)
                }
                values(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // A blank message is replaced by "Welcome"; blank or "Welcome" messages are flagged
    private fun setLaunchMessage(message: String) {
        // Example: "  " gives title "Welcome" and flag true, "welcome" keeps its text with flag
        // true, and "Hi" gives flag false.
        val text = message.isBlank()
        val title = if (text) "Welcome" else message
        `ag$a`.`$values`(title, text || message.equals("Welcome", ignoreCase = true))
    }
}

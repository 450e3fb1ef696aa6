package o

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewConfiguration
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.ReactApplicationContext
import java.util.concurrent.TimeUnit

object AnalyticsHelper {

    private val storageHolder = Fragment.InstrumentAction(CodenameProvider)
    private val componentHolder = Fragment.InstrumentAction(AppFeaturesFactory)
    private val trackerHolder = Fragment.InstrumentAction(TransitionFactory)
    private val deviceHolder = Fragment.InstrumentAction(ContextResProvider)

    @JvmStatic
    val storage: codename get() = storageHolder.value
    @JvmStatic
    val appComponent: createButton get() = componentHolder.value
    @JvmStatic
    val tracker: indexOfTransition get() = trackerHolder.value
    @JvmStatic
    val deviceInfo: BoolRes get() = deviceHolder.value

    @JvmStatic
    fun initialize(application: DreamApplication) {
        try {
            if (!`AnimatorKt$addListener$listener$1`.`ak$b`()) {
                `AnimatorKt$addListener$listener$1`.`$values`(application)
            }
            if (!isAnimationEnabled) return
            // R.string.app_id
            val appId = deviceInfo.`HaptikSDK$e`().getString(2131886207)
            val keyResult = setDefaultDisplayHomeAsUpEnabled.values(appId, deviceInfo.`HaptikSDK$e`())
            keyResult
                .values { authAction -> sendSessionStartEvent(authAction) }
                .onFailure { error -> handleSessionStartError(error) }
                .valueOf()
        } catch (e: Throwable) {
            getChangingConfigurations.values(e)
        }
    }

    private fun sendSessionStartEvent(authAction: setDefaultDisplayHomeAsUpEnabled.InstrumentAction) {
        val sdk = appComponent.getEventTracker()
        val eventName = getUniqueName(authAction.InstrumentAction())
        val userContext = `ConstraintReference$IncorrectConstraintException`(authAction.getMode())
        val few = guideline(authAction.Instrument())
        sdk.trackEvent(addLowerBarrier(eventName, userContext, few))
    }

    private fun handleSessionStartError(error: Throwable) {
        getChangingConfigurations.values(error)
    }

    @JvmStatic
    fun warmUpServices() {
        setExclusiveItemChecked.values(ServiceWarmup)
    }

    @JvmStatic
    val isAnimationEnabled: Boolean
        get() {
            val enabled = storage.values("animation", true)
            // Reset the flag after reading it
            storage.Instrument("animation", false)
            return enabled
        }

    @JvmStatic
    fun fetchAppsFlyerData(reactApplicationContext: ReactApplicationContext): setEmojiReplaceStrategy<Map<String, String>> {
        val fetchTimeout = 5L
        val timeoutUnit = TimeUnit.SECONDS
        val sessionRep = appComponent.getAppsFlyerData()
        val timeoutStrategy = sessionRep.valueOf(fetchTimeout, timeoutUnit)
        return timeoutStrategy
            .onErrorReturn { error -> syncSignupData(error) }
            .doOnError { error -> trackDeeplinkError(error) }
    }

    private fun syncSignupData(error: Throwable): Map<String, String> {
        return isStateSaved.values()
    }

    private fun trackDeeplinkError(error: Throwable) {
        appComponent.logEvent(
            NewEvents("AppsFlyerDeeplinkExceptionOnStart").addProperty("errorMessage", error.message)
        )
    }

    @JvmStatic
    fun startTracking() {
        mask.valueOf.getInstance().getStartupTask().run()
        if (tracker.Instrument()) {
            appComponent.onTrackingEnabled()
        } else {
            tracker.InstrumentAction()
        }
    }

    @JvmStatic
    fun processSignupData() {
        if (!appComponent.isLoggedIn() && appComponent.hasSignupData()) {
            val signupData = IntegerRes.valueOf().getSignupData()
            signupData.values()
            signupData.valueOf()
            signupData.InstrumentAction()
            signupData.Instrument()
        }
    }

    fun onAppStart() {
        if (appComponent.getInitSettings() != 0) return
        storage.InstrumentAction(lambda.valueOf, 1)
        if (appComponent.HaptikWebView() != 0) return
        sendAppInstalledEvent()
    }

    private fun sendAppInstalledEvent() {
        val campaignData = appComponent.getAttributionMetadata()
        val cliArgs = DreamApplication.InstrumentAction().onXdkEvent()
        val sdk = appComponent.getEventTracker()
        val event = NewEvents("AppInstalled")
        val encoded = intArrayOf(1466794404, 402800425, -170201417, -1638474475, -1670104563, 2062366424)
        event.addProperty(
            "platform",
            decode(encoded, 12 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern()
        )
        event.addProperty("device", cliArgs.`HaptikSDK$b`() + " " + cliArgs.`HaptikSDK$d`())
        event.addProperty("appVersion", cliArgs.`ah$a`())
        event.addProperty("os", cliArgs.isLogoutPending())
        event.addProperty("deviceFingerprint", cliArgs.invoke())
        event.addProperty("serviceProvider", cliArgs.onMessageChannelReady())
        event.addProperty("connectionType", cliArgs.`HaptikSDK$a`())
        event.addProperty("isFirstInstall", appComponent.isLogoutPending())
        event.addProperty("attributionMetadata", campaignData)
        sdk.trackEvent(event)
    }

    @JvmStatic
    fun sendDeviceEvent() {
        val attributionMetadata = appComponent.getAttributionMetadata()
        val applicationMetadata = DreamApplication.InstrumentAction().onXdkEvent()
        val sdk = appComponent.getEventTracker()
        val versionName = applicationMetadata.`ah$a`()
        val version = SolverVariable(versionName)
        val token = clearStrengths(attributionMetadata)
        val model = applicationMetadata.`HaptikSDK$b`()
        val platform = applicationMetadata.`HaptikSDK$d`()
        val device = clearHorizontal("$model $platform")
        val device3 = applicationMetadata.`HaptikSDK$a`()
        val connection = applyConnection(device3)
        val device4 = applicationMetadata.invoke()
        val deviceFingerprint = centerHorizontally(device4)
        val isFirstInstall = Reference(appComponent.isLogoutPending())
        val attribution = applicationMetadata.onMessageChannelReady()
        val attributionMetadata2 = isChainHead(attribution)
        sdk.trackEvent(
            TransitionBuilder(
                version,
                token,
                connection,
                device,
                deviceFingerprint,
                isFirstInstall,
                attributionMetadata2
            )
        )
    }

    @JvmStatic
    fun sendDeviceEventWithInitTime(appInitTimeString: String) {
        val attributionMetadata = appComponent.getAttributionMetadata()
        val applicationMetadata = DreamApplication.InstrumentAction().onXdkEvent()
        val sdk = appComponent.getEventTracker()
        val version = SolverVariable(applicationMetadata.`ah$a`())
        val token = clearStrengths(attributionMetadata)
        val model = applicationMetadata.`HaptikSDK$b`()
        val platform = applicationMetadata.`HaptikSDK$d`()
        val device = clearHorizontal("$model $platform")
        val connection = applyConnection(applicationMetadata.`HaptikSDK$a`())
        val deviceFingerprint = centerHorizontally(applicationMetadata.invoke())
        val isFirstInstall = Reference(appComponent.isLogoutPending())
        val attributionMetadata2 = isChainHead(applicationMetadata.onMessageChannelReady())
        val processingTime = addToRow(appInitTimeString)
        sdk.trackEvent(
            TouchResponseClosure2(
                processingTime,
                version,
                token,
                connection,
                device,
                deviceFingerprint,
                isFirstInstall,
                attributionMetadata2
            )
        )
    }

    @JvmStatic
    fun getPackageInfo(activity: Activity): PackageInfo {
        val packageName = activity.getPackageName()
        val packageManager: PackageManager = activity.getPackageManager()
        if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            return packageManager.getPackageInfo(packageName, 4096)
        } else {
            val flags = PackageManager.PackageInfoFlags.of("1000".toLong(16))
            return packageManager.getPackageInfo(packageName, flags)
        }
    }

    @JvmStatic
    fun handleIntent(intent: Intent) {
        if (`MenuBuilder$ItemInvoker`.valueOf) return
        if (!intent.hasExtra("deviceId")) return
        val deviceId = intent.getStringExtra("deviceId")
        if (deviceId.isNullOrEmpty()) return
        val testCaseId = intent.getStringExtra("testCaseId")
        val jenkinsJobId = intent.getStringExtra("jenkinsJobId")
        deviceInfo.`HaptikSDK$a`(deviceId)
        if (!`IntentSenderRequest$Builder`.InstrumentAction && !`IntentSenderRequest$Builder`.values) return
        storage.values("deviceId", deviceId)
        if (testCaseId != null) storage.values("testCaseId", testCaseId)
        if (jenkinsJobId != null) storage.values("jenkinsJobId", jenkinsJobId)
        setCustomKeys(testCaseId, jenkinsJobId)
    }

    private fun setCustomKeys(testCaseId: String?, jenkinsJobId: String?) {
        SparseIntArrayKt.`$values`(SparseIntArrayKt.valueOf(getSafeInsetBottom.values)) {
            if (testCaseId != null) InstrumentAction("test_case_id", testCaseId)
            if (jenkinsJobId != null) InstrumentAction("jenkins_job_id", jenkinsJobId)
        }
    }

    @JvmStatic
    fun sendFlushEvent() {
        try {
            if (!appComponent.getEventTracker().extraCallbackWithResult()) return
            if (!appComponent.getEventTracker().onMessageChannelReady()) return
            setExclusiveItemChecked.values(SessionFlusher)
        } catch (e: Exception) {
            getChangingConfigurations.values(e)
        }
    }

    @JvmStatic
    fun flushSession() {
        deviceInfo.`HaptikSDK$c`().InstrumentAction(appComponent.getEventTracker().extraCallbackWithResult())
    }

    // Placeholder: the 18 subkeys used by decode
    private val xorKeys = IntArray(18)

    // 16-round Feistel cipher over pairs of ints, each split into two chars;
    // the shared state lives in WindowCompat$Impl30 and is guarded by its lock.
    private fun decode(keys: IntArray, length: Int): String {
        synchronized(`WindowCompat$Impl30`.valueOf) {
            val block = CharArray(4)
            val result = CharArray(keys.size shl 1)
            val subkeys = xorKeys.clone()
            `WindowCompat$Impl30`.`$values` = 0
            while (`WindowCompat$Impl30`.`$values` < keys.size) {
                block[0] = (keys[`WindowCompat$Impl30`.`$values`] shr 16).toChar()
                block[1] = keys[`WindowCompat$Impl30`.`$values`].toChar()
                block[2] = (keys[`WindowCompat$Impl30`.`$values` + 1] shr 16).toChar()
                block[3] = keys[`WindowCompat$Impl30`.`$values` + 1].toChar()
                `WindowCompat$Impl30`.Instrument = (block[0].code shl 16) + block[1].code
                `WindowCompat$Impl30`.InstrumentAction = (block[2].code shl 16) + block[3].code
                `WindowCompat$Impl30`.values(subkeys)
                for (round in 0 until 16) {
                    `WindowCompat$Impl30`.Instrument = `WindowCompat$Impl30`.Instrument xor subkeys[round]
                    `WindowCompat$Impl30`.InstrumentAction =
                        `WindowCompat$Impl30`.values(`WindowCompat$Impl30`.Instrument) xor `WindowCompat$Impl30`.InstrumentAction
                    val swap = `WindowCompat$Impl30`.Instrument
                    `WindowCompat$Impl30`.Instrument = `WindowCompat$Impl30`.InstrumentAction
                    `WindowCompat$Impl30`.InstrumentAction = swap
                }
                val swap = `WindowCompat$Impl30`.Instrument
                `WindowCompat$Impl30`.Instrument = `WindowCompat$Impl30`.InstrumentAction
                `WindowCompat$Impl30`.InstrumentAction = swap
                `WindowCompat$Impl30`.InstrumentAction = swap xor subkeys[16]
                `WindowCompat$Impl30`.Instrument = `WindowCompat$Impl30`.Instrument xor subkeys[17]
                block[0] = (`WindowCompat$Impl30`.Instrument ushr 16).toChar()
                block[1] = `WindowCompat$Impl30`.Instrument.toChar()
                block[2] = (`WindowCompat$Impl30`.InstrumentAction ushr 16).toChar()
                block[3] = `WindowCompat$Impl30`.InstrumentAction.toChar()
                `WindowCompat$Impl30`.values(subkeys)
                result[`WindowCompat$Impl30`.`$values` shl 1] = block[0]
                result[(`WindowCompat$Impl30`.`$values` shl 1) + 1] = block[1]
                result[(`WindowCompat$Impl30`.`$values` shl 1) + 2] = block[2]
                result[(`WindowCompat$Impl30`.`$values` shl 1) + 3] = block[3]
                `WindowCompat$Impl30`.`$values` += 2
            }
            return String(result, 0, length)
        }
    }
}

package o

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewConfiguration
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import com.facebook.FacebookSdk
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import common.AppPreferences
import common.BuildFlags
import common.CrashReporter
import common.StartupTracer
import common.TaskRunner
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object AnalyticsHelper {

    /**
     * Each holder takes an initializer object and builds its value on the first read of the
     * matching getter below; Kotlin's default lazy is synchronized, so concurrent first reads
     * still build one instance.
     */
    private val storageHolder = lazy(CodenameProvider)
    private val componentHolder = lazy(AppFeaturesFactory)
    private val trackerHolder = lazy(TransitionFactory)
    private val deviceHolder = lazy(ContextResProvider)

    @JvmStatic
    val storage: AppPreferences get() = storageHolder.value
    @JvmStatic
    val appComponent: AppFeatures get() = componentHolder.value
    @JvmStatic
    val tracker: AppTransition get() = trackerHolder.value
    @JvmStatic
    val deviceInfo: ContextResources get() = deviceHolder.value

    @JvmStatic
    fun initialize(application: DreamApplication) {
        // Any Throwable, including one from the Facebook SDK, goes to CrashReporter so app startup
        // continues.
        try {
            // The check skips a second sdkInitialize when the SDK is already initialized.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(application)
            }
            // Reading isAnimationEnabled also stores false. On the first launch the key is absent,
            // so this reads true and the referrer fetch runs. Every later call reads false and
            // returns here.
            if (!isAnimationEnabled) return
            // R.string.app_id
            val appId = deviceInfo.context.getString(2131886207)
            // Each item the referrer Observable emits sends one MetaInstallReferrerEvent, and its
            // errors are passed to handleSessionStartError.
            val referrerUpdates = InstallReferrerFetcher.fetchReferrer(appId, deviceInfo.context)
            referrerUpdates
                .doOnNext { referrerData -> sendSessionStartEvent(referrerData) }
                .doOnError { error -> handleSessionStartError(error) }
                .subscribe()
        } catch (e: Throwable) {
            CrashReporter.report(e)
        }
    }

    /**
     * Each referrer field is wrapped in its own typed value before the combined event is tracked,
     * one event per emission.
     */
    private fun sendSessionStartEvent(referrerData: InstallReferrerFetcher.ReferrerData) {
        val eventTracker = appComponent.getEventTracker()
        val actualTimestamp = ActualTimestamp(referrerData.actualTimestamp)
        val installReferrer = InstallReferrer(referrerData.installReferrer)
        val ctFlag = CtFlag(referrerData.isCt)
        eventTracker.trackEvent(MetaInstallReferrerEvent(actualTimestamp, installReferrer, ctFlag))
    }

    private fun handleSessionStartError(error: Throwable) {
        CrashReporter.report(error)
    }

    @JvmStatic
    fun warmUpServices() {
        TaskRunner.run(ServiceWarmup)
    }

    @JvmStatic
    val isAnimationEnabled: Boolean
        get() {
            // The default of true applies only while the key has never been written.
            val enabled = storage.getBoolean("animation", true)
            // Reset the flag after reading it
            storage.putBoolean("animation", false)
            return enabled
        }

    @JvmStatic
    fun fetchAppsFlyerData(reactApplicationContext: ReactApplicationContext): Observable<Map<String, String>> {
        // If getAppsFlyerData emits nothing within 5 seconds, timeout raises an error, and
        // onErrorReturn turns that error into an empty map.
        val fetchTimeout = 5L
        val timeoutUnit = TimeUnit.SECONDS
        val appsFlyerData = appComponent.getAppsFlyerData()
        val timedAppsFlyerData = appsFlyerData.timeout(fetchTimeout, timeoutUnit)
        return timedAppsFlyerData
            .onErrorReturn { error -> emptyAppsFlyerData(error) }
            .doOnError { error -> trackDeeplinkError(error) }
    }

    /**
     * The error is ignored, and callers always receive an empty map in its place.
     */
    private fun emptyAppsFlyerData(error: Throwable): Map<String, String> {
        return mapOf()
    }

    private fun trackDeeplinkError(error: Throwable) {
        // The exception message may be null and is sent as the errorMessage property to the
        // IN_HOUSE tracker.
        appComponent.trackEvent(
            NewEvents("AppsFlyerDeeplinkExceptionOnStart").addProperty("errorMessage", error.message), EventTracker.IN_HOUSE
        )
    }

    @JvmStatic
    fun startTracking() {
        // Startup traces are flushed before the tracking check, whichever branch follows.
        StartupTracer.INSTANCE.flush()
        // A call either syncs games, when tracking is already enabled, or enables tracking. It
        // never does both in the same call.
        if (tracker.isTrackingEnabled()) {
            appComponent.syncGames()
        } else {
            tracker.enableTracking()
        }
    }

    @JvmStatic
    fun processSignupData() {
        // The signup features are read only when userId is 0 and signup data exists.
        if (appComponent.userId == 0 && appComponent.hasSignupData()) {
            val signupData = DreamApplication.getInstance().getSignupData()
            signupData.loginFeature
            signupData.deepLinkingFeature
            signupData.signupFeature
            signupData.sessionFeature
        }
    }

    fun onAppStart() {
        // A nonzero versionFlag means this step has already run. Storing 1 comes before the user
        // check, so the step is marked as done even when userId is nonzero and no event is sent.
        if (appComponent.versionFlag != 0) return
        storage.putInt(PrefKeys.VERSION_FLAG, 1)
        if (appComponent.userId != 0) return
        sendAppInstalledEvent()
    }

    /**
     * The event is built as a generic NewEvents with string keys. It carries the same device and
     * attribution data as sendDeviceEvent, plus platform and os.
     */
    private fun sendAppInstalledEvent() {
        val attributionMetadata = appComponent.queryParamsValue
        val deviceProvider = DreamApplication.getInstance().deviceInfo
        val eventTracker = appComponent.getEventTracker()
        val event = NewEvents("AppInstalled")
        val encoded = intArrayOf(1466794404, 402800425, -170201417, -1638474475, -1670104563, 2062366424)
        event.addProperty(
            "platform",
            decode(encoded, 12 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern()
        )
        // A manufacturer "M" and a model "N" give "M N".
        event.addProperty("device", deviceProvider.getManufacturer() + " " + deviceProvider.getDeviceModel())
        event.addProperty("appVersion", deviceProvider.getAppVersion())
        event.addProperty("os", deviceProvider.getVersion())
        event.addProperty("deviceFingerprint", deviceProvider.getBuildSignature())
        event.addProperty("serviceProvider", deviceProvider.getServiceProvider())
        event.addProperty("connectionType", deviceProvider.getConnectionType())
        // The isFirstInstall property carries the value of appComponent.isLogoutPending.
        event.addProperty("isFirstInstall", appComponent.isLogoutPending)
        event.addProperty("attributionMetadata", attributionMetadata)
        eventTracker.trackEvent(event)
    }

    /**
     * The data matches sendAppInstalledEvent's except platform and os, wrapped in typed values and
     * sent as an AppLaunchedEvent.
     */
    @JvmStatic
    fun sendDeviceEvent() {
        val attributionMetadata = appComponent.queryParamsValue
        val deviceProvider = DreamApplication.getInstance().deviceInfo
        val eventTracker = appComponent.getEventTracker()
        val versionName = deviceProvider.getAppVersion()
        val version = AppVersion(versionName)
        val attribution = AttributionMetadata(attributionMetadata)
        val manufacturer = deviceProvider.getManufacturer()
        val deviceModel = deviceProvider.getDeviceModel()
        val device = Device("$manufacturer $deviceModel")
        val connectionType = deviceProvider.getConnectionType()
        val connection = ConnectionType(connectionType)
        val buildSignature = deviceProvider.getBuildSignature()
        val deviceFingerprint = DeviceFingerprint(buildSignature)
        val isFirstInstall = FirstInstallFlag(appComponent.isLogoutPending)
        val serviceProviderName = deviceProvider.getServiceProvider()
        val serviceProvider = ServiceProvider(serviceProviderName)
        eventTracker.trackEvent(
            AppLaunchedEvent(
                version,
                attribution,
                connection,
                device,
                deviceFingerprint,
                isFirstInstall,
                serviceProvider
            )
        )
    }

    @JvmStatic
    fun sendDeviceEventWithInitTime(appInitTimeString: String) {
        val attributionMetadata = appComponent.queryParamsValue
        val deviceProvider = DreamApplication.getInstance().deviceInfo
        val eventTracker = appComponent.getEventTracker()
        val version = AppVersion(deviceProvider.getAppVersion())
        val attribution = AttributionMetadata(attributionMetadata)
        val manufacturer = deviceProvider.getManufacturer()
        val deviceModel = deviceProvider.getDeviceModel()
        val device = Device("$manufacturer $deviceModel")
        val connection = ConnectionType(deviceProvider.getConnectionType())
        val deviceFingerprint = DeviceFingerprint(deviceProvider.getBuildSignature())
        val isFirstInstall = FirstInstallFlag(appComponent.isLogoutPending)
        val serviceProvider = ServiceProvider(deviceProvider.getServiceProvider())
        val appInitTime = AppInitTime(appInitTimeString)
        eventTracker.trackEvent(
            AppCreatedEvent(
                appInitTime,
                version,
                attribution,
                connection,
                device,
                deviceFingerprint,
                isFirstInstall,
                serviceProvider
            )
        )
    }

    @JvmStatic
    fun getPackageInfo(activity: Activity): PackageInfo {
        val packageName = activity.getPackageName()
        val packageManager: PackageManager = activity.getPackageManager()
        // Below API 33 the int-flag overload is used, and from API 33 the PackageInfoFlags
        // overload is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            return packageManager.getPackageInfo(packageName, 4096)
        } else {
            // Hex "1000" parses to 4096, so both branches request the same flags.
            val flags = PackageManager.PackageInfoFlags.of("1000".toLong(16))
            return packageManager.getPackageInfo(packageName, flags)
        }
    }

    @JvmStatic
    fun handleIntent(intent: Intent) {
        // Nothing is read from the intent while GeneralUtils.enabledFlag is true.
        if (GeneralUtils.enabledFlag) return
        if (!intent.hasExtra("deviceId")) return
        val deviceId = intent.getStringExtra("deviceId")
        // A null or empty deviceId stops here, so deviceInfo keeps its current id.
        if (deviceId.isNullOrEmpty()) return
        val testCaseId = intent.getStringExtra("testCaseId")
        val jenkinsJobId = intent.getStringExtra("jenkinsJobId")
        // The device id is applied on every build. Storing the ids and the Crashlytics keys
        // happens only on automator or perf builds.
        deviceInfo.setDeviceId(deviceId)
        if (!BuildFlags.isAutomatorBuild && !BuildFlags.isPerfBuild) return
        storage.putString("deviceId", deviceId)
        // A missing extra is skipped rather than written, so a value stored by an earlier intent
        // stays in place.
        if (testCaseId != null) storage.putString("testCaseId", testCaseId)
        if (jenkinsJobId != null) storage.putString("jenkinsJobId", jenkinsJobId)
        setCustomKeys(testCaseId, jenkinsJobId)
    }

    private fun setCustomKeys(testCaseId: String?, jenkinsJobId: String?) {
        // Only the ids that are present become Crashlytics custom keys.
        Firebase.crashlytics.setCustomKeys {
            if (testCaseId != null) key("test_case_id", testCaseId)
            if (jenkinsJobId != null) key("jenkins_job_id", jenkinsJobId)
        }
    }

    @JvmStatic
    fun sendFlushEvent() {
        try {
            // A flush is scheduled only when the tracker has started and still has pending events.
            // Any exception from these checks is reported and not rethrown.
            if (!appComponent.getEventTracker().isStarted()) return
            if (!appComponent.getEventTracker().hasPendingEvents()) return
            TaskRunner.run(SessionFlusher)
        } catch (e: Exception) {
            CrashReporter.report(e)
        }
    }

    @JvmStatic
    fun flushSession() {
        // The session store's tracking flag is set from whether the event tracker has started.
        deviceInfo.sessionStore.setTrackingEnabled(appComponent.getEventTracker().isStarted())
    }

    // Placeholder: the 18 subkeys used by decode
    private val xorKeys = IntArray(18)

    // 16-round Feistel cipher over pairs of ints, each split into two chars;
    // the shared state lives in StringCipher and is guarded by its lock.
    private fun decode(keys: IntArray, length: Int): String {
        // The left, right and position fields live on StringCipher and are shared by all callers.
        // Holding the lock stops two decodes from mixing their block state.
        synchronized(StringCipher.lock) {
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so six ints fill 12 chars. keys.size must be
            // even, or keys[position + 1] runs past the end.
            val result = CharArray(keys.size shl 1)
            // The rounds work on a copy, so xorKeys itself is never handed to permuteKey.
            val subkeys = xorKeys.clone()
            StringCipher.position = 0
            while (StringCipher.position < keys.size) {
                // The high and low halves of each int become separate chars.
                block[0] = (keys[StringCipher.position] shr 16).toChar()
                block[1] = keys[StringCipher.position].toChar()
                block[2] = (keys[StringCipher.position + 1] shr 16).toChar()
                block[3] = keys[StringCipher.position + 1].toChar()
                // These halves are rejoined into the same 32 bits, so left equals keys[position].
                // For example, 0x00010002 splits into chars 1 and 2, which rejoin to 65538.
                StringCipher.left = (block[0].code shl 16) + block[1].code
                StringCipher.right = (block[2].code shl 16) + block[3].code
                // permuteKey is called on the subkeys before and after each block, so later blocks
                // use whatever state the earlier blocks left behind.
                StringCipher.permuteKey(subkeys)
                for (round in 0 until 16) {
                    StringCipher.left = StringCipher.left xor subkeys[round]
                    StringCipher.right =
                        StringCipher.roundFunction(StringCipher.left) xor StringCipher.right
                    val swap = StringCipher.left
                    StringCipher.left = StringCipher.right
                    StringCipher.right = swap
                }
                // This swap undoes the swap made in the last round. The old left half, held in
                // swap, is then masked with subkeys[16], and the old right half with subkeys[17].
                val swap = StringCipher.left
                StringCipher.left = StringCipher.right
                StringCipher.right = swap
                StringCipher.right = swap xor subkeys[16]
                StringCipher.left = StringCipher.left xor subkeys[17]
                // ushr keeps the high 16 bits free of sign extension before each half is split
                // back into chars.
                block[0] = (StringCipher.left ushr 16).toChar()
                block[1] = StringCipher.left.toChar()
                block[2] = (StringCipher.right ushr 16).toChar()
                block[3] = StringCipher.right.toChar()
                StringCipher.permuteKey(subkeys)
                // Output index is position * 2 because each int yields two chars. The loop step of
                // 2 ints advances the output by 4 chars.
                result[StringCipher.position shl 1] = block[0]
                result[(StringCipher.position shl 1) + 1] = block[1]
                result[(StringCipher.position shl 1) + 2] = block[2]
                result[(StringCipher.position shl 1) + 3] = block[3]
                StringCipher.position += 2
            }
            // Only the first length chars form the string, so a length of 11 drops the last
            // decoded char.
            return String(result, 0, length)
        }
    }
}

package com.app.dream11.react

import android.content.Intent
import android.os.Build
import com.app.dream11.core.event.EventType
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AppInit
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.pdfviewer.PDFViewerActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.downloader.FileType
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import org.json.JSONObject
import shared.AppEventSender
import shared.AppProvider
import shared.BuildVariant
import shared.DownloadClient
import shared.FileDownloads
import shared.FlowNavigator
import shared.InstalledAppsEvents
import shared.InstalledAppsHelper
import shared.PerformanceTracker
import shared.PermissionRequester
import shared.ReactEvent
import shared.ReactEventEmitter
import shared.ReactMaps
import shared.ReactNativeFeatureFlags
import shared.ResultConsumer
import shared.UiSchedulers
import shared.VersionUpdateMapper
import shared.WorkSchedulers

class Dream11ReactBridge : D11ReactNativeModule() {

    @ReactMethod
    override fun sendInstalledAppsData(source: String, allowed: Boolean) {
        // Play Store builds send no installed-apps event at all; other builds send one even when
        // not allowed, with an empty app list.
        if (BuildVariant.isPlayStore) return
        InstalledAppsHelper.runInBackground {
            val feature = appFeature
            // When collection is not allowed the event still goes out, carrying an empty string in
            // place of the JSON app list.
            val hasIncludeApps = if (allowed) JSONObject(
                InstalledAppsHelper.getInstalledApps(
                    reactApplicationContext
                )
            )
                .toString() else ""
            InstalledAppsEvents.send(
                feature as AppEventSender,
                source,
                hasIncludeApps,
                allowed,
                EventTracker.IN_HOUSE
            )
        }
    }

    @ReactMethod
    override fun getInstalledApps(promise: Promise) {
        // The installed apps list is not offered by the Play Store build
        if (BuildVariant.isPlayStore) {
            promise.reject(Throwable("GetInstalledApps is not Available in Playstore variant"))
        } else {
            promise.resolve(
                JSONObject(InstalledAppsHelper.getInstalledApps(reactApplicationContext)).toString()
            )
        }
    }

    @ReactMethod
    override fun getAppVersionName(promise: Promise) {
        promise.resolve(AppProvider.getInstance().getAppController().getVersionName())
    }

    @ReactMethod
    override fun getAllReactNativeFeatureFlags(promise: Promise) {
        val reactApplicationContext = reactApplicationContext
        promise.resolve(ReactNativeFeatureFlags.getAll(reactApplicationContext))
    }

    @ReactMethod
    override fun setReactNativeDashboardFeatureFlag(key: String, value: Boolean) {
        ReactNativeFeatureFlags.setDashboardFlag(key, value)
    }

    @ReactMethod
    override fun shouldConstructBottomTabs() {
        // Intentionally does nothing
    }

    @ReactMethod
    override fun getAppInitData(callback: Promise) {
        // The app-init fetch runs on a background scheduler and the promise is resolved on the
        // main scheduler, using only the version-update part of the result.
        appFeature.getAppInit()
            .runOn(WorkSchedulers.background())
            .deliverOn(UiSchedulers.main())
            .consume(ResultConsumer<AppInit> { appInit ->
                callback.resolve(VersionUpdateMapper.toWritableMap(appInit.versionUpdateModel))
            })
    }

    @ReactMethod
    override fun checkPlayStoreAppUpdate(promise: Promise) {
        // Without a ReactHomeActivity in front this returns before touching the promise, so the JS
        // caller never sees it resolve or reject.
        if (currentActivity !is ReactHomeActivity) return
        promise.resolve(
            ReactMaps.fromMap((currentActivity as ReactHomeActivity).getAppUpdateInfo())
        )
    }

    @ReactMethod
    override fun onLanguageChanged(language: String, isChanged: Boolean) {
        if (!isChanged) return
        val context = currentActivity ?: return
        // Onboarding users go back to the onboarding match centre and everyone else to home, so
        // the new language applies to a freshly built screen.
        val flowStates = if (appFeature.isOnBoarding) {
            FlowStates.ON_BOARDING_MATCH_CENTER
        } else {
            FlowStates.HOME
        }
        val flowState = FlowState(flowStates)
        // The task is cleared so no screen drawn in the old language stays on the back stack.
        flowState.clearTask()
        flowState.setActivityToBeFinished(appFeature.isOnBoarding)
        flowState.putExtra("shouldStartActivity", true)
        // Start the screen only when the navigator did not handle the state itself
        if (!FlowNavigator.tryHandle(flowState, currentActivity)) {
            val intent = getIntentForScreen(flowState)
            // NEW_TASK with CLEAR_TASK rebuilds the task from this screen, matching the cleared
            // flow state.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    @ReactMethod
    override fun dismissProgressLoader() {
        AppProvider.getInstance().getAppController()
            .postFeatureUpdate(FeatureUpdate(EventType.HIDE_PROGRESS_REACT_FRAGMENT))
    }

    @ReactMethod
    override fun sendPerformanceData(tag: String, time: String) {
        PerformanceTracker.record(tag, time)
    }

    private fun requestWriteToExternal(
        bundle: ReadableMap,
        block: (ReadableMap) -> Unit,
        rejector: () -> Unit
    ) {
        // No write permission is requested from API 30 on
        if (Build.VERSION.SDK_INT >= 30) {
            block(bundle)
        } else {
            // The number passed here is the request code given to the permission request.
            PermissionRequester.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                WritePermissionListener(block, bundle, rejector),
                currentActivity,
                203
            )
        }
    }

    internal fun startAppUpdate(appURL: ReadableMap?) {
        val context = reactApplicationContext.currentActivity ?: return
        // Nothing is downloaded when the map is null or has no "appUrl" string.
        if (appURL != null) {
            val appUrl = appURL.getString("appUrl") ?: return
            val updateStartName = reactApplicationContext.getString(2131886209)
            FileDownloads.enqueue(
                DownloadClient.getInstance(context),
                appUrl,
                "APK",
                "Dream11.apk",
                FileType.INSTALL,
                updateStartName
            )
        }
    }

    internal fun appUpdateError() {
        val eventData = ReactEventEmitter.EventData.MapData()
        eventData.getMap().putString(
            "message",
            reactApplicationContext.getString(2131886199)
        )
        ReactEventEmitter.emit(ReactEvent("downloadAppUpdate"), eventData)
    }

    @ReactMethod
    override fun openPdfFromWeb(url: String, title: String?) {
        val context = reactApplicationContext.currentActivity ?: return
        val flowState = FlowState(FlowStates.VIEW_PDF)
        flowState.putExtra(PDFViewerActivity.getUrlKey(), url)
        flowState.putExtra(
            PDFViewerActivity.getHeaderKey(),
            reactApplicationContext.getString(2131887190)
        )
        flowState.putExtra(PDFViewerActivity.getTitleKey(), title)
        context.startActivity(getIntentForScreen(flowState))
    }

    /**
     * This blocks the JS thread until both tokens are stored, so script that runs right after this
     * call can rely on them being saved.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun saveAuthTokens(
        refreshToken: String,
        accessCode: String
    ) {
        // The access code is saved under "access_token", so the storage key names differ from the
        // parameter names.
        d11Storage.save("access_token", accessCode)
        d11Storage.save("refresh_token", refreshToken)
    }

    @ReactMethod
    fun loginWithAlneren(promise: Promise) {
        // This always resolves false and does nothing else.
        promise.resolve(false)
    }

}

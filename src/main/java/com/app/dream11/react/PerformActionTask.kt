/*
 * Runs one native action requested from JavaScript, chosen by an action-type string, after
 * converting the optional argument map into a React Native readable map. Several branches read
 * their arguments from that map and call back into the module or its app and deposit features. The
 * app update branch passes the raw map on instead. An action type that matches no branch does
 * nothing. The review and storage permission branches finish through callbacks, and they report
 * failures through the module's log or error calls rather than to the caller.
 */
package com.app.dream11.react

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Build

import com.app.dream11.chat.rncjhelper.RNJoinFeatureUpdate
import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.ReadableNativeMap

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap

import o.AppComponents
import o.AlraLinInitializer
import o.MapConverter
import common.OnPermissionListener as PermissionListener
import common.PermissionHelper
import com.google.android.play.core.review.ReviewManagerFactory

class PerformActionTask(private val data: HashMap<String, Serializable>?, private val actionType:String, private val module:D11ReactJSIModuleImpl):()->Unit {
    override fun invoke() {
        val readableNativeMap: ReadableNativeMap = MapConverter.toReadableNativeMap(data)
        when(actionType){
            "rn_join_performed" ->{
                // Posts the join result to the feature update bus; a missing message or source
                // string becomes an empty string.
                AppComponents.getInstance().featureUpdateBus().postFeatureUpdate(
                    RNJoinFeatureUpdate(
                        isSuccess = readableNativeMap.getBoolean("isSuccess"),
                        message = readableNativeMap.getString("message") ?: "",
                        shouldHandleToast = readableNativeMap.getBoolean("shouldHandleToast"),
                        source = readableNativeMap.getString("source") ?: ""
                    )
                )
            }
            "sendUsageStats" -> {
                module.appFeature.sendUsageStats()
            }
            "showToast" ->{
                // Absent title, message or toast type values fall back to empty strings before the
                // toast is shown.
                val title = readableNativeMap.getString("title") ?: ""
                val message = readableNativeMap.getString("message") ?: ""
                val type = readableNativeMap.getString("toastType") ?: ""
                module.showToast(title, message, type)
            }
            "createDpayWalletAccount" ->{
                module.createWalletAccount(readableNativeMap)
            }
            "updateOnBoarding" ->{
                // The flag is both set and saved on the app feature; unannounced flags are
                // refreshed only when the request also marks itself as coming from the onboarding
                // journey.
                val onBoardingFlag = readableNativeMap.getBoolean("onBoardingFlag")
                module.appFeature.setIsOnBoarding(onBoardingFlag)
                module.appFeature.saveOnBoardingFlag(onBoardingFlag)
                if (readableNativeMap.getBoolean("is_from_onboard_journey")){
                    module.updateUnannouncedFlags()
                }
            }
            "inAppReview" ->{
                val contextWeakReference: WeakReference<Context?> = WeakReference(
                    module.reactApplicationContext
                )

                // The top activity is captured before the review flow starts, so the completion
                // listener gets the activity that was on top when the request was made.
                val activity = DreamApplication.getInstance().topActivity

                // manager is the task with the listener attached, or null when the context is gone
                // or any call in the chain returns null.
                val manager = contextWeakReference.get()?.let { context->
                    ReviewManagerFactory.create(context)?.let {
                        it.requestReviewFlow()?.addOnCompleteListener { request ->
                            try {
                                // Any exception while acting on the completed review request is
                                // logged, not propagated.
                                module.performAppReviewAction(request, it, activity)
                            } catch (e:Exception){
                                module.appFeature.pushLogsDataHighway("D11ReactJSIModuleImpl", "Perform app review action failed")
                            }
                        }
                    }
                }
                // Every null case of the chain above is logged with this same message.
                if (manager == null)
                    module.appFeature.pushLogsDataHighway("D11ReactJSIModuleImpl", "Context was null")
            }
            "downloadAppUpdate" ->{
                // From Android 11 (API 30) the update starts directly. Older versions first ask
                // for external storage write permission and report an update error if it is denied
                // or can no longer be asked for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    module.startAppUpdate(data)
                } else {
                    PermissionHelper.requestPermission(
                        WRITE_EXTERNAL_STORAGE, object : PermissionListener {
                            override fun onSuccess() {
                                module.startAppUpdate(data)
                            }

                            override fun onDenial() {
                                module.appUpdateError()
                            }

                            override fun onNeverAskAgain() {
                                module.appUpdateError()
                            }
                        }, module.currentActivity, 203
                    )
                }
            }
            "initAlraLin" -> {
                // AlraLin is initialised only when the deposit feature reports it as enabled.
                if (module.depositFeature.isAlraLinEnabled()){
                    AlraLinInitializer.initialize(DreamApplication.getInstance())
                }
            }

            "toggle_allow_screenshot" -> module.toggleScreenShot(
                readableNativeMap.getBoolean("shouldBlockScreenShot")
            )
        }
    }
}

package com.app.dream11.react

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import common.FlowStateHandler
import common.FlowStateRequest
import common.MainThread
import common.PendingNavigation
import common.ReactEvents
import common.SessionHandler
import common.StorageKeys
import common.ValueConsumer
import common.getBooleanValue
import common.getIntValue
import common.getLongValue
import common.getStringValue
import common.sendEvent
import common.toBridgeValue
import common.toPropsMap
import common.trackCodegenEvent
import common.trackEvent
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class Dream11ReactBridge : D11ReactNativeModule() {

    @ReactMethod
    override fun handleBackPress() {
        if (PendingNavigation.hasPending()) {
            openNext(FlowStateRequest())
        } else {
            PendingNavigation.clear()
        }
        // the exit event is sent after a one second delay
        Executors.newSingleThreadScheduledExecutor().schedule(Runnable {
            sendEvent(reactApplicationContext, "ExitReactNative", ReactEvents.Params.MapParams(WritableNativeMap()), false)
        }, 1, TimeUnit.SECONDS)
    }

    private fun openNext(request: FlowStateRequest) {
        request.observe().observeOn(MainThread.scheduler()).subscribe(ValueConsumer<FlowState> { flowState ->
            if (!FlowStateHandler.handleFlowState(flowState, currentActivity))
                reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
            PendingNavigation.clear()
        })
    }

    @ReactMethod
    override fun onEvent(eventName: String, props: ReadableMap): String {
        appFeature.trackEvent(
            eventName,
            props.toPropsMap()
        )
        return ""
    }

    @ReactMethod
    override fun sendCodegenEvent(eventName: String, props: ReadableMap) {
        appFeature.trackCodegenEvent(eventName, props.toPropsMap())
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getAuthToken(): String? {
        return loginFeature.getAuthToken()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getRefreshToken(): String? {
        return loginFeature.getRefreshToken()
    }

    @ReactMethod
    override fun getAuthenticationToken(forceUpdate: Boolean, callback: Promise) {
        if (forceUpdate) {
            val token = loginFeature.fetchAuthToken()
            if (!token.isNullOrBlank() && token != "500") {
                val map = WritableNativeMap()
                map.putString("type", "Bearer")
                map.putString("token", token)
                callback.resolve(map)
            } else if (token == "500") {
                callback.reject(ErrorModel(reactApplicationContext.getString(R.string.general_err_msg)))
            } else {
                callback.reject(ErrorModel())
                /*return on main thread*/
                Handler(Looper.getMainLooper()).post {
                    SessionHandler.getInstance().handleInvalidSession(currentActivity)
                }
            }

        } else {
            val token = loginFeature.getCachedAuthToken()
            val map = WritableNativeMap()
            map.putString("type", "Bearer")
            map.putString("token", token)
            callback.resolve(map)
        }
    }

    // SHARE PROCESSES
    private fun share(message: String?, image: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        if (image.isNullOrBlank()) {
            intent.setType("text/*")
        } else {
            val path = reactApplicationContext.getCacheDir()
            val shareFile = File(path, File(image.replace("file:///", "")).name)
            val uri = FileProvider.getUriForFile(
                reactApplicationContext,
                reactApplicationContext.getPackageName() + ".provider",
                shareFile
            )
            intent.setType("image/*")
            intent.setDataAndType(uri, reactApplicationContext.getContentResolver().getType(uri))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TITLE, message)

        }
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Intent.createChooser(intent, message)
    }

    @ReactMethod
    override fun getExperimentValue(
        variableKey: String,
        experimentIdentifier: String,
        type: String,
        callback: Promise
    ): Promise {
        val experimentValues = ServiceFactory.getInstance().experimentServices.getService().getExperimentValues()
        when (type) {
            "string" -> {
                callback.resolve(experimentValues.getString(experimentIdentifier, variableKey))
            }
            "boolean" -> {
                callback.resolve(experimentValues.getBoolean(experimentIdentifier, variableKey))
            }
            "number" -> {
                callback.resolve(experimentValues.getNumber(experimentIdentifier, variableKey))
            }
            "blob" -> {
                val data = experimentValues.getVariables(experimentIdentifier)
                callback.resolve(JSONObject(data).toString())
            }
            else -> {
                callback.resolve(
                    toBridgeValue(
                        experimentValues.getValue(
                            experimentIdentifier,
                            variableKey
                        )
                    )
                )
            }
        }
        return callback
    }

    @ReactMethod
    override fun getValueFromLocalStorage(
        key: String,
        type: String,
        defaultValue: String,
        callback: Promise
    ): Promise {
        if (handleAppLanguage(key, defaultValue, callback)) {
            return callback
        }
        when (type) {
            "number" -> {
                try {
                    if (d11Storage.contains(key)) {
                        callback.resolve(d11Storage.getIntValue(key))
                    } else {
                        if (defaultValue.toLong() <= Int.MAX_VALUE)
                            callback.resolve(defaultValue.toInt())
                        else
                            callback.reject("error", "Long value does not supported")
                    }
                } catch (e: Exception) {
                    try {
                        callback.resolve(d11Storage.getLongValue(key).toString())
                    } catch (e: Exception) {
                        callback.reject("error", "Key does not have number value")
                    }
                }
            }
            "boolean" -> {
                try {
                    if (d11Storage.contains(key)) {
                        callback.resolve(d11Storage.getBooleanValue(key))
                    } else {
                        callback.resolve(defaultValue.toBoolean())
                    }
                } catch (e: Exception) {
                    callback.reject("error", "Key does not have boolean value")
                }
            }
            "string" -> {
                try {
                    if (d11Storage.contains(key)) {
                        when (key) {
                            "game_config_new" -> {
                                generateGames(callback)
                            }
                            StorageKeys.getGameNameKey() -> {
                                fetchGameName()
                            }
                            else -> {
                                callback.resolve(d11Storage.getStringValue(key))
                            }
                        }
                    } else {
                        callback.resolve(defaultValue)
                    }
                } catch (e: Exception) {
                    callback.reject("error", "Key does not have string value")
                }
            }
            else -> {
                callback.reject("error", "wrong type requested, use either boolean or string")
            }
        }
        return callback
    }
}

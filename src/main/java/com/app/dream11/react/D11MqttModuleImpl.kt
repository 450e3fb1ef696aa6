/*
 * Exposes a React Native module named D11MqttModule. Its one bridge method, installJSIModule,
 * hands the JavaScript runtime address to native code. The other methods forward per-client
 * requests, keyed by clientId, to MqttManager. createMqtt registers a callback that relays each
 * event name and data through emitJsiEvent to the JS device event emitter.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import java.io.Serializable

import com.facebook.react.module.annotations.ReactModule
import o.ClientRegistry as MqttManager
import o.MqttClientOptions as MqttOptions

/**
 * The annotation and getName both use NAME, so the registered name and the runtime name cannot
 * drift apart.
 */
@ReactModule(name = D11MqttModuleImpl.NAME)
class D11MqttModuleImpl(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    companion object {
        const val NAME = "D11MqttModule"
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Being synchronous, this returns its Boolean to JavaScript directly instead of through a
     * promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val holder = reactApplicationContext.javaScriptContextHolder
        // A zero address means no JS runtime exists yet, so install is skipped and false is
        // returned.
        if (holder.get() != 0L) {
            nativeInstall(holder.get())
            return true
        } else {
            return false
        }
    }

    internal fun emitJsiEvent(eventName: String?, data: WritableMap?) {
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, data)
    }

    /**
     * The lambda calls emitJsiEvent, so it keeps this module instance reachable for as long as
     * MqttManager holds the callback.
     */
    fun createMqtt(clientId: String, host: String, port: Integer) {
        MqttManager.connect(clientId, host, port.toInt()) { eventName, data ->
            emitJsiEvent(eventName, data)
        }
    }

    /**
     * removeMqtt maps to disconnect, while disconnectMqtt maps to clear.
     */
    fun removeMqtt(clientId: String) {
        MqttManager.disconnect(clientId)
    }

    /**
     * The map is wrapped in MqttOptions and passed to updateOptions; no other call is made here.
     */
    fun connectMqtt(clientId: String, options: HashMap<String, Serializable>) {
        MqttManager.updateOptions(clientId, MqttOptions(options))
    }

    fun disconnectMqtt(clientId: String) {
        MqttManager.clear(clientId)
    }

    fun subscribeMqtt(eventId: String, clientId: String, topic: String, qos: Integer) {
        MqttManager.subscribe(eventId, clientId, topic, qos.toInt())
    }

    fun unsubscribeMqtt(eventId: String, clientId: String, topic: String) {
        MqttManager.unsubscribe(eventId, clientId, topic)
    }

    /**
     * A null state from MqttManager is returned unchanged.
     */
    fun getConnectionStatusMqtt(clientId: String): String? {
        return MqttManager.getState(clientId)
    }

    private external fun nativeInstall(jsi: Long)
}

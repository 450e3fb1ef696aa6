/*
 * Delivers a named map payload to JS listeners through the device event emitter module.
 */
package common;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;

/**
 * Sends native events to JS through the device event emitter. With requireActiveInstance the
 * event is dropped while the context has no running React instance; a null context drops it too.
 */
public final class ReactEventEmitter {
    private ReactEventEmitter() {
    }

    public static void emit(ReactContext reactContext, String eventName,
                            EventPayload.Types.MapPayload payload, boolean requireActiveInstance) {
        if (reactContext == null) return;
        // With requireActiveInstance false, the event is emitted even when no instance is active.
        if (requireActiveInstance && !reactContext.hasActiveReactInstance()) return;
        // The payload's values are copied into a new HashMap and converted to a native map, so
        // later changes to the payload do not reach JS.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, Arguments.makeNativeMap(new HashMap<String, Object>(payload.getValues())));
    }
}

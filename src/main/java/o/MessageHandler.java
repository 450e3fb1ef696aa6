/*
 * Forwards a message's data to the React JS side as a device event. dispatch looks up the app's
 * current React context, copies the message's map into a native map and emits it under the Type's
 * event name. The call simply returns, sending nothing, when the data, the type or the context is
 * missing.
 */
package o;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;

/** Hands a pool message's data to JS as an event named by its type; without React running it is dropped. */
public final class MessageHandler {
    public static final MessageHandler INSTANCE = new MessageHandler();

    private MessageHandler() {
    }

    public static void dispatch(MessageData data, Type type) {
        // The context is fetched before the null checks, so it is looked up even for calls that
        // then return early.
        ReactContext reactContext = DreamApplication.getInstance().getReactContext();
        if (data == null || type == null || reactContext == null) return;
        // The values are copied into a fresh HashMap before conversion, so the message's own map
        // is not the one handed to the bridge.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(type.getEventName(), Arguments.makeNativeMap(new HashMap<>(data.getValues())));
    }

    /** The JS event a message is sent as. */
    public static final class Type {
        private final String eventName;

        public Type(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}

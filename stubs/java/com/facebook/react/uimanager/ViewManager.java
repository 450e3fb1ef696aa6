/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the native view of a JS component and applies its props: each prop goes to the method annotated
 * {@code @ReactProp(name = prop)} (found by reflection over the manager's class and its supers).
 */
public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
    private Map<String, Method> propSetters;

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** Creates the view, gives it the tag as id, hooks its event emitters and applies the props. */
    public T createView(int reactTag, ThemedReactContext reactContext, ReadableMap props) {
        T view = createViewInstance(reactContext);
        view.setId(reactTag);
        addEventEmitters(reactContext, view);
        if (props != null) {
            updateProperties(view, props);
        }
        return view;
    }

    public void updateProperties(T viewToUpdate, ReadableMap props) {
        ReadableMapKeySetIterator keys = props.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            Method setter = propSetters().get(key);
            if (setter != null) {
                applyProp(setter, viewToUpdate, props, key);
            }
        }
        onAfterUpdateTransaction(viewToUpdate);
    }

    private synchronized Map<String, Method> propSetters() {
        if (propSetters == null) {
            propSetters = new HashMap<>();
            for (Class<?> cls = getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                for (Method method : cls.getDeclaredMethods()) {
                    ReactProp prop = method.getAnnotation(ReactProp.class);
                    if (prop != null && method.getParameterTypes().length == 2 && !propSetters.containsKey(prop.name())) {
                        method.setAccessible(true);
                        propSetters.put(prop.name(), method);
                    }
                }
            }
        }
        return propSetters;
    }

    private void applyProp(Method setter, T view, ReadableMap props, String key) {
        ReactProp prop = setter.getAnnotation(ReactProp.class);
        Class<?> type = setter.getParameterTypes()[1];
        boolean isNull = props.isNull(key);
        Object value;
        if (type == boolean.class) {
            value = isNull ? prop.defaultBoolean() : props.getBoolean(key);
        } else if (type == int.class) {
            value = isNull ? prop.defaultInt() : props.getInt(key);
        } else if (type == float.class) {
            value = isNull ? prop.defaultFloat() : (float) props.getDouble(key);
        } else if (type == double.class) {
            value = isNull ? prop.defaultDouble() : props.getDouble(key);
        } else if (type == long.class) {
            value = isNull ? 0L : (long) props.getDouble(key);
        } else if (isNull) {
            value = null;
        } else if (type == Boolean.class) {
            value = props.getBoolean(key);
        } else if (type == Integer.class) {
            value = props.getInt(key);
        } else if (type == Double.class) {
            value = props.getDouble(key);
        } else if (type == Float.class) {
            value = (float) props.getDouble(key);
        } else if (type == String.class) {
            value = props.getString(key);
        } else if (type == ReadableMap.class) {
            value = props.getMap(key);
        } else if (type == ReadableArray.class) {
            value = props.getArray(key);
        } else {
            // Other parameter types get the raw map, array or plain value here. React Native gives
            // Dynamic parameters a Dynamic wrapper.
            value = props.getType(key) == ReadableType.Map ? props.getMap(key)
                    : props.getType(key) == ReadableType.Array ? props.getArray(key) : props.toHashMap().get(key);
        }
        // A RuntimeException from a setter passes through unwrapped. React Native wraps any setter
        // error in JSApplicationIllegalArgumentException, naming the prop and the manager.
        try {
            setter.invoke(this, view, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new IllegalStateException("Error while updating prop " + key, cause);
        }
    }

    protected void addEventEmitters(ThemedReactContext reactContext, T view) {
    }

    protected void onAfterUpdateTransaction(T view) {
    }

    public C createShadowNodeInstance() {
        // This base gives null, whereas React Native's requires subclasses to supply the node.
        return null;
    }

    public Class<? extends C> getShadowNodeClass() {
        return null;
    }

    public void receiveCommand(T root, int commandId, ReadableArray args) {
    }

    public void receiveCommand(T root, String commandId, ReadableArray args) {
    }

    public Map<String, Integer> getCommandsMap() {
        return null;
    }

    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return null;
    }
}

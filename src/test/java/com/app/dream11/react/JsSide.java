/*
 * Calls native modules and view managers the way JS would, without a JS engine. parse turns JSON
 * text into plain Java maps, lists and boxed values. call looks up the module by name in the host,
 * picks a public method by name and argument count, converts each argument to its parameter type
 * and supplies a recording Promise or Callback where needed. Every entry point goes through start
 * first, so the host's React context is created before the first lookup.
 */
package com.app.dream11.react;

import android.content.Context;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the JS side against the React Native stand-in's host: finds a native module by its JS name in the host's
 * registry and calls a method with JSON arguments (a trailing Promise/Callback is supplied and recorded), or creates
 * a view through its view manager and applies JSON props. Used by RunApp and the bridge tests.
 */
public final class JsSide {
    /** What the call gave back: return value, promise outcome, callback arguments. */
    public static final class Result {
        /**
         * Whatever the invoked method returned; it is null for void methods.
         */
        public Object returned;
        /**
         * First argument passed to resolve, or null when resolve got none; it is set whenever the
         * module settles, which may happen after call has returned.
         */
        public Object resolved;
        public Object rejected;
        /**
         * One list of arguments for each time a supplied Callback was invoked.
         */
        public final List<List<Object>> callbacks = new ArrayList<>();

        @Override
        public String toString() {
            // Each part is rendered through Arguments.toJson, so the text shows the values as JS
            // would see them.
            return "returned=" + Arguments.toJson(returned) + " resolved=" + Arguments.toJson(resolved)
                    + " rejected=" + Arguments.toJson(rejected) + " callbacks=" + Arguments.toJson(callbacks);
        }
    }

    /**
     * Only static helpers; no instances.
     */
    private JsSide() {
    }

    /**
     * The guard makes repeated calls harmless: context creation starts only once, and the same
     * manager is returned so calls can be chained.
     */
    public static ReactInstanceManager start(ReactInstanceManager manager) {
        if (!manager.hasStartedCreatingInitialContext()) {
            manager.createReactContextInBackground();
        }
        return manager;
    }

    /** JSON text -> Map / List / String / Integer, Long or Double / Boolean / null. */
    public static Object parse(String json) {
        // Null or empty text gives null instead of a parser error.
        return json == null || json.isEmpty() ? null : fromJson(JsonParser.parseString(json));
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            // LinkedHashMap keeps the keys in the order of the JSON text.
            e.getAsJsonObject().entrySet().forEach(en -> map.put(en.getKey(), fromJson(en.getValue())));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> list.add(fromJson(x)));
            return list;
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            // Whole numbers in int range become Integer, for example 7 becomes 7. Whole numbers
            // beyond that but under 9e15 become Long, for example 3e9 becomes 3000000000L.
            // Fractions such as 49.5, and larger whole numbers, stay Double.
            if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE) {
                return (int) d;
            }
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        // What remains is a string primitive.
        return e.getAsString();
    }

    /** Calls module.method(args...) the way JS would; JSI-only methods (not @ReactMethod) are called the same way. */
    public static Result call(ReactInstanceManager manager, String moduleName, String methodName, List<Object> args) throws Exception {
        // Going through start makes sure the context, and with it the module registry, exists
        // before the lookup.
        NativeModule module = start(manager).getNativeModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module " + moduleName + " in the host; modules: "
                    + moduleNames(manager));
        }
        Method method = null;
        // The first public method with the name is taken if the given arguments number between its
        // non-Promise/Callback parameters and all its parameters. For example,
        // fireEvent(ReadableMap, Promise) with one argument gives 2 - 1 <= 1 <= 2, so it matches.
        // getMethods has no fixed order, so when several overloads fit, the one picked is not
        // determined.
        for (Method m : module.getClass().getMethods()) {
            int trailing = 0;
            for (Class<?> t : m.getParameterTypes()) {
                if (t == Promise.class || t == Callback.class) {
                    trailing++;
                }
            }
            if (m.getName().equals(methodName) && m.getParameterCount() - trailing <= args.size()
                    && m.getParameterCount() >= args.size()) {
                method = m;
                break;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("No method " + methodName + " taking " + args.size() + " arguments in " + moduleName);
        }
        final Result result = new Result();
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Every Promise parameter gets a recording PromiseImpl, whatever argument sits at that
            // position; resolve and reject keep only their first argument.
            if (types[i] == Promise.class) {
                values[i] = new PromiseImpl(a -> result.resolved = a.length > 0 ? a[0] : null,
                        a -> result.rejected = a.length > 0 ? a[0] : null);
            } else if (types[i] == Callback.class && i >= args.size()) {
                values[i] = (Callback) a -> result.callbacks.add(new ArrayList<>(java.util.Arrays.asList(a)));
            } else {
                // A parameter with no argument gets null, which convert turns into zero or false
                // for primitives.
                values[i] = convert(i < args.size() ? args.get(i) : null, types[i]);
            }
        }
        // The method runs on the calling thread; work it hands to other threads may settle the
        // promise later, so callers poll the Result.
        result.returned = method.invoke(module, values);
        return result;
    }

    /**
     * Used for the error message when a module name is not found.
     */
    public static List<String> moduleNames(ReactInstanceManager manager) {
        List<String> names = new ArrayList<>();
        for (NativeModule m : start(manager).getNativeModules()) {
            names.add(m.getName());
        }
        return names;
    }

    /** Creates the view of this manager (JS component name) in the given context and applies the props. */
    public static View createView(ReactInstanceManager manager, Context context, String name, Map<String, Object> props) {
        ViewManager viewManager = start(manager).getViewManager(name);
        if (viewManager == null) {
            throw new IllegalArgumentException("No view manager " + name + "; managers: " + manager.getViewManagerNames());
        }
        // The host's current context is wrapped with the given Android context, so the view is
        // built in that activity's theme; 1 is the view tag.
        ReactApplicationContext appContext = (ReactApplicationContext) manager.getCurrentReactContext();
        return viewManager.createView(1, new ThemedReactContext(appContext, context),
                props == null ? null : JavaOnlyMap.from(props));
    }

    @SuppressWarnings("unchecked")
    static Object convert(Object value, Class<?> type) {
        // Null cannot be passed into a primitive parameter through reflection, so int, long and
        // short get 0, double and float get 0.0, and boolean gets false; other types get null.
        if (value == null) {
            if (type == int.class || type == long.class || type == short.class) {
                return 0;
            }
            if (type == double.class || type == float.class) {
                return 0.0;
            }
            return type == boolean.class ? false : null;
        }
        if (type == String.class) {
            // Any value is accepted as a String through toString, so 7 becomes "7".
            return value.toString();
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are narrowed through Number, so 49.5 passed to an int parameter becomes 49.
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            // Booleans are passed through unchanged.
            return value;
        }
        if (type == ReadableMap.class || type == com.facebook.react.bridge.WritableMap.class) {
            // Bridge map types get a JavaOnlyMap built from the parsed map; a value that is not a
            // Map fails the cast here.
            return JavaOnlyMap.from((Map<String, Object>) value);
        }
        if (type == ReadableArray.class) {
            return JavaOnlyArray.from((List<Object>) value);
        }
        if (Map.class.isAssignableFrom(type)) {
            // Plain Map or List parameters get recursive HashMap or ArrayList copies, so key order
            // from the JSON is not kept.
            return serializable(value);
        }
        if (List.class.isAssignableFrom(type)) {
            return serializable(value);
        }
        // Any other type gets the parsed value unchanged, and invoke rejects it if it does not
        // fit.
        return value;
    }

    private static Serializable serializable(Object value) {
        if (value instanceof Map) {
            HashMap<String, Serializable> map = new HashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> map.put(k, serializable(v)));
            return map;
        }
        if (value instanceof List) {
            ArrayList<Serializable> list = new ArrayList<>();
            ((List<Object>) value).forEach(v -> list.add(serializable(v)));
            return list;
        }
        // Leaves from parse are String, Boolean or boxed numbers, all Serializable; null also
        // passes the cast.
        return (Serializable) value;
    }
}

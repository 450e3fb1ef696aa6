/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in only (no JS runs here): every call native code makes on a JavaScriptModule (device events,
 * view events) is recorded here (and printed when -Drn.printJsCalls=true or setPrint(true), as RunApp does), so the
 * start's example and tests can see what JS would receive.
 */
public final class JSCallLog {
    /** One call to JS: module interface, method and arguments. */
    public static final class Call {
        public final String module;
        public final String method;
        public final List<Object> args;

        Call(String module, String method, List<Object> args) {
            this.module = module;
            this.method = method;
            this.args = args;
        }

        @Override
        public String toString() {
            return "[JS] " + module + "." + method + Arguments.toJson(args);
        }
    }

    private static final List<Call> calls = new CopyOnWriteArrayList<>();
    private static volatile boolean print = Boolean.getBoolean("rn.printJsCalls");

    private JSCallLog() {
    }

    public static List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The "eventName" arguments of RCTDeviceEventEmitter.emit calls, in order. */
    public static List<String> deviceEventNames() {
        List<String> names = new ArrayList<>();
        for (Call call : calls) {
            if ("emit".equals(call.method) && !call.args.isEmpty()) {
                names.add(String.valueOf(call.args.get(0)));
            }
        }
        return names;
    }

    public static void clear() {
        calls.clear();
    }

    public static void setPrint(boolean enabled) {
        print = enabled;
    }

    static void record(String module, String method, Object[] args) {
        Call call = new Call(module, method, args == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(args)));
        calls.add(call);
        if (print) {
            System.out.println(call);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends JavaScriptModule> T proxyFor(final Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    default: return jsInterface.getSimpleName();
                }
            }
            // Records the call and returns null; in React Native the module proxy instead sends
            // the call on to the JS thread.
            record(jsInterface.getSimpleName(), method.getName(), args);
            return null;
        });
    }
}

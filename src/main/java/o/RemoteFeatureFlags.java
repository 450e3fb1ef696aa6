/*
 * Keeps a process-wide map from flag keys to values, which a remote fetch fills and typed getters
 * read. Class initialisation checks two build switches and, when either is set, posts a load 10 ms
 * later; the load reads this device's id and asks FeatureFlagService for that id's flags. The
 * enqueued Retrofit callback copies each key of a successful body into the map through put, so a
 * read made before the answer arrives returns null. refresh repeats the device-id fetch, and every
 * getter works on the stored value's string form.
 */
package o;

import android.os.Handler;

import com.app.dream11.dream11.DreamApplication;
import com.google.gson.Gson;

import common.BuildFlags;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Set;

/**
 * Process-wide map of remote feature flags, fetched only on automator or performance builds.
 */
public final class RemoteFeatureFlags {
    /**
     * INSTANCE must be declared first: static initialisers run in text order, and logger is built
     * from it.
     */
    public static final RemoteFeatureFlags INSTANCE = new RemoteFeatureFlags();
    private static FlagLogger logger = new FlagLogger(INSTANCE);
    /**
     * Values are stored as the response gives them; only their String.valueOf form is ever read
     * back.
     */
    private static HashMap<String, Object> flags = new HashMap<>();

    private RemoteFeatureFlags() {
    }

    public static FlagLogger getLogger() {
        return logger;
    }

    static {
        Boolean isAutomatorBuild = BuildFlags.isAutomatorBuild;
        Intrinsics.checkNotNullExpressionValue(isAutomatorBuild, "isAutomatorBuild");
        // Automator builds load; the perf switch is read only when the automator switch is false.
        boolean shouldLoad = isAutomatorBuild.booleanValue();
        if (!shouldLoad) {
            Boolean isPerfBuild = BuildFlags.isPerfBuild;
            Intrinsics.checkNotNullExpressionValue(isPerfBuild, "isPerfBuild");
            shouldLoad = isPerfBuild.booleanValue();
        }
        if (shouldLoad) {
            // new Handler() binds to the looper of the thread that first initialises this class,
            // so that thread must have one; the load then runs on that thread after 10 ms.
            new Handler().postDelayed(() -> loadDeviceFlags(), 10L);
        }
    }

    private static final void loadDeviceFlags() {
        // A null device id makes the next check throw, so no fetch is made without an id.
        String deviceId = DeviceIdentity.getInstance(DreamApplication.getInstance().getApplicationContext()).getDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getInstance(DreamApplica…licationContext).deviceId");
        loadFlags(deviceId);
    }

    /**
     * Takes any device id; loadDeviceFlags and refresh pass the current device's.
     */
    public static void loadFlags(String str) {
        Intrinsics.checkNotNullParameter(str, "deviceId");
        // Fetched flags are merged into the existing map, never cleared first, so stale keys
        // survive a refresh.
        new FeatureFlagService().fetchFlags(str)
                .enqueue((Callback) new Callback<FlagsResponse>() {
                    @Override
                    public void onResponse(Call<FlagsResponse> call, Response<FlagsResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // A non-successful response is ignored silently; only exceptions thrown
                        // while parsing a successful body are logged.
                        if (response.isSuccessful()) {
                            try {
                                FlagsResponse body = response.body();
                                Set<String> keys;
                                // A null body gives null keys, so nothing is stored.
                                if (body != null) {
                                    keys = body.keys();
                                } else {
                                    keys = null;
                                }
                                if (keys != null) {
                                    for (String key : keys) {
                                        Intrinsics.checkNotNullExpressionValue(key, "key");
                                        // A null value is still stored under its key; the getters
                                        // then return null, the same as for a missing key.
                                        RemoteFeatureFlags.put(key, body.get(key));
                                    }
                                }
                            } catch (Exception e) {
                                // A failure part-way, such as a null key failing the check above,
                                // keeps the keys already put.
                                RemoteFeatureFlags.getLogger().log("Something went wrong in response");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FlagsResponse> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Network failures only log the throwable's text; the map keeps its
                        // previous contents.
                        RemoteFeatureFlags.getLogger().log("Unable to get feature flag from mobito " + t);
                    }
                });
    }

    /**
     * flags is a plain HashMap, while the callbacks write into it asynchronously; readers and
     * writers are not synchronized.
     */
    public static void clear() {
        flags.clear();
    }

    public static void put(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        flags.put(str, obj);
    }

    /**
     * True only when the stored value's string form is exactly "true"; a missing key gives null,
     * not false.
     */
    public static Boolean getBoolean(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (flags.get(str) != null) {
            // E.g. a stored Boolean true or the string "true" gives TRUE, while "TRUE" or 1 gives
            // FALSE.
            return Boolean.valueOf(Intrinsics.areEqual(String.valueOf(flags.get(str)), "true"));
        }
        return null;
    }

    /**
     * The switch of the perf-events tracker (EventTracker): null, so off, until the flags are
     * loaded, as on builds that load none.
     */
    public static Boolean trackingFlag() {
        return getBoolean("is_perf_event_tracking_enabled");
    }

    /**
     * Any stored value comes back through String.valueOf, e.g. a stored Double 5.0 reads as "5.0".
     */
    public static String getString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (flags.get(str) != null) {
            return String.valueOf(flags.get(str));
        }
        return null;
    }

    /**
     * Throws NumberFormatException when the stored value is not numeric. getLong likewise rejects
     * "1.0".
     */
    public static Double getDouble(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (flags.get(str) != null) {
            return Double.valueOf(Double.parseDouble(String.valueOf(flags.get(str))));
        }
        return null;
    }

    public static Long getLong(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        if (flags.get(str) != null) {
            return Long.valueOf(Long.parseLong(String.valueOf(flags.get(str))));
        }
        return null;
    }

    /**
     * A missing key is passed to Gson as the text "null", and any parse failure returns null.
     */
    public static <T> Object getObject(String str, Class<T> cls) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "classOfT");
        try {
            // A new Gson is built on each call and parses the string form of the stored value into
            // cls.
            return new Gson().fromJson(String.valueOf(flags.get(str)), cls);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static void refresh() {
        // Runs on the caller's thread up to the enqueue; the result arrives later through the
        // callback.
        loadDeviceFlags();
    }
}

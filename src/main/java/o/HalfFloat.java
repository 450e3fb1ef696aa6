/*
 * Keeps experiment settings fetched from a remote call and answers typed lookups against them.
 * init runs only in automator or perf builds and only once: it records the data source, reads a
 * device id and calls refresh, which sends an asynchronous request. A successful response is
 * turned into a map keyed by experiment name, handed to the data source and merged into the static
 * experiments map. Every getter reads that shared map and falls back to the caller's default when
 * the experiment, its variables or the named variable is missing. Only clear removes entries.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.dream11.dream11.DreamApplication;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class HalfFloat {

    /**
     * Set by the first qualifying init call so later calls return early; it is never reset.
     */
    private static boolean initialized;
    /**
     * Null until init runs; while it is null, storeExperiments skips the data-source callback.
     */
    private static ExperimentDataSource dataSource;
    public static final HalfFloat INSTANCE = new HalfFloat();
    /**
     * Shared store read by every getter. Entries build up across refreshes, and a name is replaced
     * only when a new response carries it again.
     */
    private static HashMap<String, IdRes> experiments = new HashMap<>();
    private static Gson gson = new Gson();
    private static final AppLogger logger;

    static {
        // The logger is tagged with the name of the encryption class, which is resolved at runtime.
        String canonicalName = ((Class) DoNotInline.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                12 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getTapTimeout() >> 16)))
                .getCanonicalName();
        logger = new AppLogger(canonicalName);
    }

    private HalfFloat() {
    }

    public static final AppLogger getLogger() {
        return logger;
    }

    public final void init(ExperimentDataSource dataSource) {
        // Returns unless this is an automator or perf build, and also returns on every call after
        // the first.
        if (!BuildFlags.isAutomatorBuild && !BuildFlags.isPerfBuild || initialized) {
            return;
        }
        initialized = true;
        HalfFloat.dataSource = dataSource;
        // The id returned by invoke() is what the experiment fetch is keyed on.
        String deviceId = AnimatorRes.getInstance(DreamApplication.getInstance().getApplicationContext()).invoke();
        refresh(deviceId);
    }

    /**
     * Applies the same build-flag check as init but not the one-time guard, so each call sends a
     * new request. If it runs before init, no data source is notified.
     */
    public static void refresh(String deviceId) {
        Boolean isAutomatorBuild = BuildFlags.isAutomatorBuild;
        if (!isAutomatorBuild) {
            Boolean isPerfBuild = BuildFlags.isPerfBuild;
            if (!isPerfBuild) {
                return;
            }
        }
        fetchExperiments(deviceId);
    }

    private static void fetchExperiments(String deviceId) {
        new ExperimentsClient().fetch(deviceId).enqueue(new ApiCallback<ExperimentsResponse>() {
            @Override
            public void onResponse(ApiCall<ExperimentsResponse> call, ApiResponse<ExperimentsResponse> response) {
                // Unsuccessful responses are dropped and the stored experiments stay as they were.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    ExperimentsResponse experimentsResponse = (ExperimentsResponse) body;
                    applyExperiments(experimentsResponse.getExperiments());
                }
            }

            @Override
            public void onFailure(ApiCall<ExperimentsResponse> call, Throwable t) {
                // The getter's result is unused; the error is written through the static
                // AppLogger.error.
                HalfFloat.getLogger();
                AppLogger.error("DRS mock api call failed.", t);
            }
        });
    }

    private static void applyExperiments(List<IdRes> list) {
        Map map;
        // A null list still reaches storeExperiments as an empty map, so the data source is
        // notified even when no experiments arrived.
        if (list != null) {
            Iterable<IdRes> iterable = (Iterable) list;
            // Presizes the map from the list size, with a floor of 16.
            int capacity = RangeUtils.coerceAtLeast(
                    MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)), 16);
            map = (Map) new LinkedHashMap<>(capacity);
            for (IdRes experiment : iterable) {
                String name = experiment.getName();
                // Unnamed experiments are stored under the empty-string key. When names repeat,
                // the later entry overwrites the earlier one in the map.
                if (name == null) {
                    name = "";
                }
                Pair pair = new Pair<>(name, experiment);
                map.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            map = (Map) new HashMap<>();
        }
        storeExperiments(map);
    }

    private static void storeExperiments(Map<String, IdRes> map) {
        ExperimentDataSource source = dataSource;
        if (source != null) {
            // The data source sees the newly built map before it is merged into the shared store.
            source.onExperimentsLoaded(map);
        }
        for (Map.Entry<String, IdRes> entry : map.entrySet()) {
            String key = entry.getKey();
            IdRes value = entry.getValue();
            experiments.put(key, value);
        }
    }

    public static void clear() {
        experiments.clear();
    }

    public static boolean hasExperiment(String experimentName) {
        return experiments.containsKey(experimentName);
    }

    public static boolean getBoolean(String experimentName, boolean defaultValue) {
        return getBooleanVariable(experimentName, "value", defaultValue);
    }

    public static String getString(String experimentName, String defaultValue) {
        String value = getStringVariable(experimentName, "value", defaultValue);
        // The instanceof test is false for null, so a missing value returns the default. For
        // example, getString("x", "off") with no experiment x yields "off".
        if (!(value instanceof String)) {
            value = null;
        }
        return value != null ? value : defaultValue;
    }

    public static boolean getBooleanVariable(String experimentName, String variableName, boolean defaultValue) {
        IdRes experiment = experiments.get(experimentName);
        JsonObjectValue variables;
        JsonValue variable;
        Boolean value;
        // Each step of the chain is checked for null, and any missing step leaves value null so
        // the default is used. The int, double and long getters below follow the same chain.
        if (experiment != null && (variables = experiment.getVariables()) != null
                && (variable = variables.get(variableName)) != null) {
            value = variable.getAsBoolean();
        } else {
            value = null;
        }
        return value != null ? value.booleanValue() : defaultValue;
    }

    public static String getStringVariable(String experimentName, String variableName, String defaultValue) {
        IdRes experiment = experiments.get(experimentName);
        JsonObjectValue variables;
        JsonValue variable;
        String value;
        if (experiment != null && (variables = experiment.getVariables()) != null
                && (variable = variables.get(variableName)) != null) {
            value = variable.getAsString();
        } else {
            value = null;
        }
        return value != null ? value : defaultValue;
    }

    public static int getIntVariable(String experimentName, String variableName, int defaultValue) {
        IdRes experiment = experiments.get(experimentName);
        JsonObjectValue variables;
        JsonValue variable;
        Number number;
        if (experiment != null && (variables = experiment.getVariables()) != null
                && (variable = variables.get(variableName)) != null) {
            // Boxing the result into a Number lets a single null check choose between the stored
            // value and the default.
            number = variable.getAsInt();
        } else {
            number = null;
        }
        return number != null ? number.intValue() : defaultValue;
    }

    public static double getDoubleVariable(String experimentName, String variableName, double defaultValue) {
        IdRes experiment = experiments.get(experimentName);
        JsonObjectValue variables;
        JsonValue variable;
        Number number;
        if (experiment != null && (variables = experiment.getVariables()) != null
                && (variable = variables.get(variableName)) != null) {
            number = variable.getAsDouble();
        } else {
            number = null;
        }
        return number != null ? number.doubleValue() : defaultValue;
    }

    public static long getLongVariable(String experimentName, String variableName, long defaultValue) {
        IdRes experiment = experiments.get(experimentName);
        JsonObjectValue variables;
        JsonValue variable;
        Number number;
        if (experiment != null && (variables = experiment.getVariables()) != null
                && (variable = variables.get(variableName)) != null) {
            number = variable.getAsLong();
        } else {
            number = null;
        }
        return number != null ? number.longValue() : defaultValue;
    }

    public static Map<String, Object> getMapVariable(String experimentName, String variableName) {
        IdRes experiment = experiments.get(experimentName);
        if (experiment != null) {
            try {
                JsonObjectValue variables = experiment.getVariables();
                if (variables != null) {
                    // The anonymous subclass keeps the generic map type available at runtime so
                    // Gson can build a typed map.
                    Type mapType = new TypeHolder<Map<String, ? extends Object>>() {}.getType();
                    // Parses only the named variable. A null result falls through to an empty map.
                    Map map = (Map) gson.fromJson(variables.get(variableName), mapType);
                    if (map != null) {
                        return map;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (Map) new HashMap<>();
    }

    public static Map<String, Object> getVariables(String experimentName) {
        IdRes experiment = experiments.get(experimentName);
        if (experiment != null) {
            try {
                JsonObjectValue variables = experiment.getVariables();
                if (variables != null) {
                    Type mapType = new TypeHolder<Map<String, ? extends Object>>() {}.getType();
                    // Unlike getMapVariable, this converts the whole variables object into one
                    // map.
                    Map map = (Map) gson.fromJson((JsonValue) variables, mapType);
                    if (map != null) {
                        return map;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (Map) new HashMap<>();
    }
}

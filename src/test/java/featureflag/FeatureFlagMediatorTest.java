package featureflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.dream11.core.factory.ServiceFactory;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import common.AnalyticsTracker;

import kotlin.coroutines.Continuation;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagMediatorTest {

    /** Stored legacy values, one consumer default and a flags service that answers 500. */
    static class Repository implements FeatureFlagRepository {
        final ConcurrentHashMap<String, String> legacy = new ConcurrentHashMap<>();

        @Override public HashMap<String, HashMap<String, Object>> defaultConfigs() {
            HashMap<String, Object> group = new HashMap<>();
            group.put("home_banner", true);
            group.put("max_teams", 11);
            HashMap<String, HashMap<String, Object>> defaults = new HashMap<>();
            defaults.put("home", group);
            return defaults;
        }
        @Override public ConcurrentHashMap<String, String> loadLegacyConfigs(String name) { return legacy; }
        @Override public ConcurrentHashMap<String, JsonElement> loadConfigs(String name) { return new ConcurrentHashMap<>(); }
        @Override public long loadLong(String name) { return 0; }
        @Override public void saveLong(String name, long value) { }
        @Override public <T> void saveMap(String name, Map<String, ? extends T> map) { }
        @Override public void warmUp() { }
        @Override public ApiService apiService() { return () -> null; }
        @Override public boolean shouldRefresh() { return true; }
        @Override public long getRefreshInterval() { return 300; }
        @Override public void setRequestHeaders(Map<String, String> headers) { }
        @Override public Object fetchFlags(Continuation<? super NetworkResult<?>> continuation) {
            Response response = new Response.Builder()
                    .request(new Request.Builder().url("http://localhost/flags").build())
                    .protocol(Protocol.HTTP_1_1).code(500).message("Server Error").build();
            return new NetworkResult.Error<Object>(new ErrorData(response, ResponseBody.create("{}", null)));
        }
    }

    @Test
    public void storedValuesWinOverConsumerDefaultsAndUnknownKeysAreNull() {
        Repository repository = new Repository();
        repository.legacy.put("home_banner", "false");
        FeatureFlagMediator mediator = new FeatureFlagMediator(repository);

        assertEquals("false", mediator.getConfig("home_banner"));
        assertEquals("11", mediator.getConfig("max_teams"));
        assertNull(mediator.getConfig("unknown"));
    }

    @Test
    public void aFailedFetchFailsTheCallbackAndReachesTheAppsTrackerAsAPluggerLogsEvent() throws Exception {
        // the app's start hands plugger logs to its event tracker (PluggerLogsReporter -> AnalyticsEventSender)
        AnalyticsTracker tracker = ServiceFactory.getInstance().getAnalytics().getEventTracker();
        List<Throwable> failures = new ArrayList<>();
        FeatureFlagCallback callback = new FeatureFlagCallback() {
            @Override public void onSuccess() { }
            @Override public void onFailure(Throwable throwable) { failures.add(throwable); }
        };
        new FeatureFlagMediator(new Repository()).fetchConfig(new java.lang.ref.WeakReference<>(callback));
        Map<String, String> log = null;
        for (int i = 0; i < 250 && (failures.isEmpty() || log == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Map<String, String> record : tracker.getOutbox()) {
                if ("PluggerLogs".equals(record.get("event"))) log = record;
            }
        }

        assertEquals(1, failures.size());
        assertNotNull(log);
        assertEquals("ERROR", log.get("logType"));
        assertEquals("Plugger::FeatureFlagNetwork", log.get("tag"));
        assertEquals("500", log.get("statusCode"));
        assertTrue(log.containsKey("requestTimeStamp"));
    }
}

package featureflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import analytics.AnalyticsEvent;
import analytics.PluggerLogsReporter;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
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
    public void aFailedFetchFailsTheCallbackAndIsLoggedAsAPluggerLogsEvent() throws Exception {
        List<AnalyticsEvent> sent = new ArrayList<>();
        PluggerLogsReporter.INSTANCE.start(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        });
        List<Throwable> failures = new ArrayList<>();
        FeatureFlagCallback callback = new FeatureFlagCallback() {
            @Override public void onSuccess() { }
            @Override public void onFailure(Throwable throwable) { failures.add(throwable); }
        };
        new FeatureFlagMediator(new Repository()).fetchConfig(new java.lang.ref.WeakReference<>(callback));
        for (int i = 0; i < 250 && (failures.isEmpty() || sent.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, failures.size());
        assertEquals(1, sent.size());
        Map<String, Object> map = sent.get(0).toMap();
        assertEquals("PluggerLogs", map.get("eventName"));
        assertEquals("ERROR", map.get("logType"));
        assertEquals("Plugger::FeatureFlagNetwork", map.get("tag"));
        assertEquals("500", map.get("statusCode"));
        assertTrue(map.containsKey("requestTimeStamp"));
    }
}

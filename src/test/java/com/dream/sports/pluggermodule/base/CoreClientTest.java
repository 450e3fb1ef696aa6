package com.dream.sports.pluggermodule.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;

import common.DatabaseConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.DaggerCoreClientComponent;
import o.EventEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E3 CoreClient: built by its component, it keeps key-value pairs and stores and drops plugger events. */
@RunWith(RobolectricTestRunner.class)
public class CoreClientTest {
    @Test
    public void theComponentsCoreClientKeepsValuesAndEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoreClient client = DaggerCoreClientComponent.builder()
                .databaseModule(new DatabaseModule(app))
                .networkModule(new NetworkModule())
                .serviceModule(new ServiceModule(app))
                .build()
                .getCoreClient();

        assertEquals("", client.getString("session"));
        client.putString("session", "s-7");
        client.putLong("lastSync", 42L);
        assertEquals("s-7", client.getString("session"));
        assertEquals(42L, client.getLong("lastSync"));
        client.remove("session");
        assertEquals("", client.getString("session"));

        DatabaseConfig db = new DatabaseConfig("plugger-test.db");
        List<EventEntity> events = Arrays.asList(
                new EventEntity("{\"n\":1}", 2L, "click", "e-2", 0),
                new EventEntity("{\"n\":0}", 1L, "click", "e-1", 0),
                new EventEntity("{}", 3L, "view", "e-3", 0));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.insertEvents(db, events, cont));
        // the click events other than e-9, oldest first (a blocking query, so off the main thread as the modules run it)
        ExecutorService worker = Executors.newSingleThreadExecutor();
        Collection<?> clicks = (Collection<?>) worker.submit(
                () -> client.findEvents(db, "click", new ArrayList<>(Collections.singletonList("e-9")))).get();
        List<String> ids = new ArrayList<>();
        for (Object event : clicks) ids.add(((EventEntity) event).getId());
        assertEquals(Arrays.asList("e-1", "e-2"), ids);
        // sent clicks are dropped by id and type
        Object dropped = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.loadEvents(db, new ArrayList<>(Arrays.asList("e-1", "e-3")), "click", cont));
        assertEquals(1, dropped);
        assertEquals(1, ((Collection<?>) worker.submit(() -> client.findEvents(db, "click", new ArrayList<>())).get()).size());
        worker.shutdown();
    }
}

/*
 * Two Robolectric checks on payment setup. Starting the SDK through PaymentTestSupport must run
 * StorePackageVersionWorker, enqueued under its class-name tag, to SUCCEEDED, after which the
 * worker's static appId holds the app's package name. DMockDeserializer.parseInstrument must map
 * an instrument/action pair in a JSON entry to a typed ResponseWrapper, and return null for a pair
 * it has no type for.
 */
package com.app.dream11.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alralin.PaymentTestSupport;
import com.amazon.apay.hardened.worker.StorePackageVersionWorker;
import com.app.dream11.payment.dmock.DMockDeserializer;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import o.DeleteCardResponse;
import o.ResponseWrapper;

/** "initAlraLin" runs the Amazon Pay package-version job; the mock-payment deserializer picks types by instrument/action. */
@RunWith(RobolectricTestRunner.class)
public class PackageVersionAndMockTest {

    @Test
    public void sdkStartRunsThePackageVersionJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        WorkManager work = WorkManager.getInstance(app);
        // The condition is polled rather than sampled once, because the worker may finish after
        // startSdk returns; lastRun gives null until a run exists, so the wait keeps going.
        PaymentTestSupport.await(() -> lastRun(work) == WorkInfo.State.SUCCEEDED);
        assertEquals(app.getPackageName(), StorePackageVersionWorker.appId);
    }

    /**
     * Returns the state of the last WorkInfo listed under the worker's class-name tag, or null
     * when nothing has been enqueued yet; any failure of the lookup becomes an AssertionError
     * carrying the cause, so the test fails instead of the lambda throwing a checked exception.
     */
    private static WorkInfo.State lastRun(WorkManager work) {
        try {
            List<WorkInfo> runs = work.getWorkInfosByTag(StorePackageVersionWorker.class.getName()).get();
            return runs.isEmpty() ? null : runs.get(runs.size() - 1).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mockEntryIsReadAsItsInstrumentsTypeAndUnknownPairsGiveNull() {
        ResponseWrapper<?> entry = DMockDeserializer.parseInstrument(JsonParser.parseString(
                "{\"instrument\":\"CARD\",\"action\":\"DELETE\",\"data\":{\"token\":\"t1\",\"deleted\":true}}"));
        // The CARD/DELETE pair yields a DeleteCardResponse built from the data object's token "t1"
        // and deleted true, compared with equals.
        assertEquals(new DeleteCardResponse("t1", true), entry.getData());
        // A known instrument with an unknown action, and an unknown instrument, both give null
        // rather than an exception.
        assertNull(DMockDeserializer.parseInstrument(JsonParser.parseString("{\"instrument\":\"CARD\",\"action\":\"LINK\"}")));
        assertNull(DMockDeserializer.parseInstrument(JsonParser.parseString("{\"instrument\":\"CASH\",\"action\":\"PAY\"}")));
    }
}

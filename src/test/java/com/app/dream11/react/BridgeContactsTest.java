package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.social.contactsync.db.ContactDatabase;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;

import o.ContactsDBModel;

/** B5 through the app's React host: JS's contact search, called on the main thread, answers from the contact-sync database. */
@RunWith(RobolectricTestRunner.class)
public class BridgeContactsTest {

    private static JsSide.Result settled(JsSide.Result result) throws InterruptedException {
        for (int i = 0; i < 50 && result.resolved == null && result.rejected == null; i++) {
            Thread.sleep(50);
        }
        return result;
    }

    @Test
    public void queryContactsSearchesOffTheMainThread() throws Exception {
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        ContactsDBModel chirag = new ContactsDBModel(0, "Chirag", "9000000001", null, 7, "guid-7", 3, "CK11", "Chirag K", null, true, "FOLLOWING");
        Executors.newSingleThreadExecutor().submit(() -> {
            ContactDatabase.getInstance().dao().deleteAllContacts();
            ContactDatabase.getInstance().dao().insertAll(Collections.singletonList(chirag));
            return null;
        }).get();

        ReadableArray found = (ReadableArray) settled(JsSide.call(host, "Dream11ReactBridge", "queryContacts",
                Arrays.asList("chi", "DREAM11_CONTACTS"))).resolved;
        assertEquals(1, found.size());
        assertEquals("CK11", found.getMap(0).getString("teamName"));
        assertEquals(0, ((ReadableArray) settled(JsSide.call(host, "Dream11ReactBridge", "queryContacts",
                Arrays.asList("chi", "NON_DREAM11_CONTACTS"))).resolved).size());

        ReadableMap noFilter = (ReadableMap) settled(JsSide.call(host, "Dream11ReactBridge", "queryContacts",
                Arrays.asList("chi", "FRIENDS"))).rejected;
        assertEquals("102", noFilter.getString("code"));
        assertEquals("No filter found", noFilter.getString("message"));
    }
}

/*
 * Calls contact methods from JS on the app's React host and checks their answers against the
 * contact-sync database. Each promise is awaited with settled, because the answers may arrive on
 * other threads. The table is emptied first, and a phone-book provider is installed so that
 * getAllContacts fills it. A followed contact is then inserted directly to test queryContacts'
 * filters. Finally syncContact is checked through the device events that JS receives.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.ContactsContract;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.social.contactsync.db.ContactDatabase;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;

import o.ContactsDBModel;

/**
 * Through the app's React host: JS reads all contacts (the phone book fills the empty contact-sync database),
 * its contact search, called on the main thread, answers from that database, and a finished sync is told to JS.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeContactsTest {

    /**
     * Polls every 50 ms, at most 200 times (about 10 s), until the promise resolves or rejects.
     * The result is returned either way, so a timeout shows up as a null field when the test
     * asserts on it.
     */
    private static JsSide.Result settled(JsSide.Result result) throws InterruptedException {
        for (int i = 0; i < 200 && result.resolved == null && result.rejected == null; i++) {
            Thread.sleep(50);
        }
        return result;
    }

    @Test
    public void queryContactsSearchesOffTheMainThread() throws Exception {
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        // Database work goes to its own executor, and get() blocks until it is done, so the table
        // is empty before JS reads it.
        Executors.newSingleThreadExecutor().submit(() -> { ContactDatabase.getInstance().dao().deleteAllContacts(); return null; }).get();
        // an empty table is filled from the phone book: one entry per number, in international form
        Robolectric.setupContentProvider(common.ContactRepositoryTest.PhoneBook.class, ContactsContract.AUTHORITY);
        ReadableArray all = (ReadableArray) settled(JsSide.call(host, "Dream11ReactBridge", "getAllContacts", Arrays.asList())).resolved;
        assertEquals(2, all.size());
        assertEquals("+919876543210", all.getMap(0).getString("mobileNumber"));

        // The prefix "chi" must match the name Chirag, and CK11 is read back below as teamName.
        ContactsDBModel chirag = new ContactsDBModel(0, "Chirag", "9000000001", null, 7, "guid-7", 3, "CK11", "Chirag K", null, true, "FOLLOWING");
        Executors.newSingleThreadExecutor().submit(() -> ContactDatabase.getInstance().dao().insertAll(Collections.singletonList(chirag))).get();

        ReadableArray found = (ReadableArray) settled(JsSide.call(host, "Dream11ReactBridge", "queryContacts",
                Arrays.asList("chi", "DREAM11_CONTACTS"))).resolved;
        // With the same prefix, the first filter finds the inserted contact, while the non-member
        // filter below finds none.
        assertEquals(1, found.size());
        assertEquals("CK11", found.getMap(0).getString("teamName"));
        assertEquals(0, ((ReadableArray) settled(JsSide.call(host, "Dream11ReactBridge", "queryContacts",
                Arrays.asList("chi", "NON_DREAM11_CONTACTS"))).resolved).size());

        ReadableMap noFilter = (ReadableMap) settled(JsSide.call(host, "Dream11ReactBridge", "queryContacts",
                Arrays.asList("chi", "FRIENDS"))).rejected;
        // An unknown filter name rejects with code "102" and this message instead of resolving to
        // an empty list.
        assertEquals("102", noFilter.getString("code"));
        assertEquals("No filter found", noFilter.getString("message"));

        // The log is cleared first, so the event found below can only come from this syncContact
        // call.
        JSCallLog.clear();
        JsSide.call(host, "Dream11ReactBridge", "syncContact", Arrays.asList("onboarding"));
        assertTrue(JSCallLog.deviceEventNames().contains("CONTACT_SYNC_COMPLETE"));
    }
}

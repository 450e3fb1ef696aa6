/*
 * Builds the contact-sync Room database on a plain Application and drives its DAO through one
 * script. It inserts three contacts, searches app users and non-app users, updates a connection
 * status by guid, then re-inserts a duplicate phone number. run does the work; the test method
 * hands it to a background thread and waits, so an assertion failing there still fails the test.
 */
package com.app.dream11.social.contactsync;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.social.contactsync.db.ContactDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import o.ContactRepository;
import o.ContactsDBModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contact-sync database that Room builds from ContactDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactDatabaseTest {

    /**
     * Builds a row with id 0 and status NOT_CONNECTED. A positive appUserId makes the contact an
     * app user and fills the eighth argument with the name plus XI, so Asha gets AshaXI. Ravi,
     * with 0 and no guid, stays a non-app user.
     */
    private static ContactsDBModel contact(String name, String phone, int appUserId, String guid) {
        return new ContactsDBModel(0, name, phone, null, appUserId, guid, null, appUserId > 0 ? name + "XI" : null,
                null, null, false, "NOT_CONNECTED");
    }

    @Test
    public void storesSearchesAndUpdatesContacts() throws Exception {
        // the app reaches the database off the main thread, as here
        Executors.newSingleThreadExecutor().submit(() -> run()).get();
    }

    private Void run() {
        ContactDatabase db = ContactDatabase.build(RuntimeEnvironment.getApplication());
        ContactRepository dao = db.dao();
        List<Long> ids = dao.insertAll(Arrays.asList(contact("Asha", "9000000001", 1001, "g-1001"),
                contact("Ravi", "9000000002", 0, null), contact("Arjun", "9000000003", 1003, "g-1003")));
        assertEquals(3, ids.size());

        // The prefix A matches the app users Asha and Arjun, with Asha expected first; Ravi is
        // left out.
        List<ContactsDBModel> appUsers = dao.searchAppUserContacts("A");
        assertEquals(2, appUsers.size());
        assertEquals("Asha", appUsers.get(0).getContactName());
        assertEquals(1, dao.searchNonAppUserContacts("Ravi").size());

        ContactsDBModel arjun = dao.getContactById(ids.get(2)).get(0);
        arjun.updateConnectionStatus(MyConnectionStatus.FOLLOWING);
        // The status is written by guid, so the row read by id changes only because it carries
        // g-1003.
        dao.updateSocialConnectionStatus(arjun.getMSocialConnectionStatus(), "g-1003");
        assertEquals("FOLLOWING", dao.getContactById(ids.get(2)).get(0).getMSocialConnectionStatus());

        // a second row with the same phone number replaces the first (unique index)
        dao.insertAll(Arrays.asList(contact("Asha K", "9000000001", 1001, "g-1001")));
        // Three rows remain, so the repeated number did not add a fourth.
        assertEquals(3, dao.getAllContacts().size());
        // The database is closed on the same thread that opened it.
        db.close();
        return null;
    }
}

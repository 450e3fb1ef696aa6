/*
 * Runs contact queries end to end. A PhoneBook provider registered under the contacts authority
 * supplies rows, the repository's contacts manager loads them into the emptied contact-sync
 * database, and one app-user row is then inserted by hand. The search helpers are checked for app
 * users, other contacts and all contacts, and the converter turns the app users into the bridge's
 * array of maps. Every database call goes through one single-thread executor, so the calls run in
 * order on a thread other than the test thread.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.app.dream11.social.contactsync.db.ContactDatabase;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.ContactsDBModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bridge's contact queries, through the repository, the contact-sync database and a phone book provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactRepositoryTest {

    /** The device's phone book: two people, one of them under two spellings of the same number. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns follow the caller's projection, but every row holds three values. A
            // projection of any other length would make MatrixCursor.addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Asha Rao", "+91 98765 43210", null});
            // This row has the same digits as the first row with other separators, which the
            // expected search counts depend on.
            cursor.addRow(new Object[] {"Asha (work)", "+91-9876543210", null});
            cursor.addRow(new Object[] {"Bala", "98765 00001", "content://photo/1"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * With one thread, the delete, insert and queries run strictly in the order they are
     * submitted.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();

    private <T> T onDbThread(Callable<T> work) throws Exception {
        // Blocks until the work finishes. An exception thrown inside the work comes back wrapped
        // in an ExecutionException.
        return db.submit(work).get();
    }

    @Test
    public void phoneBookFillsTheEmptyTableAndSearchesSplitAppUsers() throws Exception {
        // The provider is registered before any fetch, so contact reads under the contacts
        // authority reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Clears rows left by other tests, because the fetch is expected to fill an empty table.
        onDbThread(() -> { ContactDatabase.getInstance().dao().deleteAllContacts(); return null; });

        // blockingFirst waits for the fetch's first emission before the hand insert follows.
        ContactRepository.getInstance().getContactsManager().fetchContacts().blockingFirst();

        // A sync matched Chirag to an app account.
        ContactsDBModel chirag = new ContactsDBModel(0, "Chirag", "9000000001", null, 7, "guid-7", 3, "CK11", "Chirag K", null, true, "FOLLOWING");
        onDbThread(() -> ContactDatabase.getInstance().dao().insertAll(Collections.singletonList(chirag)));

        // The lower-case text ck1 must find the row whose team name is CK11, so the search ignores
        // case.
        List<ContactsDBModel> appUsers = onDbThread(() -> ContactSearch.queryDream11Contacts("ck1"));
        assertEquals(1, appUsers.size());
        // Two phone book rows match the text, but they share one number, so only one result is
        // expected.
        List<ContactsDBModel> others = onDbThread(() -> ContactSearch.queryNonDream11Contacts("asha"));
        assertEquals(1, others.size());
        // The total of 3 is made up of the two spellings of one number counted once, the other
        // phone book person, and the inserted app user. The empty search text matches all of them.
        assertEquals(3, (int) onDbThread(() -> ContactSearch.queryAllContacts("").size()));

        // The converter's map carries the app-user flag, team name and connection status from the
        // model's fields.
        WritableArray response = ContactConverter.toResponse(appUsers);
        ReadableMap contact = response.getMap(0);
        assertTrue(contact.getBoolean("isDream11User"));
        assertEquals("CK11", contact.getString("teamName"));
        assertEquals("FOLLOWING", contact.getString("myConnectionStatus"));
    }
}

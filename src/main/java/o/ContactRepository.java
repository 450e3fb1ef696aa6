/*
 * Every read returns a List of ContactsDBModel, getContactById included, and insertAll returns
 * Long values. updateSocialConnectionStatus takes the status before the guid, and both are
 * Strings, so swapped arguments still compile.
 */
package o;

import java.util.List;

/** Data access of the contact-sync table: the contacts, searches over them, status updates. */
public interface ContactRepository {
    List<Long> insertAll(List<ContactsDBModel> pojoList);

    void updateSocialConnectionStatus(String status, String guid);

    void deleteAllContacts();

    List<ContactsDBModel> getAllContacts();

    List<ContactsDBModel> getContactsInRange(long offset, long limit);

    List<ContactsDBModel> getContactById(long id);

    List<ContactsDBModel> searchContacts(String searchText);

    List<ContactsDBModel> searchAppUserContacts(String searchText);

    List<ContactsDBModel> searchNonAppUserContacts(String searchText);
}

/*
 * Immutable value holding two lists of ContactsDBModel and an integer sync progress, with equals,
 * hashCode and toString over all three fields. The second constructor builds the same object but
 * can replace either list with null by mask bits.
 */
package app;

import java.util.List;

import o.ContactsDBModel;

public final class ContactSyncData {
    private final List<ContactsDBModel> nonDream11Contacts;
    private final List<ContactsDBModel> dream11Contacts;
    private final int syncProgress;

    /**
     * Stores the lists as given, without copying, so later changes to them show through this
     * object.
     */
    public ContactSyncData(List<ContactsDBModel> list, List<ContactsDBModel> list2, int syncProgress2) {
        this.nonDream11Contacts = list;
        this.dream11Contacts = list2;
        this.syncProgress = syncProgress2;
    }

    // Bits 1 and 2 of mask replace the first and second list with null.
    public ContactSyncData(List list, List list2, int i, int mask) {
        // For example mask 3 yields both lists null; mask 0 keeps both; only bits 1 and 2 are
        // read.
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : list2, i);
    }

    public final List<ContactsDBModel> getNonDream11Contacts() {
        return this.nonDream11Contacts;
    }

    public final List<ContactsDBModel> getDream11Contacts() {
        return this.dream11Contacts;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSyncData)) {
            return false;
        }
        ContactSyncData contactSyncData = (ContactSyncData) obj;
        // Lists are compared with EqualityUtils.areEqual, then progress by plain int equality.
        if (!EqualityUtils.areEqual(this.nonDream11Contacts, contactSyncData.nonDream11Contacts)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.dream11Contacts, contactSyncData.dream11Contacts)) {
            return false;
        }
        if (this.syncProgress == contactSyncData.syncProgress) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        List<ContactsDBModel> list = this.nonDream11Contacts;
        int i = 0;
        // A null list counts as hash 0; the result is (h1 * 31 + h2) * 31 + syncProgress.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<ContactsDBModel> list2 = this.dream11Contacts;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return ((hashCode + i) * 31) + this.syncProgress;
    }

    public String toString() {
        return "ContactSyncData(nonDream11Contacts=" + this.nonDream11Contacts + ", dream11Contacts=" + this.dream11Contacts + ", syncProgress=" + this.syncProgress + ")";
    }
}

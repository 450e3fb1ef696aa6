/*
 * Picks the contact list's content: NONE or NON_DREAM11_CONTACTS.
 */
package com.app.dream11.social.contactsync.features;

/** Which contacts the contact-sync screen lists. */
public enum ContactsType {
    NONE,
    NON_DREAM11_CONTACTS
}

package o

/** A contact of one synced page as stored in the contact-sync table. */
typealias RawContact = ContactsDBModel

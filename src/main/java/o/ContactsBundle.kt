package o

/** The stored contacts split into those without an app account and the app users, with a count. */
data class ContactsBundle(val otherContacts: List<ContactsDBModel>, val appContacts: List<ContactsDBModel>, val count: Int)

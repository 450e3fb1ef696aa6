package o

/** Progress of a sync: the contacts synced in the last page, split, and the count so far. */
data class SyncProgress(val nonDream11Contacts: List<SyncedContact> = emptyList(),
                        val dream11Contacts: List<SyncedContact> = emptyList(), val count: Int = 0)

package o

/** Reports a failed contact sync (the failure event) off the sync's thread. */
class ContactSyncErrorTask(private val error: Throwable?, private val manager: ContactSyncManager) : () -> Unit {
    /**
     * A null error makes this do nothing; otherwise a new PhonebookSyncFailedLogger runs with the
     * error and the manager.
     */
    override fun invoke() {
        if (error != null) {
            PhonebookSyncFailedLogger(error, manager).invoke()
        }
    }
}

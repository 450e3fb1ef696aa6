package com.sendbird.android.params


class NotificationTemplateListParams internal constructor() {
    /**
     * Determines the sort order of the retrieved list.
     *- `true`: Retrieves the list in reverse order based on the key.
     *- `false`: (Default) Retrieves the list in normal order based on the key.
     */
    var reverse: Boolean = false

    /** Used to retrieve templates by template key list. */
    var keys: List<String>? = null

    /** The maximum number of templates to return in a single query. */
    var limit: Int = 20

    /**
     * Builds a fresh instance so the copy's mutable fields can change without affecting this one.
     */
    fun copy(
        reverse: Boolean = this.reverse,
        keys: List<String>? = this.keys,
        limit: Int = this.limit
    ): NotificationTemplateListParams = NotificationTemplateListParams().also { params ->
        params.reverse = reverse
        // The keys list is copied with toList rather than assigned as is; null
        // stays null.
        params.keys = keys?.let { it.toList() }
        params.limit = limit
    }
}

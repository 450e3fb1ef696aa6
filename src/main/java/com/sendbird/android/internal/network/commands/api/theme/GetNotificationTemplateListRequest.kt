package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.NotificationTemplateListParams

internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams
) : GetRequest {

    override val isCurrentUserRequired: Boolean = false

    override val url: String = API.NOTIFICATIONS_TEMPLATES.publicUrl()

    /**
     * Rebuilt on each read, so it always reflects the current params object.
     */
    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("limit", notificationTemplateListParams.limit.toString())
            put("reverse", notificationTemplateListParams.reverse.toString())
            put("show_ui_template", "true")
            put("show_color_variables", "true")
            put("order", "updated_at")

            // A null or empty token adds no token parameter at all.
            token?.takeIf { it.isNotEmpty() }?.let {
                put("token", it)
            }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // Keys are sent only when the list is non-null and non-empty; otherwise no keys
            // parameter appears.
            val keys = notificationTemplateListParams.keys ?: return@apply
            putIf("keys", keys) { keys.isNotEmpty() }
        }
}

/*
 * Builds a GET request for the public notification template list that can be sent without a
 * current user. The limit and reverse values come from the params, and fixed flags and the
 * update-time ordering are added to them. The optional keys go into the list-valued params. All
 * remaining request settings forward to the GetRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.NotificationTemplateListParams
import com.sendbird.android.user.User

internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams
) : GetRequest {

    /**
     * A current user is not needed to build or send this request.
     */
    override fun isCurrentUserRequired(): Boolean = false

    override fun getUrl(): String = API.NOTIFICATIONS_TEMPLATES.publicUrl()

    override fun getParams(): Map<String, String> =
        mutableMapOf<String, String>().apply {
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

    override fun getParamsWithListValue(): Map<String, Collection<String>> =
        mutableMapOf<String, Collection<String>>().apply {
            // Null keys leave the map empty, and the putIf condition also skips an empty list, so
            // keys are sent only when at least one is given.
            val keys = notificationTemplateListParams.keys ?: return@apply
            putIf("keys", keys) { keys.isNotEmpty() }
        }

    /**
     * These overrides forward to the interface defaults unchanged.
     */
    override fun getCustomHeader(): Map<String, String> = GetRequest.DefaultImpls.getCustomHeader(this)
    override fun getOkHttpType(): OkHttpType = GetRequest.DefaultImpls.getOkHttpType(this)
    override fun getAutoRefreshSession(): Boolean = GetRequest.DefaultImpls.getAutoRefreshSession(this)
    override fun getLogEnabled(): Boolean = GetRequest.DefaultImpls.getLogEnabled(this)
    override fun getWaitUntilConnected(): Boolean = GetRequest.DefaultImpls.getWaitUntilConnected(this)
    override fun isSessionKeyRequired(): Boolean = GetRequest.DefaultImpls.isSessionKeyRequired(this)
    override fun getCurrentUser(): User? = GetRequest.DefaultImpls.getCurrentUser(this)
    override fun isAckRequired(): Boolean = GetRequest.DefaultImpls.isAckRequired(this)
}

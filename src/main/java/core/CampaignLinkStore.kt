/*
 * Writes the link under the preferences key campaign_link. Each save replaces the previous value.
 */
package core

import com.app.dream11.core.factory.ServiceFactory

/** Keeps the campaign link a deferred deep link came with. */
object CampaignLinkStore {
    fun save(link: String) {
        ServiceFactory.getInstance().getDevice().database.prefs.putString("campaign_link", link)
    }
}

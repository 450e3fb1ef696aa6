/*
 * Builds an AppInstallSource event from the install attribution fields and sends it through the
 * owner each time it is invoked.
 */
package o

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents

class TrackInstallEventAction(
  private val source: String,
  private val medium: String,
  private val campaign: String,
  private val content: String,
  private val installTime: String,
  private val isFromApi: Boolean,
  private val owner: AppInstallTracker,
  private val activeGame: GameConfig
) : Function0<Unit> {
  override fun invoke() {
    trackInstall()
  }

  private fun trackInstall() {
    // The event category is left as the unknown category.
    val newEvents = NewEvents("AppInstallSource", EventCategory.`$UNKNOWN`)
      .addProperty("install_source", source)
      .addProperty("install_medium", medium)
      .addProperty("install_campaign", campaign)
      .addProperty("install_content", content)
      .addProperty("installTime", installTime)
      .addProperty("api", isFromApi)

    // Passes every EventTracker value, so the event goes to all trackers together with the active
    // game.
    owner.send(newEvents, activeGame, setOf(*EventTracker.values()))
  }
}

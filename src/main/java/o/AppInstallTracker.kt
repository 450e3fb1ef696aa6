/*
 * Contract for delivering the install event; the trackers come as a Set, so no destination is
 * listed twice.
 */
package o

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents

/**
 * Sends the app-install event (TrackInstallEventAction) for the active game to the given trackers.
 */
interface AppInstallTracker {
    fun send(events: NewEvents, activeGame: GameConfig, trackers: Set<EventTracker>)
}

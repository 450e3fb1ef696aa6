/*
 * A single instance, created with the class, owns the video feature's shared objects: an event
 * tracker, a link handler, a RemoteMediaManager and a SessionRegistry. Each is built once and
 * returned by its getter. The tracker copies an event's name and params into a NewEvents and logs
 * it through a new EventLogger for each event.
 */
package o

import android.content.Intent
import android.net.Uri
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.NewEvents
import core.EventLogger

/**
 * The video page's services: its event tracker (video events go to the app's event log with their params) and
 * its link handler (a link opens in the app that views it).
 */
class ServiceLocator private constructor() {

    private val tracker = object : VideoEventTracker {
        override fun trackEvent(event: VideoEvent) {
            val newEvent = NewEvents(event.eventName)
            event.params.forEach { (key, value) -> newEvent.addProperty(key, value) }
            EventLogger().log(newEvent)
        }
    }

    private val linkHandler = object : LinkHandler {
        override fun handleLink(link: String) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ServiceFactory.getInstance().application.startActivity(intent)
        }
    }

    fun getVideoEventTracker(): VideoEventTracker = tracker

    private val remoteMediaManager = RemoteMediaManager()

    /** The cast layer the video sessions ask for a cast device. */
    fun getRemoteMediaManager(): RemoteMediaManager = remoteMediaManager

    fun getVideoLinkHandler(): LinkHandler = linkHandler

    private val sessionRegistry = SessionRegistry()

    fun getSessionRegistry(): SessionRegistry = sessionRegistry

    /**
     * The logger is looked up again on every call rather than cached.
     */
    fun getLogger(): core.Logger = core.LogManager.getInstance().getLogger()

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = instance
    }
}

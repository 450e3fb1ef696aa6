/*
 * Built once from the session, the UI listener and the preferences, it then hands out the same
 * tracker and experiments instances on every call. AnalyticsProvider and AppFeature read the
 * tracker and the context provider from here for each event.
 */
package common;

import javax.inject.Provider;

/**
 * The analytics services: the event tracker, the context each event is sent with (the screen in
 * front, read at send time) and the experiments client.
 */
public class AnalyticsServices {
    private final AnalyticsTracker eventTracker;
    private final Provider<EventContext> eventContextProvider;
    private final Experiments experiments;

    public AnalyticsServices(Session session, IOnUIListener uiListener, AppPreferences prefs) {
        this.eventTracker = new AnalyticsTracker(session);
        // Each get() builds a fresh EventContext, so events sent on different screens carry
        // different contexts.
        this.eventContextProvider = () -> new EventContext(uiListener.getCurrent());
        this.experiments = new Experiments(new ExperimentClient(prefs));
    }

    public AnalyticsTracker getEventTracker() {
        return eventTracker;
    }

    public Provider<EventContext> getEventContextProvider() {
        return eventContextProvider;
    }

    public Experiments getExperiments() {
        return experiments;
    }
}

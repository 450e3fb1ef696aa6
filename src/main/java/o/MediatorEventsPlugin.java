/*
 * Forwards tracking events and global properties to an injected events mediator, logging each call
 * before forwarding it. Each forwarding call catches any exception thrown by the mediator, logs it
 * and returns normally, so failures never reach the caller.
 */
package o;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.pluggermodule.PluggerLog;

import java.util.HashMap;

public final class MediatorEventsPlugin extends EventsPlugin {
    private final EventsMediator eventsMediator;

    @InjectConstructor
    public MediatorEventsPlugin(final EventsMediator eventsMediator) {
        KotlinSupport.checkParameterNotNull(eventsMediator, "eventsMediator");
        this.eventsMediator = eventsMediator;
    }

    @Override
    public void fireEvent(final TrackingEvent event) {
        KotlinSupport.checkParameterNotNull(event, "event");
        // Logged under the "PlugEvents" tag before forwarding, so the entry appears even when
        // forwarding fails.
        PluggerLog.Companion.log("PlugEvents", KotlinSupport.concat("fireEvent", event), null, 4);
        try {
            this.eventsMediator.fireEvent(event);
        }
        catch (Exception ex) {
            // The exception is logged and dropped, so the event may be lost without the caller
            // knowing.
            PluggerLog.Companion.log(this, ex, null, 4);
        }
    }
    
    @Override
    public void addGlobalProps(final HashMap<String, Object> map) {
        KotlinSupport.checkParameterNotNull(map, "map");
        PluggerLog.Companion.log(this, KotlinSupport.concat("addGlobalProps: ", map), null, 4);
        try {
            // The map is handed to the mediator as is.
            this.eventsMediator.addGlobalProps(map);
        }
        catch (Exception ex) {
            PluggerLog.Companion.log(this, ex, null, 4);
        }
    }
    
    @Override
    public void fireEventToDestinations(final TrackingEvent event, final IEventCallback callback) {
        KotlinSupport.checkParameterNotNull(event, "event");
        KotlinSupport.checkParameterNotNull(callback, "callback");
        PluggerLog.Companion.log(this, KotlinSupport.concat("fireEventToDestinations ", event), null, 4);
        try {
            // The callback is handed to the mediator unchanged; if the mediator throws, this
            // method only logs.
            this.eventsMediator.fireEventToDestinations(event, callback);
        }
        catch (Exception ex) {
            PluggerLog.Companion.log(this, ex, null, 4);
        }
    }
}

/*
 * Serves as the process-wide entry point for sending events. init builds a dependency component
 * once from a Context, and getInstance returns the manager held by that component. createRequest
 * turns a target into a sender factory that calls back into this manager. apply then stamps each
 * request with two clock readings and the event's priority and hands it to the scheduler with the
 * caller's callback.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

@ScopedSingleton
public class RegionManager implements RequestHandler {
    /**
     * Written once, under the class lock in init. It is volatile so getInstance sees the fully
     * built component without locking.
     */
    private static volatile RuntimeComponent instance;
    private final EventUploader uploader;
    private final TimeSource primary;
    private final TimeSource secondary;
    private final EventScheduler strategy;

    @InjectConstructor
    RegionManager(TimeSource primaryClock, TimeSource secondaryClock, EventScheduler scheduler, EventUploader eventUploader, StartupInitializer initializer) {
        this.primary = primaryClock;
        this.secondary = secondaryClock;
        this.strategy = scheduler;
        this.uploader = eventUploader;
        // Runs as part of construction, before any caller can obtain this manager.
        initializer.initialize();
    }

    public static void init(Context context) {
        // Double-checked locking: only the first call builds the component, and later calls with
        // another Context are ignored.
        if (instance == null) {
            synchronized (RegionManager.class) {
                if (instance == null) {
                    instance = ComponentFactory.builder().setContext(context).build();
                }
            }
        }
    }

    public static RegionManager getInstance() {
        RuntimeComponent component = instance;
        if (component != null) {
            return component.getRegionManager();
        }
        // Calling getInstance before init ends up here.
        throw new IllegalStateException("Not initialized!");
    }

    public SenderFactory createRequest(EventTarget target) {
        return new DefaultSenderFactory(typesOf(target), EventContext.builder().setName(target.getName()).setExtras(target.getExtras()).build(), this);
    }

    private static Set<PayloadEncoding> typesOf(EventTarget target) {
        // Targets that do not supply their own encodings get only "proto". In both cases the
        // returned set is read-only.
        return target instanceof EncodedTarget ? Collections.unmodifiableSet(((EncodedTarget) target).getEncodings()) : Collections.singleton(PayloadEncoding.of("proto"));
    }

    public EventUploader getEventUploader() {
        return this.uploader;
    }

    @Override // o.RequestHandler
    public void apply(EventRequest request, ErrorCallback callback) {
        // The event's priority is copied into the context before scheduling, so the scheduler sees
        // it together with the target's name and extras.
        this.strategy.schedule(request.getContext().withPriority(request.getEvent().getPriority()), pointOf(request), callback);
    }

    private EventRecord pointOf(EventRequest request) {
        // Both clocks are read when apply runs, not when the request was created. primary supplies
        // the event time and secondary the uptime.
        return EventRecord.builder().setEventTime(this.primary.currentTime()).setUptime(this.secondary.currentTime()).setName(request.getName()).setPayload(new EventPayload(request.getEncoding(), request.getPayload())).setCode(request.getEvent().getCode()).build();
    }
}

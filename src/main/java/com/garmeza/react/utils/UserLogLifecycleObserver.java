/*
 * Logs each lifecycle event of an owner as the given class name followed by "::" and the event,
 * for example "Home::onResume". The annotated methods run only after this observer is added to an
 * owner's lifecycle. Each call goes straight to the EventLogger.
 */
package com.garmeza.react.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import common.EventLogger;

public final class UserLogLifecycleObserver implements LifecycleObserver {
    private final String className;
    /**
     * May be null, and in that case every method logs nothing instead of failing.
     */
    private final EventLogger logger;
    public UserLogLifecycleObserver(String className, EventLogger logger) {
        this.className = className;
        this.logger = logger;
    }

    /**
     * The annotation, not the method name, binds this method to ON_CREATE, so renaming it keeps it
     * working.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        EventLogger currentLogger;
        // Reads the field once into a local and checks it before building the message, so no
        // string is built when logging is off.
        if ((currentLogger = this.logger) != null) {
            StringBuilder message = new StringBuilder();
            currentLogger.log(message.append(this.className).append("::onCreate").toString());
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        EventLogger currentLogger;
        if ((currentLogger = this.logger) != null) {
            StringBuilder message = new StringBuilder();
            currentLogger.log(message.append(this.className).append("::onStart").toString());
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        EventLogger currentLogger;
        if ((currentLogger = this.logger) != null) {
            StringBuilder message = new StringBuilder();
            currentLogger.log(message.append(this.className).append("::onResume").toString());
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        EventLogger currentLogger;
        if ((currentLogger = this.logger) != null) {
            StringBuilder message = new StringBuilder();
            currentLogger.log(message.append(this.className).append("::onPause").toString());
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        EventLogger currentLogger;
        if ((currentLogger = this.logger) != null) {
            StringBuilder message = new StringBuilder();
            currentLogger.log(message.append(this.className).append("::onStop").toString());
        }

    }

    /**
     * Last event logged for an owner; a destroyed lifecycle sends no further events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        EventLogger currentLogger;
        if ((currentLogger = this.logger) != null) {
            StringBuilder message = new StringBuilder();
            currentLogger.log(message.append(this.className).append("::onDestroy").toString());
        }

    }

}

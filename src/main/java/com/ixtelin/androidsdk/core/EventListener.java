/*
 * EventDispatcher calls this once per matching event, on the thread that called dispatch.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/** Receives the events dispatched for the event types it is registered to. */
public interface EventListener {
    void onEvent(BaseIxtelinEvent event);
}

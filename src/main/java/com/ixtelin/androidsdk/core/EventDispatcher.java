/*
 * Keeps a list of listeners for each event type in a concurrent map and hands each event to the
 * list for its type, in the order the listeners were added. Copy-on-write lists let a dispatch
 * loop finish over the listeners it started with, even while others are added or removed.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each event to the listeners registered for its event type. */
class EventDispatcher {
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<EventListener>> listeners = new ConcurrentHashMap<>();

    void addListener(String eventType, EventListener listener) {
        if (eventType == null || listener == null) return;
        CopyOnWriteArrayList<EventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            // putIfAbsent settles the race where two threads create a list for the same type: the
            // loser adopts the winner's list, so neither registration is lost.
            CopyOnWriteArrayList<EventListener> old = listeners.putIfAbsent(eventType, list);
            if (old != null) list = old;
        }
        list.addIfAbsent(listener);
    }

    void removeListener(String eventType, EventListener listener) {
        CopyOnWriteArrayList<EventListener> list = eventType == null ? null : listeners.get(eventType);
        if (list != null) list.remove(listener);
    }

    void dispatch(BaseIxtelinEvent event) {
        CopyOnWriteArrayList<EventListener> list = listeners.get(event.getEventType());
        if (list == null) return;
        for (EventListener listener : list) {
            listener.onEvent(event);
        }
    }
}

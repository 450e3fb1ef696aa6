/*
 * Routes SDK events of type "app_events" to callbacks that callers register under an event name
 * and a key of their choosing, and passes each callback its key as the message. register stores
 * each callback in RunnableRegistry in two places: it is appended to a per-event list in
 * listenersByKey, and it is paired with a composite "<event><:><key>" string in keyEntries. Once
 * registerForAppEvents has subscribed this object to SDKController, onEvent walks the event's list
 * and maps each callback back to its key through keyEntries. unregister uses the composite entry
 * to find the callback, then removes it from both stores.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dispatches app events to callbacks registered per event name and key.
 */
public class SimpleNotifier implements EventListener {

    /**
     * Receives the caller's key, which is the part after "<:>" in the composite string, rather
     * than any event payload.
     */
    public interface NotificationCallback {
        void onNotify(String message);
    }

    SimpleNotifier() {
    }

    /**
     * When SDKController has no instance, subscription is skipped without any log, and onEvent
     * receives nothing through this registration.
     */
    public void registerForAppEvents() {
        if(SDKController.getInstance() != null)
            SDKController.getInstance().registerToEvent("app_events", this);
    }

    /**
     * SDK callback for events raised through the SDK; only app events are handled.
     * @param baseIxtelinEvent the raised event.
     */
    @Override
    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
        if(baseIxtelinEvent.getEventType().equals("app_events")) {
            String event_name = baseIxtelinEvent.getEventName();
            ArrayList<NotificationCallback> runnables = registry.getRunnables(event_name);
            if(runnables != null) {
                String key;
                // Iterates over a copy, so a callback that registers or unregisters during
                // onNotify changes the live list without disturbing this loop.
                for (NotificationCallback runnable : new ArrayList<>(runnables)) {
                    // findKey returns the first entry of this event holding this callback, so a
                    // callback registered under several keys of one event is always notified with
                    // the same key.
                    key = registry.findKey(event_name, runnable);
                    // A listed callback can have no entry, for example when a later register with
                    // the same event and key replaced its entry with another callback; such
                    // callbacks are logged and skipped.
                    if (key == null){
                        Logger.e("SimpleNotification", "Key Not Found for the runnable");
                        continue;
                    }
                    // Turns the composite string back into the caller's key; for example,
                    // "login<:>user42" splits into ["login", "user42"] and yields "user42".
                    key = registry.extractKey(key);
                    if (key != null) {
                        runnable.onNotify(key);
                    }
                }
            } else {
                Logger.i("SimpleNotification", "No runnables associated with"+ event_name);
            }

        }
    }

    public final RunnableRegistry registry = new RunnableRegistry();

    class RunnableRegistry {
        /**
         * Maps each event name to its callbacks in registration order, with one list element per
         * successful register call, so the same callback can appear more than once. The map is
         * concurrent, but the lists inside it are plain ArrayLists.
         */
        public final ConcurrentHashMap<String, ArrayList<NotificationCallback>> listenersByKey;
        // Entries keyed by "<event name><:><key>"
        public final ArrayList<AbstractMap.SimpleImmutableEntry<String,NotificationCallback>> keyEntries;
        RunnableRegistry() {
            listenersByKey = new ConcurrentHashMap<>();
            keyEntries = new ArrayList<>();
        }

        /**
         * Drops the first entry with a matching composite string, but returns true for any
         * non-null key even when nothing matched, so the result only reflects whether the argument
         * was valid.
         */
        private boolean removeEntry(String key){
            boolean deleted = false;
            if(key != null) {
                AbstractMap.SimpleImmutableEntry<String,NotificationCallback> entry = null;
                for (AbstractMap.SimpleImmutableEntry<String,NotificationCallback> existing_entry:keyEntries) {
                    if (existing_entry.getKey().equals(key)){
                        entry = existing_entry;
                        break;
                    }
                }
                if(entry != null){
                    keyEntries.remove(entry);
                }
                deleted = true;
            }
            return deleted;
        }

        /**
         * Returns the segment between the first and second "<:>". For example, "a<:>b<:>c" yields
         * "b", and a string without the separator yields null.
         */
        String extractKey(String composite_key) {
            String key = null;
            if(composite_key != null) {
                String[] parts = composite_key.split("<:>");
                if (parts != null && parts.length > 1) {
                    key = parts[1];
                }
            }
            return key;

        }

        /**
         * ArrayList.remove(Object) drops only the first equal occurrence, so a callback registered
         * under two keys of one event remains listed once after one unregister. Returns true for
         * non-null arguments even when the event has no list.
         */
        private boolean removeRunnable(String event_name, NotificationCallback callback){
            boolean deleted = false;
            if(callback != null && event_name != null) {
                ArrayList<NotificationCallback> existing = listenersByKey.get(event_name);
                if(existing != null) {
                    existing.remove(callback);
                }
                deleted = true;
            }
            return deleted;
        }

        /**
         * Joins the two parts with the "<:>" separator that findKey and extractKey depend on;
         * returns null if either part is null.
         */
        String buildCompositeKey(String event_name, String key){
            String compositeKey = null;
            if(key != null && event_name != null) {
                compositeKey = event_name + "<:>" + key;
            }
            return compositeKey;
        }
        /**
         * The prefix test keeps apart events whose names share a start: for event "login", an
         * entry "login2<:>x" fails startsWith("login<:>").
         */
        private String findKey(String event_name, NotificationCallback callback){
            String key = null;
            if (callback != null && event_name != null) {
                for(AbstractMap.SimpleImmutableEntry<String,NotificationCallback> entry: keyEntries) {
                    if(callback.equals(entry.getValue()) && entry.getKey().startsWith(event_name + "<:>")) {
                        key = entry.getKey();
                        break;
                    }
                }
            }
            return key;
        }
        /**
         * Replaces instead of duplicating: an existing entry with the same composite string is
         * removed before the new one is appended, so the newest callback wins for that key.
         */
        private boolean putEntry(String key, NotificationCallback callback){
            boolean put = false;
            if (key != null && callback != null) {
                AbstractMap.SimpleImmutableEntry<String,NotificationCallback> entry=
                        new AbstractMap.SimpleImmutableEntry<>(key, callback);
                AbstractMap.SimpleImmutableEntry<String,NotificationCallback> existing_entry=null;

                for (AbstractMap.SimpleImmutableEntry<String,NotificationCallback> keyEntry: keyEntries) {
                    if(keyEntry.getKey().equals(key)){
                        existing_entry = keyEntry;
                        break;
                    }
                }

                if(existing_entry != null) {
                    keyEntries.remove(existing_entry);
                }

                keyEntries.add(entry);
                put = true;
            }
            return put;
        }

        /**
         * Returns the callback stored under a composite string; unregister uses it to learn which
         * callback to drop from the event list.
         */
        private NotificationCallback findRunnable(String key){
            NotificationCallback found = null;
            if (key != null) {
                for (AbstractMap.SimpleImmutableEntry<String,NotificationCallback> keyEntry : keyEntries) {
                    if(keyEntry.getKey().equals(key)){
                        found = keyEntry.getValue();
                        break;
                    }
                }
            }
            return found;
        }

        /**
         * Appends even when the callback is already listed. If a list exists, it is modified in
         * place and the same list object is put back under the event.
         */
        private boolean addRunnable(String event, NotificationCallback callback){
            boolean added = false;
            if(event != null && callback != null) {
                ArrayList<NotificationCallback> runnableList = getRunnables(event);
                if(runnableList != null){
                    runnableList.add(callback);
                    listenersByKey.remove(event);
                    listenersByKey.put(event, runnableList);
                }else{
                    ArrayList<NotificationCallback> list = new ArrayList<>();
                    list.add(callback);
                    listenersByKey.put(event, list);
                }
                added = true;
            }
            return added;
        }

        private ArrayList<NotificationCallback> getRunnables(String name){
            ArrayList<NotificationCallback> callbackList = null;
            if(name != null) {
                callbackList = listenersByKey.get(name);
            }
            return callbackList;
        }

        /**
         * Succeeds only if keyEntries holds an entry for the composite key, because both removal
         * helpers return true for any non-null input. The callback must be looked up before
         * removeEntry deletes the entry that names it.
         */
        public boolean unregister(String event_name, String key){
            boolean unregistered = false;
            if(event_name != null && key != null) {
                String compositeKey = buildCompositeKey(event_name, key);
                if (compositeKey != null) {
                    NotificationCallback callback = findRunnable(compositeKey);
                    if (callback != null) {
                        boolean removedRunnable = removeRunnable(event_name, callback);
                        if (removedRunnable) {
                            unregistered = removeEntry(compositeKey);
                        }
                    }
                }
            }
            return unregistered;
        }

        /**
         * Appends to the event list first and then records the composite entry. For non-null
         * arguments both steps succeed, so a true result means both stores were updated.
         */
        public boolean register(String event_name, String key, NotificationCallback callback){
            boolean registered = false;
            if(event_name != null && key != null && callback != null) {
                String compositeKey = buildCompositeKey(event_name, key);
                if(compositeKey != null) {
                    boolean registeredRunnable = addRunnable(event_name, callback);
                    if(registeredRunnable) {
                        registered = putEntry(compositeKey, callback);
                    }
                }
            }
            return registered;
        }

    }

    /**
     * Null arguments return without logging. Otherwise the registry's result is only logged, never
     * returned to the caller.
     */
    public void register(String event_name, String key, NotificationCallback callback){
        if(event_name != null && key != null && callback != null) {
            boolean registered = registry.register(event_name, key, callback);
            if (!registered) {
                Logger.e("SimpleNotification", "Registration Failed");
            }else{
                Logger.i("SimpleNotification", event_name + "successfully registered with key:"+key);
            }
        }
    }

    /**
     * Logs a failure when keyEntries has no entry for this event and key, which is the only case
     * where the registry reports false for non-null arguments.
     */
    public void unregister(String event_name, String key) {
        if(event_name != null && key != null) {
            boolean unregistered = registry.unregister(event_name, key);
            if(!unregistered){
                Logger.e("SimpleNotification", "Unregistration Failed for Key:"+ key);
            }else{
                Logger.i("SimpleNotification", event_name + "successfully unregistered with key:"+key);
            }
        }
    }
}

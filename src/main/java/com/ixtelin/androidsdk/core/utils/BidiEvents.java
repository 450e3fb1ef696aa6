/*
 * Request/response contract for a host layer; implementers need only sendAndGet, as
 * receiveAndRespond defaults to it. Answers arrive through the Receiver rather than as a return
 * value.
 */
package com.ixtelin.androidsdk.core.utils;

import org.json.JSONObject;

/** A two-way channel to a host layer (e.g. a cross-platform wrapper): send a request, get an answer. */
public interface BidiEvents {
    void sendAndGet(JSONObject request, Receiver receiver);

    /** The host side answering a request passed on from another channel; by default, as sendAndGet. */
    default void receiveAndRespond(JSONObject request, Receiver receiver) {
        sendAndGet(request, receiver);
    }
}

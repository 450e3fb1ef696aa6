package com.facebook.react.packagerconnection;

/**
 * React Native stand-in (packager connection): a handler of the packager's requests and
 * notifications. Only the members the app's code uses.
 */
public interface RequestHandler {
    void onRequest(Object params, Responder responder);

    void onNotification(Object params);
}

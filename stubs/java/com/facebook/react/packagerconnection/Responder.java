package com.facebook.react.packagerconnection;

/** React Native stand-in (packager connection): answers one packager request. */
public interface Responder {
    void respond(Object result);

    void error(Object error);
}

package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's custom trace (firebase-perf is not served): nothing here reads a
 * trace's times or attributes, so start, stop and putAttribute keep nothing.
 */
public class Trace {
    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}

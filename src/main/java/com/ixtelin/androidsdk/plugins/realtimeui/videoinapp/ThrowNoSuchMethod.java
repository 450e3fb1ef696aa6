/*
 * Provides a helper that always throws NoSuchMethodError instead of returning.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp;

public final class ThrowNoSuchMethod {
    public static NoSuchMethodError missingMethod() {
        throw new NoSuchMethodError();
    }
}

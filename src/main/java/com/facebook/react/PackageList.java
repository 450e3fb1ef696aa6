/*
 * Keeps the host it is built with and assembles the package list on demand. The first entry
 * bundles four module classes into one ReflectiveReactPackage with an empty second list; each of
 * the others is a single package.
 */
package com.facebook.react;

import com.evberia.EvbeRiaModule;
import com.evnora.EvnoRaModule;
import com.fentavio.storyly.reactnative.STStorylyPackage;
import com.quatelio.QuateLioModule;
import com.zensavel.ZensaVelModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ReflectiveReactPackage;
import o.GestureHandlerPackage;
import o.SmsUserConsentPackage;
import o.RnDatePickerPackage;
import o.ViewShotPackage;
import o.WheelPickerPackage;

/**
 * The React packages of the libraries linked into the app (React Native's autolinking writes this
 * class at build time): the plugger SDK's JSI modules (feature flags, experiments, events, storage),
 * gesture handler, view shot, date-time picker, wheel picker, SMS user consent and the stories view.
 */
public class PackageList {
    private final ReactNativeHost reactNativeHost;

    public PackageList(ReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    /** A new list on each call, in link order. */
    public ArrayList<ReactPackage> getPackages() {
        // Arrays.asList is fixed-size; copying it into an ArrayList gives callers a list they can
        // add to or remove from without touching later calls.
        return new ArrayList<>(Arrays.<ReactPackage>asList(
                new ReflectiveReactPackage(Arrays.asList(QuateLioModule.class, EvbeRiaModule.class, EvnoRaModule.class,
                        ZensaVelModule.class), Collections.emptyList()),
                new GestureHandlerPackage(), new ViewShotPackage(), new RnDatePickerPackage(), new WheelPickerPackage(),
                new SmsUserConsentPackage(), new STStorylyPackage()));
    }
}

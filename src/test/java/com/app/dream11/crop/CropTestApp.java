package com.app.dream11.crop;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

/** An application with a started React host, so the screens' events reach the JS side. */
public class CropTestApp extends Application implements ReactApplication {
    private final ReactNativeHost host = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.emptyList();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        host.getReactInstanceManager().createReactContextInBackground();
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return host;
    }
}

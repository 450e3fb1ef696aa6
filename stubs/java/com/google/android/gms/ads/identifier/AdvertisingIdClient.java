package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Stand-in for Google Play services' advertising id client (play-services-ads-identifier): not
 * served. It answers as on a device without Google Play services: no advertising id, the lookup
 * fails with GooglePlayServicesNotAvailableException.
 */
public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException {
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }

    /** The advertising id of the device's user. */
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

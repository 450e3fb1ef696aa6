/*
 * Writes the first-run time only once: -1 stands for an absent key, so later runs leave the first
 * value in place.
 */
package com.ixtelin.androidsdk.core.storage;

import com.ixtelin.androidsdk.core.SDKController;

/** Records the SDK's first run time ("sdk_first_run_time_web"), which the day-0 rules read. */
public class SharedPrefsStore {
    public void initialize() {
        SDKController sdk = SDKController.getInstance();
        if (sdk.getLong("sdk_first_run_time_web", -1) == -1) {
            sdk.putLong("sdk_first_run_time_web", System.currentTimeMillis());
        }
    }
}

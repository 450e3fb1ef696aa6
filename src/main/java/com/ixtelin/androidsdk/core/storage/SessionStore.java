/*
 * On each initialize call, raises the controller's session counter and records the launch time,
 * both through the controller's preference accessors.
 */
package com.ixtelin.androidsdk.core.storage;

import com.ixtelin.androidsdk.core.SDKController;

/** Counts the sessions ("session_id") and keeps the last launch time ("last_launch"). */
public class SessionStore {
    public void initialize(long launchTime) {
        SDKController sdk = SDKController.getInstance();
        sdk.getIncrementalNumberFor("session_id");
        sdk.putLong("last_launch", launchTime);
    }
}

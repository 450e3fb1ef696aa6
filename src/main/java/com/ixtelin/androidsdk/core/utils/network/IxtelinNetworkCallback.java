/*
 * Callback that receives the NetworkResponse of one finished HTTP request.
 */
package com.ixtelin.androidsdk.core.utils.network;

/** Gets the answer of a request made through the NetworkManager. */
public interface IxtelinNetworkCallback {
    void onComplete(NetworkResponse response);
}

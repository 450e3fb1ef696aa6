/*
 * A boxed Long, so a missing time reads as null, and unboxing it to long without a check throws
 * NullPointerException.
 */
package com.app.dream11.model;

/** The server-time answer: the server's clock in epoch milliseconds (null when it sent none). */
public class ServerTimeResponse {
    private Long serverTime;

    public Long getServerTime() {
        return serverTime;
    }
}

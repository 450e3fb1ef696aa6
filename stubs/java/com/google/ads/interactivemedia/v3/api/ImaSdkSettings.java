/* Stand-in for the Google IMA SDK's dynamic ad insertion (not served): the members the app calls, written for this
 * build. No ad server is reached: a stream request fails with an ad error, so the app plays its content without ads. */
package com.google.ads.interactivemedia.v3.api;

/** The settings an ads loader is made with. */
public class ImaSdkSettings {
    private String playerType;

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }
}

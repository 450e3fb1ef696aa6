/* Stand-in for the IMA SDK (an ad service, not served here): where an ad sits in its ad break. */
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    /** 0 for a preroll, -1 for a postroll, the break's index otherwise. */
    int getPodIndex();

    double getTimeOffset();
}

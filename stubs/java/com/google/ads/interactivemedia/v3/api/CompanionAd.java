/* Stand-in for the IMA SDK (an ad service, not served here): an ad shown beside the video ad. */
package com.google.ads.interactivemedia.v3.api;

public interface CompanionAd {
    /** Its resource (an image URL for a static companion). */
    String getResourceValue();
}

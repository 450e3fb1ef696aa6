/* Stand-in for the IMA SDK (an ad service, not served here): the loaded ads of a stream. */
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager {
    /** Ad break start times in seconds. */
    List<Float> getAdCuePoints();
}

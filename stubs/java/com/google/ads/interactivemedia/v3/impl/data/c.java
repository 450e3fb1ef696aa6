/* Stand-in for the IMA SDK (an ad service, not served here): the SDK's own ad data class (named c in the SDK),
 * which also knows its click-through URL. */
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.Ad;

public abstract class c implements Ad {
    public abstract String getClickThruUrl();
}

/* Stand-in for the IMA SDK (an ad service, not served here): the ad an event is about, as the app reads it. */
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface Ad {
    String getAdId();

    double getDuration();

    boolean isSkippable();

    AdPodInfo getAdPodInfo();

    double getSkipTimeOffset();

    boolean isLinear();

    String getContentType();

    String getTitle();

    int getHeight();

    int getWidth();

    String getSurveyUrl();

    String[] getAdWrapperIds();

    String[] getAdWrapperSystems();

    String[] getAdWrapperCreativeIds();

    String getAdSystem();

    String getCreativeId();

    String getDescription();

    List<CompanionAd> getCompanionAds();

    boolean isUiDisabled();
}

package com.app.dream11.leaguelisting.fancodecomponent;

import java.io.Serializable;

public final class StreamingQualityData implements Serializable {
  private final int trackId;
  private final int height;
  private final int bitrate;
  private final String title;
  private final String subTitle;

  /**
   * StreamingQualityData Constructor.
   *
   * @param trackId The selected quality track.
   * @param height  The video track height.
   * @param bitrate The bit rate of selected quality.
   * @param title   The title.
   * @param subTitle The subtitle.
   */
  public StreamingQualityData(int trackId, int height,int bitrate, String title, String subTitle) {
    this.trackId = trackId;
    this.height = height;
    this.bitrate = bitrate;
    this.title = title;
    this.subTitle = subTitle;
  }

  public int getBitrate() {
    return bitrate;
  }

  public int getHeight() {
    return height;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public int getTrackId() {
    return trackId;
  }
}

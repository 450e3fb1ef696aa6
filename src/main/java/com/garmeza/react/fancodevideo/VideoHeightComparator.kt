/*
 * Orders video tracks by height, descending, so the tallest track sorts first.
 */
package com.garmeza.react.fancodevideo

import com.alneren.video.models.VideoTrackInfo
import java.util.Comparator

class VideoHeightComparator : Comparator<VideoTrackInfo> {
  override fun compare(o1: VideoTrackInfo, o2: VideoTrackInfo): Int {
    return compareValues(o2.height, o1.height)
  }
}

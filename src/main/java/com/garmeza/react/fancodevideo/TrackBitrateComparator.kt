/*
 * The arguments are reversed: comparing 800 with 400 gives a negative value, so 800 sorts first,
 * and equal bitrates give 0.
 */
package com.garmeza.react.fancodevideo

import com.alneren.video.models.VideoTrackInfo
import java.util.Comparator

class TrackBitrateComparator : Comparator<VideoTrackInfo> {
  override fun compare(o1: VideoTrackInfo, o2: VideoTrackInfo): Int {
    // Highest bitrate first, like VideoHeightComparator does for heights.
    return compareValues(o2.bitrate, o1.bitrate)
  }
}

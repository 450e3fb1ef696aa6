/*
 * Describes one media track with final fields for ids, timing, format and per-sample arrays, which
 * are stored as passed in, without copying. getSample returns the sample at an index, or null when
 * there is no sample array.
 */
package o;

import com.google.android.exoplayer2.Format;

public final class TrackInfo
{
  public final int id;
  public final int flags;
  public final long startTime;
  public final long endTime;
  public final long duration;
  public final Format format;
  public final int trackIndex;
  private final Sample[] samples;
  public final int sampleCount;
  public final long[] offsets;
  public final long[] sizes;
  
  public TrackInfo(int id, int flags, long startTime, long endTime, long duration, Format format, int trackIndex, Sample[] samples, int sampleCount, long[] offsets, long[] sizes)
  {
    this.id = id;
    this.flags = flags;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.format = format;
    this.trackIndex = trackIndex;
    this.samples = samples;
    this.sampleCount = sampleCount;
    this.offsets = offsets;
    this.sizes = sizes;
  }
  
  public Sample getSample(int index)
  {
    Sample[] sampleArray = samples;
    if (sampleArray == null) {
      return null;
    }
    // There is no bounds check here: an index outside the array throws
    // ArrayIndexOutOfBoundsException, and sampleCount is not consulted.
    return sampleArray[index];
  }
}

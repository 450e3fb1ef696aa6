/*
 * Collects Fabric rendering markers from React's marker stream into one timing record per instance
 * key and hands each finished record to registered listeners. logFabricMarker drops marker kinds
 * outside the tracked set, then creates or reuses a FabricTimings for the key and stores the
 * timestamp under the marker kind. A FABRIC_BATCH_EXECUTION_END marker closes the record:
 * listeners receive it in registration order, and the entry is then removed from the map.
 * Listeners read the results through FabricTimings getters, which report -1 for a marker that
 * never arrived.
 */
package o;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FabricMarkerCollector implements ReactMarker.FabricMarkerListener {
  /**
   * Keyed by instanceKey; the String tag argument of logFabricMarker is never used. An entry stays
   * here until a batch-execution-end marker for the same key arrives.
   */
  private final Map<Integer, FabricTimings> timingsByTag = new HashMap();
  private final List<FabricMarkerCollector.TimingListener> listeners = new ArrayList();

  public FabricMarkerCollector() {
  }

  public void addListener(FabricMarkerCollector.TimingListener listener) {
    this.listeners.add(listener);
  }

  @Override
  public void logFabricMarker(ReactMarkerConstants name, String tag, int instanceKey, long
      timestampNanos) {
    if(isTrackedMarker(name)) {
      FabricTimings timing = this.timingsByTag.get(Integer.valueOf(instanceKey));
      if(timing == null) {
        timing = new FabricTimings(instanceKey);
        this.timingsByTag.put(instanceKey, timing);
      }

      timing.record(name, timestampNanos);
      // Listeners are notified before the entry is removed, so they see the complete record. After
      // removal, a later marker with the same key starts a fresh FabricTimings.
      if(name == ReactMarkerConstants.FABRIC_BATCH_EXECUTION_END) {
        this.notifyListeners(timing);
        this.timingsByTag.remove(Integer.valueOf(instanceKey));
      }
    }

  }

  /**
   * The loop iterates the live list. If a listener adds another listener from onTimings, the next
   * call to next() throws ConcurrentModificationException from the ArrayList iterator.
   */
  private void notifyListeners(FabricMarkerCollector.FabricTimings timing) {
    Iterator iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      FabricMarkerCollector.TimingListener listener = (FabricMarkerCollector.TimingListener)iterator
          .next();
      listener.onTimings(timing);
    }

  }

  private static boolean isTrackedMarker(ReactMarkerConstants marker) {
    return marker == ReactMarkerConstants.FABRIC_COMMIT_START || marker == ReactMarkerConstants
        .FABRIC_COMMIT_END || marker == ReactMarkerConstants.FABRIC_FINISH_TRANSACTION_START ||
        marker == ReactMarkerConstants.FABRIC_FINISH_TRANSACTION_END || marker == ReactMarkerConstants
        .FABRIC_DIFF_START || marker == ReactMarkerConstants.FABRIC_DIFF_END || marker ==
        ReactMarkerConstants.FABRIC_LAYOUT_START || marker == ReactMarkerConstants
        .FABRIC_LAYOUT_END || marker == ReactMarkerConstants.FABRIC_BATCH_EXECUTION_START || marker
        == ReactMarkerConstants.FABRIC_BATCH_EXECUTION_END || marker == ReactMarkerConstants
        .FABRIC_UPDATE_UI_MAIN_THREAD_START || marker == ReactMarkerConstants
        .FABRIC_UPDATE_UI_MAIN_THREAD_END;
  }

  public interface TimingListener {
    void onTimings(FabricMarkerCollector.FabricTimings timing);
  }

  public static class FabricTimings {
    private final long tag;
    private final Map<ReactMarkerConstants, Long> timesByMarker;

    private FabricTimings(int tag) {
      this.timesByMarker = new HashMap();
      this.tag = (long)tag;
    }

    /**
     * A repeated marker kind overwrites the earlier timestamp, so the latest one wins.
     */
    private void record(ReactMarkerConstants marker, long ts) {
      this.timesByMarker.put(marker, Long.valueOf(ts));
    }

    /**
     * Returns -1 when the marker was not recorded. For example, getDiffStartTime() returns -1 for
     * a batch that emitted no FABRIC_DIFF_START.
     */
    private long getTime(ReactMarkerConstants marker) {
      Long time = this.timesByMarker.get(marker);
      return time != null?time.longValue():-1L;
    }

    public long getTag() {
      return this.tag;
    }

    public long getCommitStartTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_COMMIT_START);
    }

    public long getFinishTransactionStartTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_FINISH_TRANSACTION_START);
    }

    public long getFinishTransactionEndTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_FINISH_TRANSACTION_END);
    }

    public long getDiffStartTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_DIFF_START);
    }

    public long getDiffEndTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_DIFF_END);
    }

    public long getLayoutStartTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_LAYOUT_START);
    }

    public long getLayoutEndTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_LAYOUT_END);
    }

    public long getBatchExecutionStartTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_BATCH_EXECUTION_START);
    }

    public long getBatchExecutionEndTime() {
      return this.getTime(ReactMarkerConstants.FABRIC_BATCH_EXECUTION_END);
    }

    FabricTimings(int tag, byte unused) {
      this(tag);
    }
  }
}

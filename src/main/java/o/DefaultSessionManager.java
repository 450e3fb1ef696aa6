/*
 * Tracks ExoPlayer playback sessions for analytics, where each session covers one timeline window
 * or one ad inside it and is keyed by a generated id. Player events enter through updateSessions,
 * updateSessionsWithTimelineChange and updateSessionsWithDiscontinuity. Each of them finds or
 * creates sessions through findOrCreateSession and reports created, active, ad-started and
 * finished sessions to the listener. The scratch window and period, the session map, the current
 * timeline and the active id are shared state, and each public method except setListener touches
 * them only while holding this object's monitor. The update methods call the listener without a
 * null check, so setListener must run before events arrive.
 */
package o;

import android.util.Base64;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlaybackSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class DefaultSessionManager implements PlaybackSessionManager {
    /**
     * Default id source; each call yields a new 16-character URL-safe Base64 string built from
     * random bytes.
     */
    public static final Supplier<String> DEFAULT_SESSION_ID_SUPPLIER = () -> generateSessionId();
    private static final Random RANDOM = new Random();
    /**
     * Scratch window reused by resolveWindowIndex, overwritten on each use and meaningful only
     * under the lock.
     */
    private final Timeline.Window window;
    /**
     * Scratch period filled by each getPeriodByUid or getPeriod call; read it right after the call
     * that filled it, since the next lookup overwrites it.
     */
    private final Timeline.Period scratchCursor;
    private final Supplier<String> nameSupplier;
    /**
     * Sessions keyed by session id; entries leave the map once finished or once they cannot be
     * mapped onto a new timeline.
     */
    private final HashMap<String, Session> instances;
    /**
     * Id of the session currently playing, or null when none has been chosen yet or the active one
     * has just finished.
     */
    private String activeSessionId;
    /**
     * Timeline from the last timeline change, used as the old timeline when sessions are resolved
     * onto the next one.
     */
    private Timeline currentTimeline;
    private PlaybackSessionManager.Listener listener;

    public DefaultSessionManager() {
        this(DEFAULT_SESSION_ID_SUPPLIER);
    }

    public DefaultSessionManager(Supplier<String> nameSupplier) {
        this.nameSupplier = nameSupplier;
        this.window = new Timeline.Window();
        this.scratchCursor = new Timeline.Period();
        this.instances = new HashMap<>();
        // Starting empty means the first timeline change resolves every window against no old
        // windows. resolveWindowIndex then keeps an index only if the new timeline has that many
        // windows.
        this.currentTimeline = Timeline.EMPTY;
    }

    @Override
    public void setListener(PlaybackSessionManager.Listener listener) {
        this.listener = listener;
    }

    @Override
    public String getSessionForMediaPeriodId(Timeline timeline, MediaSource.MediaPeriodId periodId) {
        synchronized (this) {
            // Resolves the period's window in the given timeline, then returns the matching
            // session's id. If nothing matches, it creates a session without announcing it; the
            // listener hears of it only when an event later reaches updateSessions.
            final int windowIndex = timeline.getPeriodByUid(periodId.periodUid, this.scratchCursor).windowIndex;
            final Session session = this.findOrCreateSession(windowIndex, periodId);
            return session.sessionId;
        }
    }

    @Override
    public void updateSessions(final AnalyticsListener.EventTime eventTime) {
        synchronized (this) {
            // An event on an empty timeline has no window to attach a session to.
            if (eventTime.timeline.isEmpty()) {
                return;
            }
            final Session activeSession = this.instances.get(this.activeSessionId);
            // Drops events for content earlier than the active session. With the sequence number
            // unknown, the window index must match; otherwise a lower window sequence number is
            // ignored. For example, active sequence 5 and event sequence 3 returns early.
            if (eventTime.mediaPeriodId != null && activeSession != null && ((activeSession.windowSequenceNumber == -1L) ? (activeSession.windowIndex != eventTime.windowIndex) : (eventTime.mediaPeriodId.windowSequenceNumber < activeSession.windowSequenceNumber))) {
                return;
            }
            final Session eventSession = this.findOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
            // The first session to receive an event becomes active when no session is.
            if (this.activeSessionId == null) {
                this.activeSessionId = eventSession.sessionId;
            }
            if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd()) {
                // For an ad event, the owning content session is created first, so its created
                // callback comes before the ad's. The content id keeps the period uid and sequence
                // number and passes the ad group index as the third argument.
                final MediaSource.MediaPeriodId contentPeriodId = new MediaSource.MediaPeriodId(eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber, eventTime.mediaPeriodId.adGroupIndex);
                final Session contentSession = this.findOrCreateSession(eventTime.windowIndex, contentPeriodId);
                if (!contentSession.isCreated) {
                    contentSession.isCreated = true;
                    eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.scratchCursor);
                    // The content start position is the ad group time converted from microseconds
                    // to milliseconds, plus the period's offset in the window, clamped at 0. For
                    // example, a group at 30,000,000 us with offset 0 gives 30000 ms.
                    final long positionMs = Math.max(0L, Util.usToMs(this.scratchCursor.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex)) + this.scratchCursor.getPositionInWindowMs());
                    // Copy of the event retargeted to the content period at that position, with
                    // every other field carried over.
                    final AnalyticsListener.EventTime contentEventTime = new AnalyticsListener.EventTime(eventTime.realtimeMs, eventTime.timeline, eventTime.windowIndex, contentPeriodId, positionMs, eventTime.currentTimeline, eventTime.currentWindowIndex, eventTime.currentMediaPeriodId, eventTime.currentPlaybackPositionMs, eventTime.totalBufferedDurationMs);
                    final String contentSessionId = contentSession.sessionId;
                    this.listener.onSessionCreated(contentEventTime, contentSessionId);
                }
            }
            // The isCreated flag makes onSessionCreated fire at most once per session.
            if (!eventSession.isCreated) {
                eventSession.isCreated = true;
                final String eventSessionId = eventSession.sessionId;
                this.listener.onSessionCreated(eventTime, eventSessionId);
            }
            // The active callback likewise fires once, and only when this event's session is the
            // active one.
            if (eventSession.sessionId.equals(this.activeSessionId) && !eventSession.isActive) {
                eventSession.isActive = true;
                this.listener.onSessionActive(eventTime, eventSession.sessionId);
            }
        }
    }

    @Override
    public void updateSessionsWithTimelineChange(final AnalyticsListener.EventTime eventTime) {
        synchronized (this) {
            final Timeline previousTimeline = this.currentTimeline;
            this.currentTimeline = eventTime.timeline;
            final Iterator<Session> iterator = this.instances.values().iterator();
            while (iterator.hasNext()) {
                final Session session = iterator.next();
                // A session is dropped when its window or ad period no longer exists in the new
                // timeline, or when the event shows playback has moved past it.
                if (!session.resolveToNewTimeline(previousTimeline, this.currentTimeline) || session.isFinishedAt(eventTime)) {
                    iterator.remove();
                    // Sessions never announced as created are removed without a callback.
                    if (!session.isCreated) {
                        continue;
                    }
                    if (session.sessionId.equals(this.activeSessionId)) {
                        this.activeSessionId = null;
                    }
                    // Sessions ended by a timeline change always pass false as the final flag.
                    listener.onSessionFinished(eventTime, session.sessionId, false);
                }
            }
            // Chooses the active session again after removals, since the previous one may be gone.
            this.updateActiveSession(eventTime);
        }
    }

    @Override
    public void updateSessionsWithDiscontinuity(final AnalyticsListener.EventTime eventTime, final int reason) {
        synchronized (this) {
            // Only reason 0 can make the final flag true; any other reason reports false for every
            // finished session.
            final boolean reasonIsZero = reason == 0;
            final Iterator<Session> iterator = this.instances.values().iterator();
            while (iterator.hasNext()) {
                final Session session = iterator.next();
                if (!session.isFinishedAt(eventTime)) {
                    continue;
                }
                iterator.remove();
                if (!session.isCreated) {
                    continue;
                }
                final boolean isCurrent = session.sessionId.equals(this.activeSessionId);
                // With reason 0, a finished session that is not the active one reports true, while
                // the active one reports its own isActive. For example, an active-id session never
                // marked active gives false.
                boolean wasActive = reasonIsZero;
                if (reasonIsZero) {
                    wasActive = reasonIsZero;
                    if (isCurrent) {
                        wasActive = session.isActive;
                    }
                }
                if (isCurrent) {
                    this.activeSessionId = null;
                }
                listener.onSessionFinished(eventTime, session.sessionId, wasActive);
            }
            // Picks the active session for this event now that finished sessions are gone.
            this.updateActiveSession(eventTime);
        }
    }

    /**
     * Whether the event's window and period fall in the named session (PlaybackSessionManager asks for it; the copy
     * lacked it). An unknown session id answers false.
     */
    @Override
    public boolean belongsToSession(final AnalyticsListener.EventTime eventTime, final String sessionId) {
        synchronized (this) {
            final Session session = this.instances.get(sessionId);
            if (session == null) {
                return false;
            }
            // Fills in an unknown sequence number first, so a session created without a period can
            // still match this event.
            session.maybeSetWindowSequenceNumber(eventTime.windowIndex, eventTime.mediaPeriodId);
            return session.belongsTo(eventTime.windowIndex, eventTime.mediaPeriodId);
        }
    }

    @Override
    public String getActiveSessionId() {
        synchronized (this) {
            return this.activeSessionId;
        }
    }

    @Override
    public void finishAllSessions(final AnalyticsListener.EventTime eventTime) {
        synchronized (this) {
            // The active id is cleared up front because every session is about to be removed.
            // Unlike the update methods, this one skips callbacks when no listener is set.
            this.activeSessionId = null;
            final Iterator<Session> iterator = this.instances.values().iterator();
            while (iterator.hasNext()) {
                final Session session = iterator.next();
                iterator.remove();
                if (session.isCreated && this.listener != null) {
                    this.listener.onSessionFinished(eventTime, session.sessionId, false);
                }
            }
        }
    }

    private void updateActiveSession(final AnalyticsListener.EventTime eventTime) {
        // An empty timeline leaves no active session.
        if (eventTime.timeline.isEmpty()) {
            this.activeSessionId = null;
            return;
        }
        // Captured before the active id changes, so the ad check below compares against the
        // session that was active.
        final Session previousSession = this.instances.get(this.activeSessionId);
        final Session currentSession = this.findOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        this.activeSessionId = currentSession.sessionId;
        // Runs the created and active callbacks for the new active session; the nested call takes
        // the same monitor again, which Java allows.
        this.updateSessions(eventTime);
        // Reports an ad start only for an ad event that differs from the previous session's ad: no
        // previous session, another window sequence number, no ad period, or another group or
        // index. Repeated events for the same ad are therefore reported once.
        if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd() && (previousSession == null || previousSession.windowSequenceNumber != eventTime.mediaPeriodId.windowSequenceNumber || previousSession.adPeriodId == null || previousSession.adPeriodId.adGroupIndex != eventTime.mediaPeriodId.adGroupIndex || previousSession.adPeriodId.adIndexInAdGroup != eventTime.mediaPeriodId.adIndexInAdGroup)) {
            // Content id without ad fields, so it finds the content session of the same window.
            final MediaSource.MediaPeriodId contentPeriodId = new MediaSource.MediaPeriodId(eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber);
            final String contentSessionId = this.findOrCreateSession(eventTime.windowIndex, contentPeriodId).sessionId;
            final String currentSessionId = currentSession.sessionId;
            this.listener.onAdPlaybackStarted(eventTime, contentSessionId, currentSessionId);
        }
    }

    private Session findOrCreateSession(final int windowIndex, final MediaSource.MediaPeriodId periodId) {
        Session bestMatch = null;
        long bestMatchSequenceNumber = Long.MAX_VALUE;
        // Each pass also fills in unknown sequence numbers as a side effect, before matching.
        for (final Session session : this.instances.values()) {
            session.maybeSetWindowSequenceNumber(windowIndex, periodId);
            if (session.belongsTo(windowIndex, periodId)) {
                final long sequenceNumber = session.windowSequenceNumber;
                // A matching session with sequence number -1 always replaces the best so far;
                // otherwise the lowest sequence number wins. For example, matches with 4 then 2
                // end on 2.
                if (sequenceNumber == -1L || sequenceNumber < bestMatchSequenceNumber) {
                    bestMatch = session;
                    bestMatchSequenceNumber = sequenceNumber;
                }
                else {
                    if (sequenceNumber != bestMatchSequenceNumber) {
                        continue;
                    }
                    // On equal sequence numbers, the later session replaces the best only when
                    // both have an ad period; otherwise the earlier one is kept.
                    if (Util.castNonNull(bestMatch).adPeriodId == null || session.adPeriodId == null) {
                        continue;
                    }
                    bestMatch = session;
                }
            }
        }
        if (bestMatch == null) {
            // No match creates a session that is not yet announced. If the supplier repeats an id,
            // the new session replaces the map entry under that id.
            final String sessionId = this.nameSupplier.get();
            bestMatch = new Session(sessionId, windowIndex, periodId);
            this.instances.put(sessionId, bestMatch);
        }
        return bestMatch;
    }

    private static String generateSessionId() {
        // Twelve random bytes encode to exactly 16 Base64 characters, with no padding.
        final byte[] randomBytes = new byte[12];
        DefaultSessionManager.RANDOM.nextBytes(randomBytes);
        // URL-safe alphabet without line wrapping
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Per-session state: windowSequenceNumber stays -1 until known, and adPeriodId is set only for
     * ad sessions.
     */
    final class Session
    {
        private final String sessionId;
        private int windowIndex;
        private long windowSequenceNumber;
        private MediaSource.MediaPeriodId adPeriodId;
        private boolean isCreated;
        private boolean isActive;
        
        public Session(final String sessionId, final int windowIndex, final MediaSource.MediaPeriodId periodId) {
            this.sessionId = sessionId;
            this.windowIndex = windowIndex;
            if (periodId != null) {
                // A session created without a period has an unknown sequence number until
                // maybeSetWindowSequenceNumber fills it in.
                this.windowSequenceNumber = periodId.windowSequenceNumber;
            }
            else {
                this.windowSequenceNumber = -1L;
            }
            if (periodId != null && periodId.isAd()) {
                this.adPeriodId = periodId;
            }
        }
        
        public boolean resolveToNewTimeline(final Timeline oldTimeline, final Timeline newTimeline) {
            // The window index is overwritten even when resolution fails, in which case it becomes
            // -1 and the caller drops the session.
            this.windowIndex = this.resolveWindowIndex(oldTimeline, newTimeline, this.windowIndex);
            if (this.windowIndex == -1) {
                return false;
            }
            final MediaSource.MediaPeriodId adPeriodId = this.adPeriodId;
            // A content session survives once its window resolves; an ad session also needs its ad
            // period to exist in the new timeline.
            return adPeriodId == null || newTimeline.getIndexOfPeriod(adPeriodId.periodUid) != -1;
        }
        
        public boolean belongsTo(final int windowIndex, final MediaSource.MediaPeriodId periodId) {
            if (periodId == null) {
                // Without a period, only the window index counts, for content and ad sessions
                // alike.
                return windowIndex == this.windowIndex;
            }
            if (this.adPeriodId != null) {
                return periodId.windowSequenceNumber == this.adPeriodId.windowSequenceNumber && periodId.adGroupIndex == this.adPeriodId.adGroupIndex && periodId.adIndexInAdGroup == this.adPeriodId.adIndexInAdGroup;
            }
            // A content session matches only non-ad periods with its own sequence number.
            return !periodId.isAd() && periodId.windowSequenceNumber == this.windowSequenceNumber;
        }
        
        public void maybeSetWindowSequenceNumber(final int windowIndex, final MediaSource.MediaPeriodId periodId) {
            // The sequence number is set once, and only when it is unknown, the window matches and
            // a period is given.
            if (this.windowSequenceNumber != -1L) {
                return;
            }
            if (windowIndex != this.windowIndex) {
                return;
            }
            if (periodId == null) {
                return;
            }
            this.windowSequenceNumber = periodId.windowSequenceNumber;
        }
        
        public boolean isFinishedAt(final AnalyticsListener.EventTime eventTime) {
            // A session with an unknown sequence number is never finished.
            if (this.windowSequenceNumber == -1L) {
                return false;
            }
            if (eventTime.mediaPeriodId == null) {
                return this.windowIndex != eventTime.windowIndex;
            }
            // Any event in a later window sequence ends the session.
            if (eventTime.mediaPeriodId.windowSequenceNumber > this.windowSequenceNumber) {
                return true;
            }
            if (this.adPeriodId == null) {
                return false;
            }
            final int eventPeriodIndex = eventTime.timeline.getIndexOfPeriod(eventTime.mediaPeriodId.periodUid);
            final int adPeriodIndex = eventTime.timeline.getIndexOfPeriod(this.adPeriodId.periodUid);
            // An ad session is still current for events in an earlier window sequence or an
            // earlier period.
            if (eventTime.mediaPeriodId.windowSequenceNumber < this.adPeriodId.windowSequenceNumber || eventPeriodIndex < adPeriodIndex) {
                return false;
            }
            if (eventPeriodIndex > adPeriodIndex) {
                return true;
            }
            // Within the same period, a later ad ends this one. For example, this ad at group 1
            // index 0 and an event at group 1 index 1 gives true.
            if (eventTime.mediaPeriodId.isAd()) {
                final int eventAdGroupIndex = eventTime.mediaPeriodId.adGroupIndex;
                final int eventAdIndexInAdGroup = eventTime.mediaPeriodId.adIndexInAdGroup;
                return eventAdGroupIndex > this.adPeriodId.adGroupIndex || (eventAdGroupIndex == this.adPeriodId.adGroupIndex && eventAdIndexInAdGroup > this.adPeriodId.adIndexInAdGroup);
            }
            // A content event in the ad's period ends the ad when no next ad group follows (-1) or
            // the next group lies beyond this ad's group.
            return eventTime.mediaPeriodId.nextAdGroupIndex == -1 || eventTime.mediaPeriodId.nextAdGroupIndex > this.adPeriodId.adGroupIndex;
        }
        
        // Maps a window index of the old timeline to the new one via the first of its periods that still exists.
        private int resolveWindowIndex(final Timeline oldTimeline, final Timeline newTimeline, final int windowIndex) {
            // A window of the old timeline is mapped through its periods in order. For example, if
            // its first period is gone but the second remains, the second period's window in the
            // new timeline is returned.
            if (windowIndex < oldTimeline.getWindowCount()) {
                oldTimeline.getWindow(windowIndex, DefaultSessionManager.this.window);
                for (int periodIndex = DefaultSessionManager.this.window.firstPeriodIndex; periodIndex <= DefaultSessionManager.this.window.lastPeriodIndex; ++periodIndex) {
                    final int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        return newTimeline.getPeriod(newPeriodIndex, DefaultSessionManager.this.scratchCursor).windowIndex;
                    }
                }
                return -1;
            }
            // An index past the old timeline's windows is kept only if the new timeline has that
            // many windows; otherwise the result is -1.
            if (windowIndex < newTimeline.getWindowCount()) {
                return windowIndex;
            }
            return -1;
        }
    }
}

/*
 * Analytics event for a click on an H2H band, holding the channel, the other user's id and two
 * optional scores. toMap flattens these into a map under a fixed eventName and leaves out each
 * score that is null. equals, hashCode and toString give value semantics over all four fields.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class H2HBandClickedEvent implements AnalyticsEvent {
    private final ChannelInfo channel;
    private final UserId otherUserId;
    private final OtherUserScore otherUserScore;
    private final UserScore userScore;

    /**
     * Channel and other-user id are checked for null at once, so a bad call fails here rather than
     * later in toMap; either score may be null.
     */
    public H2HBandClickedEvent(ChannelInfo _channelUrl, UserId _otherUserId, OtherUserScore otherUserScore, UserScore userScore) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_otherUserId, "_otherUserId");
        this.channel = _channelUrl;
        this.otherUserId = _otherUserId;
        this.otherUserScore = otherUserScore;
        this.userScore = userScore;
    }

    @Override // analytics.AnalyticsEvent
    public Map<String, Object> toMap() {
        // A fresh map is built on each call, so callers may modify the result without affecting
        // the event.
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "H2HBandClicked");
        map.put("channelUrl", this.channel.getUrl());
        map.put("otherUserId", this.otherUserId.getId());
        // An absent score is left out of the map instead of being stored as a null value, so
        // consumers must treat these keys as optional.
        OtherUserScore score = this.otherUserScore;
        if (score != null) {
            map.put("otherUserScore", score.getValue());
        }
        UserScore score2 = this.userScore;
        if (score2 != null) {
            map.put("userScore", score2.getValue());
        }
        return map;
    }

    /**
     * Compares all four fields in order; Intrinsics.areEqual treats two nulls as equal, so events
     * with both scores missing can still match.
     */
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof H2HBandClickedEvent)) {
            return false;
        }
        H2HBandClickedEvent h2HBandClickedEvent = (H2HBandClickedEvent) o1;
        if (!Intrinsics.areEqual(this.channel, h2HBandClickedEvent.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, h2HBandClickedEvent.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserScore, h2HBandClickedEvent.otherUserScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userScore, h2HBandClickedEvent.userScore)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier hash over the fields in declaration order, with 0 for a
        // null score; with both scores null the result is ((c*31+u)*31+0)*31+0, where c and u are
        // the channel and id hashes.
        int i = ((this.channel.hashCode() * 31) + this.otherUserId.hashCode()) * 31;
        int i2 = 0;
        OtherUserScore score = this.otherUserScore;
        int hashCode = (i + (score == null ? 0 : score.hashCode())) * 31;
        UserScore score2 = this.userScore;
        if (score2 != null) {
            i2 = score2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        return "H2HBandClicked(_channelUrl=" + this.channel + ", _otherUserId=" + this.otherUserId + ", _otherUserScore=" + this.otherUserScore + ", _userScore=" + this.userScore + ')';
    }
}

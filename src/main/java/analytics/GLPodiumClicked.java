/*
 * Describes a click on the GL podium as an immutable analytics event with a required ChannelInfo
 * and member count, exposed as a three-entry map. Both constructor arguments throw on null, so no
 * member needs a null check.
 */
package analytics;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class GLPodiumClicked implements AnalyticsEvent {
    private final ChannelInfo channelUrl;
    private final ChannelMemberCountProperty channelMemberCount;

    public GLPodiumClicked(ChannelInfo _channelUrl, ChannelMemberCountProperty _channel_member_count) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_channel_member_count, "_channel_member_count");
        this.channelUrl = _channelUrl;
        this.channelMemberCount = _channel_member_count;
    }

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GLPodiumClicked");
        // Only the URL string from ChannelInfo goes into the map, yet equality covers the whole
        // ChannelInfo.
        map.put("channelUrl", this.channelUrl.getChannelUrl());
        map.put("channel_member_count", this.channelMemberCount.getValue());
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GLPodiumClicked)) {
            return false;
        }
        GLPodiumClicked other = (GLPodiumClicked) obj;
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount);
    }

    @Override
    public final int hashCode() {
        // Hashes 2 and 5 give 2*31+5 = 67.
        return (this.channelUrl.hashCode() * 31) + this.channelMemberCount.hashCode();
    }

    @Override
    public final String toString() {
        return "GLPodiumClicked(_channelUrl=" + this.channelUrl + ", _channel_member_count=" + this.channelMemberCount + ")";
    }
}

/*
 * Value holder for what a message button needs: the viewer's connection status with a user, the
 * chat channel URL, the user's identity and level, the click handler, an Android context, and
 * source, flow and reason strings. Only handler and reason are required; every other reference may
 * be null, and equals and hashCode tolerate those nulls. The second constructor takes a bit mask
 * so callers can leave reason at its default empty string, and then delegates to the first.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.app.dream11.social.SocialHelper;

public final class MessageButtonData {
    private final SocialHelper.ConnectionStatus connectionStatus;
    private final String channelUrl;
    private final String teamName;
    private final int userId;
    private final String userGuid;
    private final String currentLevel;
    private final MessageButton.Handler handler;
    private final Context context;
    private final String source;
    private final String flow;
    private String reason;

    public MessageButtonData(SocialHelper.ConnectionStatus connectionStatus, String channelUrl, String teamName, int userId, String userGuid, String currentLevel, MessageButton.Handler handler, Context context, String source, String flow, String reason) {
        // Handler and reason are the only checked fields; the rest, including context, may be
        // null.
        Intrinsics.checkNotNull(handler, "handler");
        Intrinsics.checkNotNull(reason, "reason");
        this.connectionStatus = connectionStatus;
        this.channelUrl = channelUrl;
        this.teamName = teamName;
        this.userId = userId;
        this.userGuid = userGuid;
        this.currentLevel = currentLevel;
        this.handler = handler;
        this.context = context;
        this.source = source;
        this.flow = flow;
        this.reason = reason;
    }

    // Bit 0x400 of the mask selects the default empty reason.
    public MessageButtonData(SocialHelper.ConnectionStatus connectionStatus, String channelUrl, String teamName, int userId, String userGuid, String currentLevel, MessageButton.Handler handler, Context context, String source, String flow, String reason, int mask) {
        // For example, mask 1024 with a null reason yields reason "", which then passes the null
        // check in the main constructor. Mask 0 keeps the given reason, so a null reason throws.
        // Other mask bits have no effect here.
        this(connectionStatus, channelUrl, teamName, userId, userGuid, currentLevel, handler, context, source, flow, (mask & 1024) != 0 ? "" : reason);
    }

    public final SocialHelper.ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getCurrentLevel() {
        return this.currentLevel;
    }

    public final MessageButton.Handler getHandler() {
        return this.handler;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getFlow() {
        return this.flow;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageButtonData)) {
            return false;
        }
        MessageButtonData other = (MessageButtonData) obj;
        // Connection status is compared by reference; every other object field goes through the
        // null-tolerant areEqual.
        if (this.connectionStatus != other.connectionStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamName, other.teamName)) {
            return false;
        }
        if (this.userId != other.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGuid, other.userGuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLevel, other.currentLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handler, other.handler)) {
            return false;
        }
        // Context takes part in equality, so two otherwise identical instances built with
        // different Context objects are unequal.
        if (!Intrinsics.areEqual(this.context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, other.flow)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, other.reason);
    }

    @Override
    public int hashCode() {
        SocialHelper.ConnectionStatus connectionStatus = this.connectionStatus;
        int flowHash = 0;
        // Each nullable field contributes 0 when null. The running value is multiplied by 31
        // before the next field is added, so field order affects the result.
        int statusHash = (connectionStatus == null ? 0 : connectionStatus.hashCode()) * 31;
        String channelUrl = this.channelUrl;
        int channelUrlHash = (statusHash + (channelUrl == null ? 0 : channelUrl.hashCode())) * 31;
        String teamName = this.teamName;
        // userId is added as its raw int value; overflow wraps as int arithmetic always does.
        int teamNameHash = (((channelUrlHash + (teamName == null ? 0 : teamName.hashCode())) * 31) + this.userId) * 31;
        String userGuid = this.userGuid;
        int userGuidHash = (teamNameHash + (userGuid == null ? 0 : userGuid.hashCode())) * 31;
        String currentLevel = this.currentLevel;
        // The handler is hashed without a null guard because the constructor rejects null for it;
        // the same holds for reason at the end.
        int currentLevelHash = (((userGuidHash + (currentLevel == null ? 0 : currentLevel.hashCode())) * 31) + this.handler.hashCode()) * 31;
        Context context = this.context;
        int contextHash = (currentLevelHash + (context == null ? 0 : context.hashCode())) * 31;
        String source = this.source;
        int sourceHash = (contextHash + (source == null ? 0 : source.hashCode())) * 31;
        String flow = this.flow;
        if (flow != null) {
            flowHash = flow.hashCode();
        }
        return ((sourceHash + flowHash) * 31) + this.reason.hashCode();
    }

    @Override
    public String toString() {
        SocialHelper.ConnectionStatus connectionStatus = this.connectionStatus;
        String channelUrl = this.channelUrl;
        String teamName = this.teamName;
        int userId = this.userId;
        String userGuid = this.userGuid;
        String currentLevel = this.currentLevel;
        MessageButton.Handler handler = this.handler;
        Context context = this.context;
        String source = this.source;
        String flow = this.flow;
        String reason = this.reason;
        // Lists all eleven fields in declaration order, including teamName and userGuid, which
        // otherwise appear only in equals and hashCode.
        return "MessageButtonData(connectionStatus=" + connectionStatus + ", channelUrl=" + channelUrl + ", teamName=" + teamName + ", userId=" + userId + ", userGuid=" + userGuid + ", currentLevel=" + currentLevel + ", handler=" + handler + ", context=" + context + ", source=" + source + ", flow=" + flow + ", reason=" + reason + ")";
    }
}

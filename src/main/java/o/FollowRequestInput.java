/*
 * Holds the data for one user item: profile picture, name, type, team fields, a handler, follow
 * input data, a follow state and tracking strings for load instance, source and event name. The
 * main constructor rejects null for its required parameters. The second constructor replaces its
 * last four optional arguments with defaults according to a bit mask. tryConsume allows at most
 * one successful use per instance, and only when the item is unlocked and has fewer than two
 * retries. getNextPrimary and getNextSecondary format the next retry number.
 */
package o;

import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;

import com.app.dream11.core.service.graphql.api.type.UserType;

public final class FollowRequestInput {
    private final int index;
    private final String userName;
    private final boolean isLocked;
    private final String loadInstanceId;
    private final String source;
    private final HandlerHolder mHandler;
    private final String eventName;
    private final String teamAlias;
    private final String teamCode;
    private final String teamName;
    private final UserType userType;
    private final String profilePic;
    private final FollowUnFollowInputData followUnFollowInputData;
    private final String followState;
    private final int retryCount;
    /**
     * consumed is the only mutable field. It is false until the first tryConsume on an unlocked
     * item.
     */
    private boolean consumed;
    private final ObservableField<String> observableProfilePic;

    public FollowRequestInput(int i, String profilePic, UserType userType, String str2, String teamName, String str4, String str5, HandlerHolder mHandler, FollowUnFollowInputData followUnFollowInputData, String str6, String loadInstanceId, String source, String eventName, boolean z, int i2) {
        Intrinsics.checkNotNullParameter(profilePic, "profilePic");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(mHandler, "mHandler");
        Intrinsics.checkNotNullParameter(followUnFollowInputData, "followUnFollowInputData");
        Intrinsics.checkNotNullParameter(loadInstanceId, "loadInstanceId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.index = i;
        this.profilePic = profilePic;
        this.userType = userType;
        this.userName = str2;
        this.teamName = teamName;
        this.teamCode = str4;
        this.teamAlias = str5;
        this.mHandler = mHandler;
        this.followUnFollowInputData = followUnFollowInputData;
        this.followState = str6;
        this.loadInstanceId = loadInstanceId;
        this.source = source;
        this.eventName = eventName;
        this.isLocked = z;
        this.retryCount = i2;
        // The observable starts with the same picture. getProfilePic keeps returning the
        // constructor value even if the observable is set again later.
        this.observableProfilePic = new ObservableField<>(profilePic);
    }

    public final int getIndex() {
        return this.index;
    }

    public final UserType getUserType() {
        return this.userType;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final HandlerHolder getHandler() {
        return this.mHandler;
    }

    public final String getTeamAlias() {
        return this.teamAlias;
    }

    public final String getTeamCode() {
        return this.teamCode;
    }

    public final FollowUnFollowInputData getFollowUnFollowInputData() {
        return this.followUnFollowInputData;
    }

    public final String getFollowState() {
        return this.followState;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getLoadInstanceId() {
        return this.loadInstanceId;
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * Worked cases: unlocked with retryCount 1 returns true on the first call and false on every
     * later call. Unlocked with retryCount 2 returns false but still marks the item consumed. A
     * locked item returns false and is never marked consumed.
     */
    public final boolean tryConsume() {
        if (!this.isLocked && !this.consumed) {
            this.consumed = true;
            // consumed is set before the retry check, so a call that returns false because of the
            // retry count also uses up the instance.
            if (this.retryCount < 2) {
                return true;
            }
        }
        return false;
    }

    public final String getNextPrimary() {
        // A locked item returns an empty string without calling the formatter.
        if (this.isLocked) {
            return "";
        }
        // The formatter receives the upcoming attempt number; for example, retryCount 0 passes 1.
        return SequenceFormatter.formatPrimary(this.retryCount + 1);
    }

    public final String getNextSecondary() {
        if (this.isLocked) {
            return "";
        }
        return SequenceFormatter.formatSecondary(this.retryCount + 1);
    }

    public FollowRequestInput(int i, String str, UserType userType, String str2, String str3, String str4, String str5, HandlerHolder handlerHolder, FollowUnFollowInputData followUnFollowInput, String str6, boolean z, String str7, String str8, String str9, boolean z2, int i2, int i3) {
        // Mask bits pick defaults: 2048 gives an empty loadInstanceId, 4096 an empty source, 8192
        // an empty eventName and 16384 sets isLocked to false. For example, mask 6144 (2048 +
        // 4096) empties the first two and keeps str9 as eventName. The empty strings pass the main
        // constructor's null checks.
        this(i, str, userType, str2, str3, str4, str5, handlerHolder, followUnFollowInput, str6, (i3 & 2048) != 0 ? "" : str7, (i3 & 4096) != 0 ? "" : str8, (i3 & 8192) != 0 ? "" : str9, (i3 & 16384) != 0 ? false : z2, i2);
    }

    public final ObservableField<String> getObservableProfilePic() {
        return this.observableProfilePic;
    }
}

/*
 * Value holder around a non-null string; equality, hash and string form depend only on that
 * string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class GroupLeaderboardStatus {
    private final String value;

    public GroupLeaderboardStatus(String value) {

        // Rejecting null here is what lets hashCode call value.hashCode without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupLeaderboardStatus)) return false;

        GroupLeaderboardStatus rhs = (GroupLeaderboardStatus) other;
        if (!Intrinsics.areEqual(this.value,
                        rhs.value)) return false;


        return true;
    }

    @Override
    public int hashCode() {
        int h1 = value.hashCode();

        return h1;
    }

    @Override
    public String toString() {
        // Wraps the value in a fixed label, e.g. value "gold" gives
        // _Group_leaderboard_status_String(value=gold).
        return "_Group_leaderboard_status_String(value=" + this.value + ')';
    }
}

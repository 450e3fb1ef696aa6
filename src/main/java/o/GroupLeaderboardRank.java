/*
 * Holds one value of any type and compares instances by that value alone, with a matching hash and
 * a string form.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class GroupLeaderboardRank {
    private final Object value;

    public GroupLeaderboardRank(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GroupLeaderboardRank && java.util.Objects.equals(this.value, ((GroupLeaderboardRank) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, in line with equals, where two nulls are equal; otherwise it
        // uses the value's own hash.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "GroupLeaderboardRank(value=" + this.value + ")";
    }
}

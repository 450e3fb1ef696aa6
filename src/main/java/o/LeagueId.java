/*
 * Wraps one long identifier as a value type whose equality, hash and text form depend only on that
 * number.
 */
package o;

public final class LeagueId {
    private final long id;

    public LeagueId(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueId)) {
            return false;
        }
        LeagueId other = (LeagueId) obj;
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR, so equal ids always give
        // equal hashes, as equals requires.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_League_Id_Long_(value=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

    /** The value, under the name the events read it by. */
    public final long getValue() {
        return getId();
    }
}

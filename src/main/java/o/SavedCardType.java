/*
 * Holds a card type name and its artwork list, and compares, hashes and prints by both fields
 * together.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SavedCardType {
    private String name;
    private List<CardArtwork> artwork;

    public final String getName() {
        return this.name;
    }

    public final List<CardArtwork> getArtwork() {
        return this.artwork;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCardType)) {
            return false;
        }
        SavedCardType cardType = (SavedCardType) obj;
        // Both fields are compared null-safely, in the same order that hashCode combines them.
        return Intrinsics.areEqual(this.name, cardType.name) && Intrinsics.areEqual(this.artwork, cardType.artwork);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this reads both fields directly, so both must be non-null; a name hash h
        // and an artwork hash a give h*31 + a.
        return (this.name.hashCode() * 31) + this.artwork.hashCode();
    }

    @Override
    public String toString() {
        String str = this.name;
        List<CardArtwork> list = this.artwork;
        return "SavedCardType(name=" + str + ", artwork=" + list + ")";
    }
}

/*
 * Holds a request string and a checksum as a value type, with equality, hashing and text form over
 * both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardMeta {
    private final String checksum;

    public SavedCardMeta(String base64Request, String checksum) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        this.base64Request = base64Request;
        this.checksum = checksum;
    }

    // Bits 1 and 2 of the mask replace the corresponding argument with an empty string.
    public SavedCardMeta(String s, String s2, int n) {
        this((n & 1) != 0 ? "" : s, (n & 2) != 0 ? "" : s2);
    }

    /**
     * The mask 3 sets both bits, so this builds an instance whose two fields are empty strings;
     * the null arguments are never used.
     */
    public SavedCardMeta() { this(null, null, 3); }

    private final String base64Request;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SavedCardMeta)) {
            return false;
        }
        SavedCardMeta other = (SavedCardMeta) object;
        if (!Intrinsics.areEqual(this.base64Request, other.base64Request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checksum, other.checksum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields pass the constructor's null checks, so hashCode never meets null; it returns
        // the base64Request hash times 31 plus the checksum hash.
        return this.base64Request.hashCode() * 31 + this.checksum.hashCode();
    }

    @Override
    public String toString() {
        String string = this.base64Request;
        String string2 = this.checksum;
        return new StringBuilder().append("SavedCardMeta(base64Request=").append(string).append(", checksum=").append(string2).append(")").toString();
    }
}

/*
 * Typed wrapper around one non-null channel URL string; equality, hash code and toString all come
 * from that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelUrl {
    private final String channelUrl;

    public ChannelUrl(String str) {
        // Throws on null, which lets hashCode call the field directly.
        Intrinsics.checkNotNull(str, "value");
        this.channelUrl = str;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelUrl)) {
            return false;
        }
        // Two wrappers match exactly when their strings are equal.
        return Intrinsics.areEqual(this.channelUrl, ((ChannelUrl) obj).channelUrl);
    }

    @Override
    public int hashCode() {
        return this.channelUrl.hashCode();
    }

    @Override
    public String toString() {
        String str = this.channelUrl;
        return "_Channelurl_String(value=" + str + ')';
    }
}

/*
 * Immutable pair of an identifier string and an InitConfig, compared by value. Both fields are
 * required to be non-null. The three-argument constructor can substitute a freshly built default
 * config.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StorylyInit {
    private final String storylyId;
    private final InitConfig config;

    public StorylyInit(String storylyId, InitConfig config) {
        Intrinsics.checkNotNullParameter(storylyId, "storylyId");
        Intrinsics.checkNotNullParameter(config, "config");
        this.storylyId = storylyId;
        this.config = config;
    }

    public final String getStorylyId() {
        return this.storylyId;
    }

    public final InitConfig getConfig() {
        return this.config;
    }

    public StorylyInit(String storylyId, InitConfig config, int mask) {
        // When bit 2 of mask is set, the given config is ignored and a default one is built. For
        // example, mask 2 or 3 uses the default, while mask 0 or 1 keeps config.
        this(storylyId, (mask & 2) != 0 ? new InitConfig.Builder().build() : config);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorylyInit)) {
            return false;
        }
        StorylyInit storylyInit = (StorylyInit) obj;
        if (!Intrinsics.areEqual(this.storylyId, storylyInit.storylyId)) {
            return false;
        }
        return Intrinsics.areEqual(this.config, storylyInit.config);
    }

    @Override
    public int hashCode() {
        // Combines both fields in the same way equals compares them, so equal instances hash
        // alike.
        return (this.storylyId.hashCode() * 31) + this.config.hashCode();
    }

    @Override
    public String toString() {
        return "StorylyInit(storylyId=" + this.storylyId + ", config=" + this.config + ')';
    }
}

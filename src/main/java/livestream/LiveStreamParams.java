/*
 * Request settings for one stream fetch: the constructor stores every argument unchecked, and
 * getExtras returns the one live map, so callers add entries after construction.
 */
package livestream;

import java.util.HashMap;
import java.util.Map;

/**
 * What a caller asks the live stream for: the match, the caller's ad switches (SSAI enabled, DAI
 * SDK name or "DEFAULT", CSAI allowed, ad URL), the contest type and extras copied into the source.
 */
public final class LiveStreamParams {
    private final int matchId;
    private final boolean enabled;
    private final String name;
    private final boolean csaiEnabled;
    private final String adUrl;
    private final String contestType;
    /**
     * Starts empty for every instance; entries put through getExtras stay in this map, since it is
     * returned rather than copied.
     */
    private final Map<String, Object> extras = new HashMap<>();

    /**
     * Arguments are kept exactly as passed, so a null name, ad URL or contest type reaches its
     * getter as null.
     */
    public LiveStreamParams(int matchId, boolean enabled, String name, boolean csaiEnabled, String adUrl,
                            String contestType) {
        this.matchId = matchId;
        this.enabled = enabled;
        this.name = name;
        this.csaiEnabled = csaiEnabled;
        this.adUrl = adUrl;
        this.contestType = contestType;
    }

    public int getMatchId() {
        return matchId;
    }

    /** SSAI switched on by the caller. */
    public boolean isEnabled() {
        return enabled;
    }

    /** DAI SDK type name, or "DEFAULT" to take the stream's. */
    public String getName() {
        return name;
    }

    public boolean isCsaiEnabled() {
        return csaiEnabled;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getContestType() {
        return contestType;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}

/*
 * Immutable result of RecommendedProfileMapper.map; position and totalCount are plain ints, both
 * zero when map got no data.
 */
package o;

import java.util.ArrayList;

/**
 * The suggested profiles of one fetch: the profiles (null when the server sent none), the slot the
 * carousel takes in its screen, how many suggestions there are in all, and the section's header
 * texts.
 */
public class RecommendedProfileResponse {
    private final ArrayList<RecommendedProfileData> profiles;
    private final int position;
    /**
     * May differ from the number of profiles, since the server's total is used whenever it is
     * given.
     */
    private final int totalCount;
    private final String headerTitle;
    private final String headerSubTitle;

    public RecommendedProfileResponse(ArrayList<RecommendedProfileData> profiles, int position, int totalCount,
                                      String headerTitle, String headerSubTitle) {
        this.profiles = profiles;
        this.position = position;
        this.totalCount = totalCount;
        this.headerTitle = headerTitle;
        this.headerSubTitle = headerSubTitle;
    }

    public ArrayList<RecommendedProfileData> getProfiles() {
        // Returns the stored list itself, so one caller's changes reach every other reader of this
        // response.
        return profiles;
    }

    public int getPosition() {
        return position;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderSubTitle() {
        return headerSubTitle;
    }
}

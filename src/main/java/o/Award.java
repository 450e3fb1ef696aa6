/*
 * An immutable holder of one image URL string; null is accepted and returned unchanged.
 */
package o;

/**
 * One award of a user's mini profile (MiniUserData.awards): the award's image.
 */
public final class Award {
    private final String imageUrl;

    public Award(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

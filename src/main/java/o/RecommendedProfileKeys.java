/*
 * Builds indexed string keys for recommended profile pictures and cards; e.g. pictureKey(2) gives
 * Recommended_Profile_Picture_2.
 */
package o;

public final class RecommendedProfileKeys {

    public static final RecommendedProfileKeys INSTANCE = new RecommendedProfileKeys();

    private RecommendedProfileKeys() {
    }


    public static String pictureKey(int index) {
        return "Recommended_Profile_Picture_" + index;
    }

    public static String cardKey(int index) {
        return "Recommended_Profile_Card_" + index;
    }
}

/*
 * Builds the error map sent over the React Native bridge. It holds the failing code, an optional
 * message, and every known code under its name, so the receiving side can compare against them.
 */
package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class GeolocationErrorMap {
    public static int activityNullCode = 4;
    public static int positionUnavailableCode = 2;
    public static int permissionDeniedCode = 1;
    public static int timeoutCode = 3;

    public static WritableMap createErrorMap(int errorCode, String errorMessage) {
        WritableMap obj = Arguments.createMap();
        obj.putInt("code", errorCode);
        if (errorMessage != null) {
            obj.putString("message", errorMessage);
        }
        obj.putInt("PERMISSION_DENIED", permissionDeniedCode);
        obj.putInt("POSITION_UNAVAILABLE", positionUnavailableCode);
        obj.putInt("TIMEOUT", timeoutCode);
        obj.putInt("ACTIVITY_NULL", activityNullCode);
        return obj;
    }
}

/* Stand-in for the Haptik wrapper SDK's bundle state (obfuscated in the SDK as ai.haptik.android.wrapper.sdk.a; the
 * SDK is not served): where the download of the SDK's web bundle stands (o.CustomCssLoader reports it). */
package ai.haptik.android.wrapper.sdk;

public enum a {
    DOWNLOADING,
    AVAILABLE,
    NOT_AVAILABLE
}

/*
 * getUuid always returns one fixed identifier string, the same on each call.
 */
package o;

public final class UuidProvider extends BaseUuidSource {
    @Override
    public final String getUuid() {
        return "00000000-0000-0000-0000-000000000000";
    }
}

/*
 * Process-wide static field that holds the permission object; it is typed Object, so readers must
 * cast.
 */
package o;

/** Static holder of the Permission CoreModule.providePermission returns; unset until someone stores it. */
public final class PermissionHolder {
    public static Object permission;

    private PermissionHolder() {
    }
}

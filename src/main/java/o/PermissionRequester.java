package o;

/** What CoreModule.providePermissionRequester hands out (RequestPermissionProvider); no caller reads a member of it. */
public interface PermissionRequester {
}

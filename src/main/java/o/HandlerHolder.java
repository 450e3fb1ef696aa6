package o;

/**
 * The handler a follow-request row hands on to its view (FollowRequestInput holds one and returns it from getHandler;
 * no member of it is called there).
 */
public interface HandlerHolder {
}

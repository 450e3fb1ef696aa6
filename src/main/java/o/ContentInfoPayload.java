package o;

/** The content info a ContentInfoDispatcher.Callback is given; no caller reads a member of it. */
public final class ContentInfoPayload {
}

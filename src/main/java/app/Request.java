package app;

/** The request a SubscribeSource hands to its handler; no caller reads a member of it. */
public final class Request {
}

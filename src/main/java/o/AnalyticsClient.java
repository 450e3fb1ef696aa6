package o;

/** The client of an analytics destination that a handler hands out (BaseAnalyticsHandler.getClient); no caller calls a member of it. */
public interface AnalyticsClient<T> {
}

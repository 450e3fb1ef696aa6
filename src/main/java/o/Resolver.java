package o;

/** Told of the errors a video analytics session (PlayerSession) meets. */
public interface Resolver {
}

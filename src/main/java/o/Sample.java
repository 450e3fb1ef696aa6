package o;

/**
 * One sample of a media track (TrackInfo holds them by index).
 */
public class Sample {
}

package app;

/**
 * Further details of a media track (MediaInfo.Track.getSubscript); no member is read yet.
 */
public interface TrackDetails {
}

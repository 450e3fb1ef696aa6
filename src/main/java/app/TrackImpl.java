/*
 * Holds immutable track metadata returned through MediaInfo.Track. The constructor stores all six
 * values and requires only subscript to be non-null. equals, hashCode and toString are built from
 * the same six values, so two tracks with equal fields are interchangeable.
 */
package app;

/**
 * The value class behind MediaInfo.Track.create, compared by value.
 */
final class TrackImpl extends MediaInfo.Track {
    private final String album;
    private final String artist;
    private final String genre;
    private final String title;
    private final int trackNumber;
    private final TrackDetails subscript;

    TrackImpl(String album, String artist, String genre, String title, int trackNumber, TrackDetails subscript) {
        this.album = album;
        this.artist = artist;
        this.genre = genre;
        this.title = title;
        this.trackNumber = trackNumber;
        // Album, artist, genre and title may be null, but a null subscript fails with
        // NullPointerException after the other fields are already assigned.
        if (subscript == null) {
            throw new NullPointerException("Null subscript");
        }
        this.subscript = subscript;
    }

    @Override
    public String getAlbum() {
        return album;
    }

    @Override
    public String getArtist() {
        return artist;
    }

    @Override
    public String getGenre() {
        return genre;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getTrackNumber() {
        return trackNumber;
    }

    @Override
    public TrackDetails getSubscript() {
        return subscript;
    }

    @Override
    public String toString() {
        return "Track{" + "album=" + album + ", " + "artist=" + artist + ", " + "genre=" + genre + ", " + "title=" + title + ", " + "trackNumber=" + trackNumber + ", " + "subscript=" + subscript + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any MediaInfo.Track through its getters, not only other TrackImpl
        // instances, so a different Track implementation holding the same values counts as equal.
        if (!(o instanceof MediaInfo.Track)) {
            return false;
        }
        MediaInfo.Track that = (MediaInfo.Track) o;
        return java.util.Objects.equals(album, that.getAlbum())
                && java.util.Objects.equals(artist, that.getArtist())
                && java.util.Objects.equals(genre, that.getGenre())
                && java.util.Objects.equals(title, that.getTitle())
                && trackNumber == that.getTrackNumber()
                && java.util.Objects.equals(subscript, that.getSubscript());
    }

    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, with trackNumber boxed, so equal tracks
        // always share a hash.
        return java.util.Objects.hash(album, artist, genre, title, trackNumber, subscript);
    }
}

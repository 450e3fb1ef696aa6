/*
 * Abstract value types that describe a media item in three parts: a Track holding tags and a
 * TrackDetails, a Meta holding a key, a description and an enabled flag, and a Format holding
 * codec and audio properties. Each type's static create factory returns its matching Impl class,
 * so callers use only the abstract getters.
 */
package app;

public abstract class MediaInfo
{
    public abstract Track getTrack();
    
    public abstract Meta getMeta();
    
    public abstract Format getFormat();
    
    public static MediaInfo create(final Track track, final Meta meta, final Format format) {
        return new MediaInfoImpl(track, meta, format);
    }
    
    public abstract static class Format
    {
        public abstract String getId();
        
        public abstract String getCodec();
        
        public abstract String getLanguage();
        
        public abstract long getBitrate();
        
        public abstract int getSampleRate();
        
        public abstract int getChannelCount();
        
        public abstract boolean isStereo();
        
        public abstract int getBitDepth();
        
        public abstract long getDuration();
        
        /**
         * Parameter order differs from getter order: sampleRate comes first and codec and language
         * come last, so positional arguments need care.
         */
        public static Format create(final int sampleRate, final String id, final int bitDepth, final long duration, final long bitrate, final boolean stereo, final int channelCount, final String codec, final String language) {
            return new FormatImpl(sampleRate, id, bitDepth, duration, bitrate, stereo, channelCount, codec, language);
        }
    }
    
    public abstract static class Meta
    {
        public abstract String getKey();
        
        public abstract String getDescription();
        
        public abstract boolean isEnabled();
        
        public static Meta create(final String key, final String description, final boolean enabled) {
            return new MetaImpl(key, description, enabled);
        }
    }
    
    public abstract static class Track
    {
        public abstract String getAlbum();
        
        public abstract String getArtist();
        
        public abstract TrackDetails getSubscript();
        
        public abstract int getTrackNumber();
        
        public abstract String getGenre();
        
        public abstract String getTitle();
        
        /**
         * Here genre comes before title, and trackNumber and subscript come last.
         */
        public static Track create(final String album, final String artist, final String genre, final String title, final int trackNumber, final TrackDetails subscript) {
            return new TrackImpl(album, artist, genre, title, trackNumber, subscript);
        }
    }
}

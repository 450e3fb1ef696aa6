/*
 * Decides which MediaSessionManagerImplApi21 to use: the constructor's argument is the default,
 * and an enabled entry with useOverride set can replace it with a SessionManagerData value found
 * in the entry's extras under SessionManagerData.KEY.
 */
package o;

public class SessionManagerHolder {
    private MediaSessionManagerImplApi21 mediaSessionManager;

    public SessionManagerHolder(VolumeControlInfo.Entry entry, boolean useOverride, MediaSessionManagerImplApi21 mediaSessionManagerImplApi21) {
        this.mediaSessionManager = mediaSessionManagerImplApi21;
        if (useOverride && entry.isEnabled()) {
            SessionManagerData manager = entry.getExtras().find(SessionManagerData.KEY);
            if (manager != null) {
                // When the extras hold no SessionManagerData, the default passed in is kept.
                this.mediaSessionManager = MediaSessionManagerImplApi21.fromValue(manager.getValue());
            }
        }
    }

    public MediaSessionManagerImplApi21 getMediaSessionManager() {
        return this.mediaSessionManager;
    }
}

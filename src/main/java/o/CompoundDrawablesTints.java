package o;

/**
 * Observer whose onChanged takes no action for any value.
 */
public final class CompoundDrawablesTints implements ItemObservers.Observer {
    public CompoundDrawablesTints(ObservedItem.Owner action, DownloadState downloadState) {
    }
    
    @Override
    public final void onChanged(Object it) {
    }
}

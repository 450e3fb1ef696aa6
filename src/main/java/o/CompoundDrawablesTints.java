package o;

import androidx.lifecycle.Observer;
import com.garmeza.feature.downloader.DownloadState;

/**
 * LiveData Observer that takes an owner action and a download state at construction. Its onChanged
 * receives each value and runs no code with it.
 */
public final class CompoundDrawablesTints implements Observer<Object> {
    public CompoundDrawablesTints(ObservedItem.Owner action, DownloadState downloadState) {
    }
    
    @Override
    public final void onChanged(Object it) {
    }
}

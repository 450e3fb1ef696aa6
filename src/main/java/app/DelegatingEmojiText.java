/*
 * Base for RxJava Observable operators that emit R while reading T items from an upstream
 * ObservableSource.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class DelegatingEmojiText<T, R> extends Observable<R> {

    protected final ObservableSource<T> source;

    public DelegatingEmojiText(ObservableSource<T> source) {
        // A null source fails here with a NullPointerException.
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}

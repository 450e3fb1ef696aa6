/*
 * Data-binding field whose value can be driven by an optional RxJava source and republished
 * through a BehaviorSubject. With a source, the field subscribes lazily: adding the first
 * property-changed callback subscribes, and removing the last one disposes that subscription, so
 * the source is observed only while bindings listen. Every value, whether it comes from the source
 * or is set directly, goes through setInternal. That method updates the field and emits non-null
 * values to the subject returned by asObservable. Fields with a source reject set.
 */
package com.app.dream11.ui.databinding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RxObservableField<T> extends ObservableField<T> {
    private final Subject<T> subject;
    private final io.reactivex.Observable<T> source;
    private int subscriptions;
    private Disposable disposable;

    public final Disposable getDisposable() {
        return disposable;
    }

    public final void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public RxObservableField(io.reactivex.Observable<T> source, T initialValue) {
        // A BehaviorSubject replays the latest value to each new subscriber of asObservable, so
        // late observers still see the current state.
        this.subject = BehaviorSubject.create();
        this.source = source;
        if (initialValue != null)
            setInternal(initialValue);
    }

    // Default-argument constructor: bit 2 of the mask leaves the initial value unset.
    public RxObservableField(io.reactivex.Observable source, Object initialValue, int mask, DefaultConstructorMarker marker) {
        this(source, (T) ((mask & 2) != 0 ? null : initialValue));
    }

    public RxObservableField() {
        this(null, null);
    }

    /** A field mirroring the source, with no value until the source emits. */
    public RxObservableField(io.reactivex.Observable<T> source) {
        this(source, null);
    }

    public RxObservableField(T initialValue) {
        this(null, initialValue);
    }

    // Default-argument constructor: bit 1 of the mask leaves the initial value unset.
    public RxObservableField(Object initialValue, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : initialValue));
    }

    public final io.reactivex.Observable<T> asObservable() {
        return this.subject;
    }

    @Override
    public void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        // The counter tracks callbacks. Adding A takes it from 0 to 1 and subscribes, and adding B
        // takes it from 1 to 2 and does nothing. Removing B and then A brings it back to 0 and
        // disposes.
        if (subscriptions++ == 0) {
            disposable = (source != null
                    ? source.subscribe(value -> onSourceNext(this, value), RxObservableField::onSourceError)
                    : null);
        }
    }

    private static void onSourceError(Throwable t) {
        // Errors from the source are ignored.
    }

    private static void onSourceNext(RxObservableField field, Object value) {
        field.setInternal(value);
    }

    @Override
    public void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
        // Only the drop to zero disposes. A later first callback subscribes again because the
        // counter restarts from 0.
        if (--subscriptions == 0 && !(disposable == null || disposable.isDisposed()))
            if (disposable != null) {
                disposable.dispose();
            }
    }

    @Override
    public void set(T value) {
        if(source == null) {
            setInternal(value);
        } else {
            // A source-backed field takes its value only from the source, so a direct write is
            // refused.
            throw new IllegalStateException("set cannot be called on a field that is initialized with source observable");
        }
    }

    private void setInternal(T value) {
        super.set(value);
        // RxJava 2 subjects reject null items, so a null clears the field while the subject keeps
        // its last non-null value.
        if(value != null) subject.onNext(value);
    }

}

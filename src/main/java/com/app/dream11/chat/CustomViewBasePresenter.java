/*
 * Base presenter that owns a page VM of type T and two PublishSubjects, one for view events and
 * one for flow states. The view subscribes to both streams through onResume. onStart creates the
 * VM with initializeVM only when none is set, then hands it to postPageVM. Subclass work
 * registered in getCompositeDisposable is disposed by onDestroy through unSubscribe. Result
 * requests go through the listener set by setFlowStateForResultListener, which may be null.
 */
package com.app.dream11.chat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import common.BasePresenter;
import common.ChatTasksKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomViewBasePresenter<T> {
    private final PublishSubject<FlowState> flowStateSubject;
    private T pageVM;
    private BasePresenter.MvpView flowStateForResultListener;
    /**
     * Not final because getCompositeDisposable swaps in a new instance once this one is disposed,
     * so work added after onDestroy is tracked again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final PublishSubject<Object> viewEventSubject;

    public T getPageVM() {
        return this.pageVM;
    }

    public void setPageVM(T t) {
        this.pageVM = t;
    }

    /**
     * Hook called from onStart, only with a non-null VM; this default does nothing.
     */
    public void postPageVM(T t) {
    }

    /**
     * If setPageVM already ran, initializeVM is skipped. If initializeVM returns null, postPageVM
     * is not called.
     */
    public final void onStart() {
        if (getPageVM() == null) {
            setPageVM(initializeVM());
        }
        T pageVM = getPageVM();
        if (pageVM != null) {
            postPageVM(pageVM);
        }
    }

    public abstract T initializeVM();

    protected final CompositeDisposable getCompositeDisposable() {
        if (this.compositeDisposable.isDisposed()) {
            this.compositeDisposable = new CompositeDisposable();
        }
        return this.compositeDisposable;
    }

    /**
     * Exceptions from disposing are logged, not rethrown, so onDestroy does not throw from here.
     */
    public final void unSubscribe() {
        try {
            if (!this.compositeDisposable.isDisposed()) {
                this.compositeDisposable.dispose();
            }
        } catch (Exception e) {
            ChatTasksKt.logException((Throwable) e);
        }
    }

    public final void setFlowStateForResultListener(BasePresenter.MvpView listener) {
        this.flowStateForResultListener = listener;
    }

    /**
     * PublishSubject keeps no history, so an event posted while no view is subscribed is lost.
     */
    public final void postViewEvent(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "viewEvent");
        this.viewEventSubject.onNext(obj);
    }

    public final void postFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        this.flowStateSubject.onNext(flowState);
    }

    /**
     * Returns null when no listener is registered, that is, before the view's onAttached or after
     * its onDetached.
     */
    protected final Single<FlowStateResult> postFlowStateForResult(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        BasePresenter.MvpView listener = this.flowStateForResultListener;
        if (listener != null) {
            return listener.postFlowStateForGettingResult(flowState);
        }
        return null;
    }

    public void onDestroy() {
        unSubscribe();
    }

    public CustomViewBasePresenter() {
        PublishSubject<FlowState> flowSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(flowSubject, "create()");
        this.flowStateSubject = flowSubject;
        PublishSubject<Object> eventSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(eventSubject, "create()");
        this.viewEventSubject = eventSubject;
    }

    /**
     * Each call builds a fresh CompositeDisposable covering both subscriptions. The caller owns
     * it, since onDestroy disposes only the field composite. Errors in either stream go to
     * onErrorOnSubscribe, which ignores them.
     */
    public final Disposable onResume(Consumer<Object> viewEventConsumer, Consumer<FlowState> flowStateConsumer) {
        Intrinsics.checkNotNullParameter(viewEventConsumer, "viewEventConsumer");
        Intrinsics.checkNotNullParameter(flowStateConsumer, "flowStateConsumer");
        CompositeDisposable disposables = new CompositeDisposable();
        Observable<Object> viewEventObservable = this.viewEventSubject.observeOn(AndroidSchedulers.mainThread());
        disposables.add(viewEventObservable.subscribe(viewEventConsumer, th -> {
            Intrinsics.checkNotNullExpressionValue(th, "it");
            CustomViewBasePresenter.this.onErrorOnSubscribe(th);
        }));
        Observable<FlowState> flowStateObservable = this.flowStateSubject.observeOn(AndroidSchedulers.mainThread());
        disposables.add(flowStateObservable.subscribe(flowStateConsumer, th -> {
            Intrinsics.checkNotNullExpressionValue(th, "it");
            CustomViewBasePresenter.this.onErrorOnSubscribe(th);
        }));
        return disposables;
    }

    protected final void onErrorOnSubscribe(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
    }
}

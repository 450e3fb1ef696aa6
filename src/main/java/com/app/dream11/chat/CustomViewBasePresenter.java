package com.app.dream11.chat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.subjects.PublishSubject;

import o.EmojiInputFilter$InitCallbackImpl;
import o.NonUiContext;
import o.deleteSurroundingTextInCodePoints;
import o.getChangingConfigurations;
import o.getFilters;
import o.getNextAnim;
import o.setEmojiReplaceStrategy;
import o.updateSelection;

/**
 * Holds the page VM and relays view events and flow states to whichever consumers the latest
 * onResume call registered; events posted while nothing is subscribed are lost, since
 * PublishSubject does not replay.
 */
public abstract class CustomViewBasePresenter<T> {
    private final PublishSubject<FlowState> flowStateSubject;
    private T pageVM;
    private NonUiContext.Instrument flowStateForResultListener;
    private updateSelection compositeDisposable = new updateSelection();
    private final PublishSubject<Object> viewEventSubject;

    public T getPageVM() {
        return this.pageVM;
    }

    public void setPageVM(T t) {
        this.pageVM = t;
    }

    public void postPageVM(T t) {
    }

    /**
     * The VM is created only once, so a restart keeps the existing state and only posts it again.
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

    /**
     * Replaces a disposed container because a disposed one would dispose anything added to it at
     * once.
     */
    protected final updateSelection getCompositeDisposable() {
        if (this.compositeDisposable.isDisposed()) {
            this.compositeDisposable = new updateSelection();
        }
        return this.compositeDisposable;
    }

    public final void unSubscribe() {
        try {
            if (!this.compositeDisposable.isDisposed()) {
                this.compositeDisposable.dispose();
            }
        } catch (Exception e) {
            getChangingConfigurations.values((Throwable) e);
        }
    }

    public final void setFlowStateForResultListener(NonUiContext.Instrument listener) {
        this.flowStateForResultListener = listener;
    }

    public final void postViewEvent(Object obj) {
        getNextAnim.values(obj, "viewEvent");
        this.viewEventSubject.onNext(obj);
    }

    public final void postFlowState(FlowState flowState) {
        getNextAnim.values(flowState, "flowState");
        this.flowStateSubject.onNext(flowState);
    }

    /**
     * Returns null when no listener is attached, that is, while the hosting view is detached.
     */
    protected final setEmojiReplaceStrategy<FlowStateResult> postFlowStateForResult(FlowState flowState) {
        getNextAnim.values(flowState, "flowState");
        NonUiContext.Instrument listener = this.flowStateForResultListener;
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
        getNextAnim.Instrument(flowSubject, "create()");
        this.flowStateSubject = flowSubject;
        PublishSubject<Object> eventSubject = PublishSubject.create();
        getNextAnim.Instrument(eventSubject, "create()");
        this.viewEventSubject = eventSubject;
    }

    /**
     * The returned disposables are owned by the caller; unSubscribe and onDestroy do not touch
     * them.
     */
    public final EmojiInputFilter$InitCallbackImpl onResume(getFilters<Object> viewEventConsumer, getFilters<FlowState> flowStateConsumer) {
        getNextAnim.values(viewEventConsumer, "viewEventConsumer");
        getNextAnim.values(flowStateConsumer, "flowStateConsumer");
        updateSelection disposables = new updateSelection();
        setEmojiReplaceStrategy<Object> viewEventObservable = this.viewEventSubject.InstrumentAction(deleteSurroundingTextInCodePoints.Instrument());
        // Errors end that stream's subscription; after one, events reach the consumer only after
        // the next onResume.
        disposables.$values(viewEventObservable.Instrument(viewEventConsumer, th -> {
            getNextAnim.Instrument(th, "it");
            CustomViewBasePresenter.this.onErrorOnSubscribe(th);
        }));
        setEmojiReplaceStrategy<FlowState> flowStateObservable = this.flowStateSubject.InstrumentAction(deleteSurroundingTextInCodePoints.Instrument());
        disposables.$values(flowStateObservable.Instrument(flowStateConsumer, th -> {
            getNextAnim.Instrument(th, "it");
            CustomViewBasePresenter.this.onErrorOnSubscribe(th);
        }));
        return disposables;
    }

    protected final void onErrorOnSubscribe(Throwable th) {
        getNextAnim.values(th, "t");
    }
}

/*
 * Hosts a data-bound layout inside a given ViewGroup and ties it to a CustomViewBasePresenter
 * whose lifetime follows the container's window attachment. The constructor inflates the
 * subclass's layout, gets the subclass's presenter, adds the inflated root to the container and
 * starts the presenter so its page VM exists. On attach, the helper registers itself as the
 * presenter's result listener, binds the current page VM and subscribes to the presenter's
 * view-event and flow-state streams. On detach it unregisters, destroys the presenter and disposes
 * that subscription. Flow states are forwarded to the BaseActivity found by unwrapping the
 * container's context, and result requests use the same lookup.
 */
package com.app.dream11.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import common.BasePresenter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * T is the page VM type shared with the presenter. getLayout, getBindingVariableId and
 * getScreenPresenter are all called from this constructor, so they run before any subclass field
 * initializers.
 */
public abstract class ComponentHelper<T> implements BasePresenter.MvpView {
    private final ViewGroup component;
    private ViewDataBinding rootBinding;
    private CustomViewBasePresenter<T> presenter;
    /**
     * Covers both presenter streams subscribed in onAttached; it is replaced on each attach and
     * disposed in onDetached.
     */
    private Disposable disposable;

    public abstract int getLayout();

    public abstract int getBindingVariableId();

    public abstract CustomViewBasePresenter<T> getScreenPresenter();

    public final ViewGroup getComponent() {
        return component;
    }

    protected final ViewDataBinding getRootBinding() {
        return rootBinding;
    }

    protected final void setRootBinding(ViewDataBinding viewDataBinding) {
        this.rootBinding = viewDataBinding;
    }

    public final CustomViewBasePresenter<T> getPresenter() {
        return presenter;
    }

    public final void setPresenter(CustomViewBasePresenter<T> customViewBasePresenter) {
        this.presenter = customViewBasePresenter;
    }

    public final Disposable getDisposable$app_proProdRelease() {
        return disposable;
    }

    public final void setDisposable$app_proProdRelease(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Sets the VM on the binding under the subclass's variable id. An id of 0 or less, or no
     * binding, makes this do nothing. onAttached passes null here when there is no presenter.
     */
    public void onPageVMUpdate(T t) {
        ViewDataBinding viewDataBinding;
        if (getBindingVariableId() > 0 && (viewDataBinding = this.rootBinding) != null) {
            viewDataBinding.setVariable(getBindingVariableId(), t);
        }
    }

    /**
     * Receives what the presenter sends through postViewEvent. This default ignores every event,
     * so a subclass reacts by overriding it.
     */
    public void onViewEvent(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");
    }

    @Override
    public Single<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        Context context = this.component.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.context");
        Context unwrapContext = unwrapContext(context);
        Single<FlowStateResult> result = null;
        if (!(unwrapContext instanceof BaseActivity)) {
            unwrapContext = null;
        }
        BaseActivity baseActivity = (BaseActivity) unwrapContext;
        if (baseActivity != null) {
            result = baseActivity.performFlowOperationForResult(flowState);
        }
        return result;
    }

    @Override
    public void postFlowStateResult(FlowStateResult flowStateResult) {
    }

    /** The screen side's view: the component's container. */
    @Override
    public View getRootView() {
        return component;
    }

    /**
     * Order matters here. initView sets rootBinding before its root is added. The presenter is
     * fetched and started before any attach, so its VM already exists when onAttached binds it.
     */
    public ComponentHelper(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "component");
        this.component = viewGroup;
        initView();
        this.presenter = getScreenPresenter();
        ViewGroup container = this.component;
        ViewDataBinding viewDataBinding = this.rootBinding;
        // The root was inflated with no parent, so it is added here as the container's child.
        container.addView(viewDataBinding != null ? viewDataBinding.getRoot() : null);
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.onStart();
        }
        // Each attach subscribes again and each detach calls onDestroy. A container that is
        // detached and reattached therefore reuses the same presenter, whose composite disposable
        // getCompositeDisposable recreates on demand.
        viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "v");
                ComponentHelper.this.onDetached();
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                Intrinsics.checkNotNullParameter(view, "v");
                ComponentHelper.this.onAttached();
            }
        });
    }

    /**
     * The listener is registered before subscribing, so a result request made while handling an
     * event finds a listener. Both consumers run on the main thread because onResume observes on
     * it.
     */
    protected final void onAttached() {
        CustomViewBasePresenter<T> listenerPresenter = this.presenter;
        if (listenerPresenter != null) {
            listenerPresenter.setFlowStateForResultListener(this);
        }
        CustomViewBasePresenter<T> pageVMPresenter = this.presenter;
        onPageVMUpdate(pageVMPresenter != null ? pageVMPresenter.getPageVM() : null);
        CustomViewBasePresenter<T> resumedPresenter = this.presenter;
        // The presenter uses PublishSubjects, so events posted while detached are not delivered
        // here on the next attach.
        this.disposable = resumedPresenter != null ? resumedPresenter.onResume(obj -> {
            ComponentHelper.this.onViewEvent(obj);
        }, flowState -> {
            Intrinsics.checkNotNullExpressionValue(flowState, "it");
            ComponentHelper.this.onFlowStateChange(flowState);
        }) : null;
    }

    /**
     * This is the reverse of onAttached. The presenter's own subscriptions end with onDestroy, and
     * the view-side streams end when the stored disposable is disposed.
     */
    protected void onDetached() {
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.setFlowStateForResultListener(null);
        }
        CustomViewBasePresenter<T> destroyedPresenter = this.presenter;
        if (destroyedPresenter != null) {
            destroyedPresenter.onDestroy();
        }
        Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }

    /**
     * Inflates the subclass's layout with attachToParent false, so that the constructor adds the
     * root itself.
     */
    public final void initView() {
        Context context = this.component.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(context)");
        this.rootBinding = DataBindingUtil.inflate(from, getLayout(), null, false);
    }

    public final ViewDataBinding getRootViewBinding() {
        return this.rootBinding;
    }

    /**
     * Fire-and-forget counterpart of postFlowStateForGettingResult. The flow state is dropped with
     * no error when no BaseActivity is found.
     */
    protected final void onFlowStateChange(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        Context context = this.component.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.context");
        Context unwrapContext = unwrapContext(context);
        if (!(unwrapContext instanceof BaseActivity)) {
            unwrapContext = null;
        }
        BaseActivity baseActivity = (BaseActivity) unwrapContext;
        if (baseActivity != null) {
            baseActivity.performFlowOperation(flowState);
        }
    }

    /**
     * Returns the first context in the chain that is a BaseActivity or is not a ContextWrapper.
     * Example: a ContextThemeWrapper around a BaseActivity takes one step. An activity that is not
     * a BaseActivity is itself a wrapper, so the walk goes past it to its base context.
     */
    public final Context unwrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context activity = context;
        // Walk down the wrapper chain until the hosting activity is reached
        while (!(activity instanceof BaseActivity) && (activity instanceof ContextWrapper)) {
            Context baseContext = ((ContextWrapper) activity).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "context as ContextWrapper).baseContext");
            activity = baseContext;
        }
        // When the chain ends in a context that is not a BaseActivity, that context is returned
        // and the instanceof checks in callers treat it as no activity.
        return activity;
    }
}

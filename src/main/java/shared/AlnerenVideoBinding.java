/*
 * Abstract data-binding holder for the video screen layout. A generated subclass inflates the
 * layout, passes the found views to this constructor and implements setFilter. The view fields are
 * final and set once, so each reference stays fixed for the binding's life. The media controller
 * and error view fields are bindings of their own layouts.
 */
package shared;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoWrapperComponent;

import databinding.BrightcoveLandscapeCustomMediaControllerBinding;
import databinding.LayoutWatchLiveErrorViewBinding;

/** Data binding of the video screen (as the generator writes it): the views bound and the filter variable. */
public abstract class AlnerenVideoBinding extends ViewDataBinding {
    public final Group videoGroup;
    public final AlnerenVideoWrapperComponent progressbarView;
    public final ProgressBar progressBar;
    public final BrightcoveLandscapeCustomMediaControllerBinding mediaControllerBinding;
    public final FrameLayout playerContainer;
    public final LayoutWatchLiveErrorViewBinding errorViewBinding;

    /**
     * Kept for the subclass's binding code; setFilter is how it changes, so bound views follow the
     * new state.
     */
    protected FilterState filter;

    /**
     * localFieldCount is the number of observable fields the subclass watches; it goes to
     * ViewDataBinding unchanged.
     */
    protected AlnerenVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Group videoGroup, AlnerenVideoWrapperComponent progressbarView, ProgressBar progressBar,
            BrightcoveLandscapeCustomMediaControllerBinding mediaControllerBinding, FrameLayout playerContainer,
            LayoutWatchLiveErrorViewBinding errorViewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.videoGroup = videoGroup;
        this.progressbarView = progressbarView;
        this.progressBar = progressBar;
        this.mediaControllerBinding = mediaControllerBinding;
        this.playerContainer = playerContainer;
        this.errorViewBinding = errorViewBinding;
    }

    /**
     * Implementations keep the given state for binding; FilterState carries the content
     * visibility.
     */
    public abstract void setFilter(FilterState filter);
}

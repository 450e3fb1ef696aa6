/*
 * Lets a view group take an interceptor for its touch events.
 */
package o;

import com.facebook.react.touch.OnInterceptTouchEventListener;

public interface InterceptingViewGroup {
    void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener);
}

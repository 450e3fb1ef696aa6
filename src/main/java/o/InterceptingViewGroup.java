package o;

public interface InterceptingViewGroup {
    void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener);
}

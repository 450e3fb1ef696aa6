/*
 * Contract for a host screen that runs permission requests for React code, with a request code
 * that tags each request.
 */
package o;

import com.facebook.react.modules.core.PermissionListener;

/**
 * A screen that can ask for permissions on behalf of React code and hand the result to a listener.
 */
public interface PermissionAware {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}

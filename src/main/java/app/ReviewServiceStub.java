/*
 * Binder stub base for the in-app review service, turning an IBinder into that service interface.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends BaseBinderStub implements InAppReviewService {
    public static InAppReviewService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // A same-process binder returns its own implementation; otherwise calls go through a
        // ReviewServiceProxy.
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if ((localInterface instanceof InAppReviewService)) {
            return (InAppReviewService) localInterface;
        }
        return new ReviewServiceProxy(binder);
    }

    private static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
}

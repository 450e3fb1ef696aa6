/*
 * A single-method callback that receives the FlowState to act on.
 */
package o;

import com.app.dream11.model.FlowState;

/** Told of the screen a promotion banner opens (a deep link inside the app, a web page, ...). */
public interface BannerListener {
    void performFlowOperation(FlowState flowState);
}

/*
 * A BaseCallback whose onFrame method receives a FrameParameter.
 */
package o;

public interface FrameCallback extends BaseCallback {
    void onFrame(FrameParameter param);
}

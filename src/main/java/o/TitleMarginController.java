/*
 * Subclasses supply the top and bottom margin handlers, and the public static forwarders let
 * outside callers invoke those protected methods on a given controller.
 */
package o;

/**
 * Controls a title's top and bottom margins. The click listeners (TitleMarginTopClickListener,
 * TitleMarginBottomClickListener) reach its handlers through the static forwarders.
 */
public abstract class TitleMarginController {
    protected abstract void onTopMarginClick();

    protected abstract void onBottomMarginClick();

    public static void onTopClick(TitleMarginController controller) {
        controller.onTopMarginClick();
    }

    public static void onBottomClick(TitleMarginController controller) {
        controller.onBottomMarginClick();
    }
}

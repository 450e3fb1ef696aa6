/*
 * Abstract React Native layout shadow node whose subclasses must supply a BackgroundStyle.
 */
package o;

import com.facebook.react.uimanager.LayoutShadowNode;

public abstract class BaseLayoutNode extends LayoutShadowNode {

    public abstract BackgroundStyle getBackgroundStyle();
}

/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import java.util.HashMap;
import java.util.Map;

/** The "UIManager" module: creates views by manager name and tag, keeps them by tag, dispatches view events. */
public class UIManagerModule extends ReactContextBaseJavaModule {
    public static final String NAME = "UIManager";
    private final Map<String, ViewManager> viewManagers;
    private final NativeViewHierarchyManager hierarchy = new NativeViewHierarchyManager();
    private final UIImplementation uiImplementation = new UIImplementation(hierarchy);
    private final Map<Integer, String> classNames = new HashMap<>();
    public UIManagerModule(ReactApplicationContext reactContext, Map<String, ViewManager> viewManagers) {
        super(reactContext);
        this.viewManagers = viewManagers;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public ViewManager getViewManager(String className) {
        ViewManager manager = viewManagers.get(className);
        if (manager == null) {
            throw new IllegalViewOperationException("No ViewManager found for class " + className);
        }
        return manager;
    }

    @ReactMethod
    public void createView(int tag, String className, int rootViewTag, ReadableMap props) {
        // rootViewTag is ignored here. Each view gets a new context on the current activity or the
        // application, not its root view's context as in React Native. The view is also made at
        // once, with no shadow node.
        ThemedReactContext context = new ThemedReactContext(getReactApplicationContext(),
                getCurrentActivity() != null ? getCurrentActivity() : getReactApplicationContext());
        hierarchy.addView(tag, getViewManager(className).createView(tag, context, props));
        classNames.put(tag, className);
    }

    @ReactMethod
    public void updateView(int tag, String className, ReadableMap props) {
        getViewManager(className).updateProperties(resolveView(tag), props);
    }

    @ReactMethod
    public void setChildren(int viewTag, ReadableArray childrenTags) {
        ViewGroup parent = (ViewGroup) resolveView(viewTag);
        ViewManager manager = classNames.containsKey(viewTag) ? getViewManager(classNames.get(viewTag)) : null;
        for (int i = 0; i < childrenTags.size(); i++) {
            View child = resolveView(childrenTags.getInt(i));
            if (manager instanceof ViewGroupManager) {
                ((ViewGroupManager) manager).addView(parent, child, i);
            } else {
                parent.addView(child, i);
            }
        }
    }

    @ReactMethod
    public void dispatchViewManagerCommand(int reactTag, String commandId, ReadableArray commandArgs) {
        View view = resolveView(reactTag);
        ViewManager manager = getViewManager(classNames.get(reactTag));
        // When getCommandsMap maps the name, both receiveCommand overloads run here; React Native
        // calls only one.
        Integer numericId = manager.getCommandsMap() == null ? null : (Integer) manager.getCommandsMap().get(commandId);
        if (numericId != null) {
            manager.receiveCommand(view, numericId, commandArgs);
        }
        manager.receiveCommand(view, commandId, commandArgs);
    }

    public UIImplementation getUIImplementation() {
        return uiImplementation;
    }

    /** The view created under this tag. */
    public View resolveView(int tag) {
        return hierarchy.resolveView(tag);
    }
}

/*
 * A React Native package that registers the view-shot native module for the given application
 * context and contributes no view managers.
 */
package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import fr.greweb.reactnativeviewshot.RNViewShotModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ViewShotPackage implements com.facebook.react.ReactPackage
{
    @Override
    public List<NativeModule> createNativeModules(final ReactApplicationContext reactApplicationContext) {
        // A fresh module, bound to the supplied context, is built on each call.
        return Arrays.asList(new NativeModule[] { new RNViewShotModule(reactApplicationContext) });
    }
    
    @Override
    public List<ViewManager> createViewManagers(final ReactApplicationContext reactApplicationContext) {
        // The list returned is immutable and shared, so callers cannot add to it.
        return Collections.emptyList();
    }
}

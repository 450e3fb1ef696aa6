/*
 * Registers gesture handling with React Native. It exposes one native module and two view
 * managers, the root view manager and the button view manager. Each call builds fresh instances.
 */
package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GestureHandlerPackage implements com.facebook.react.ReactPackage {
    @Override // com.facebook.react.ReactPackage
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Throws at once on a null context instead of failing later inside the module.
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return CollectionsKt.listOf(new RNGestureHandlerModule(reactContext));
    }

    @Override // com.facebook.react.ReactPackage
    public List<ViewManager<? extends Object, ? extends Object>> createViewManagers(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        // The raw List cast makes the array-built list fit the wildcard generic return type.
        return (List) CollectionsKt.listOf(new ViewManager[]{new RNGestureHandlerRootViewManager(), new RNGestureHandlerButtonViewManager()});
    }
}

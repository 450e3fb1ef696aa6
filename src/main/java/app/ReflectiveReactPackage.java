/*
 * Builds React Native modules and view managers from lists of classes instead of ready-made
 * instances. Each create call makes new objects, one per listed class in list order, by calling
 * that class's public constructor that takes a ReactApplicationContext. The constructor keeps
 * references to the given lists without copying them, so later changes to those lists affect later
 * create calls. Any reflection or constructor failure leaves the create method as the original
 * throwable through rethrow.
 */
package app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveReactPackage implements ReactPackage {
    private final List<Class<? extends ReactContextBaseJavaModule>> nativeModuleClasses;
    private final List<Class<? extends ViewManager<?, ?>>> viewManagerClasses;

    public ReflectiveReactPackage(List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers) {
        Intrinsics.checkNotNull(nativeModules, "nativeModules");
        Intrinsics.checkNotNull(nativeViewManagers, "nativeViewManagers");
        // The raw List cast only changes the static type; no element is checked here.
        this.nativeModuleClasses = (List<Class<? extends ReactContextBaseJavaModule>>) (List) nativeModules;
        this.viewManagerClasses = (List<Class<? extends ViewManager<?, ?>>>) (List) nativeViewManagers;
    }

    // Each class is instantiated through its (ReactApplicationContext) constructor.
    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactApplicationContext) {
        try {
            Intrinsics.checkNotNull(reactApplicationContext, "reactContext");
            Iterable<Class> iterable = (Iterable) this.viewManagerClasses;
            // collectionSizeOrDefault sizes the new list to the class list's size, or to 10 if the
            // iterable were not a Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Class cls : iterable) {
                // getConstructor finds only a public constructor with exactly this parameter.
                // Without one it throws NoSuchMethodException, and an exception inside the
                // constructor arrives wrapped in InvocationTargetException.
                arrayList.add((ViewManager) cls.getConstructor(ReactApplicationContext.class).newInstance(reactApplicationContext));
            }
            return (List) arrayList;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(throwable);
        }
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        try {
            Intrinsics.checkNotNull(reactApplicationContext, "reactContext");
            Iterable<Class> iterable = (Iterable) this.nativeModuleClasses;
            Collection<NativeModule> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Class cls : iterable) {
                arrayList.add((ReactContextBaseJavaModule) cls.getConstructor(ReactApplicationContext.class).newInstance(reactApplicationContext));
            }
            return (List) arrayList;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and is erased at run time, so this
        // cast is never checked and checked exceptions escape methods that do not declare them.
        throw (T) thrown;
    }
}

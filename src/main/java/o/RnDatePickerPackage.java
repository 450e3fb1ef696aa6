/*
 * Registers the native date and time picker dialog modules with React Native.
 */
package o;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactcommunity.rndatetimepicker.RNDatePickerDialogModule;
import com.reactcommunity.rndatetimepicker.RNTimePickerDialogModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RnDatePickerPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Each call builds new module instances bound to the given context. `Arrays.asList` returns a
    // fixed-size list.
    return Arrays.<NativeModule>asList(new RNDatePickerDialogModule(reactContext),
        new RNTimePickerDialogModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // The package adds no view components, only the two native modules.
    return Collections.emptyList();
  }
}

/*
 * React Native package that registers no native modules and exactly one view manager, a new
 * WheelPickerManager, so that the wheel picker is exposed as a native UI component.
 */
package o;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.wheelpicker.WheelPickerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelPickerPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Returns a fresh, mutable, empty list on each call.
    return new ArrayList<>();
  }

  @Override
  public List<ViewManager> createViewManagers(
      ReactApplicationContext reactContext
  ){
    return Arrays.<ViewManager>asList(new WheelPickerManager());
  }


}

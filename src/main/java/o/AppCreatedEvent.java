/*
 * Immutable analytics event that bundles eight required app-start values and flattens them into a
 * string-keyed map under the event name "AppCreated". The constructor rejects a null argument
 * before assigning any field, so toMap, equals, hashCode and toString can dereference every field
 * without checks. toMap stores each wrapper's value(), while equals and hashCode work on the
 * wrapper objects themselves. Two events are therefore equal only when all eight wrappers are
 * equal.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AppCreatedEvent
  implements AnalyticsEvent
{
  private final DeviceFingerprint deviceFingerprint;
  private final ServiceProvider serviceProvider;
  private final AttributionMetadata attributionMetadata;
  private final FirstInstallFlag firstInstall;
  private final AppInitTime appInitTime;
  private final ConnectionType connectionType;
  private final Device device;
  private final AppVersion appVersion;

  public AppCreatedEvent(AppInitTime paramAppInitTime, AppVersion paramAppVersion, AttributionMetadata paramAttributionMetadata, ConnectionType paramConnectionType, Device paramDevice, DeviceFingerprint paramDeviceFingerprint, FirstInstallFlag paramFirstInstallFlag, ServiceProvider paramServiceProvider)
  {
    // Each check throws before any field is assigned, so a half-built event never escapes; the
    // string is the parameter name used in the exception message.
    Intrinsics.checkNotNullParameter(paramAppInitTime, "_appInitTime");
    Intrinsics.checkNotNullParameter(paramAppVersion, "_appVersion");
    Intrinsics.checkNotNullParameter(paramAttributionMetadata, "_attributionMetadata");
    Intrinsics.checkNotNullParameter(paramConnectionType, "_connectionType");
    Intrinsics.checkNotNullParameter(paramDevice, "_device");
    Intrinsics.checkNotNullParameter(paramDeviceFingerprint, "_deviceFingerprint");
    Intrinsics.checkNotNullParameter(paramFirstInstallFlag, "_isFirstInstall");
    Intrinsics.checkNotNullParameter(paramServiceProvider, "_serviceProvider");
    this.appInitTime = paramAppInitTime;
    this.appVersion = paramAppVersion;
    this.attributionMetadata = paramAttributionMetadata;
    this.connectionType = paramConnectionType;
    this.device = paramDevice;
    this.deviceFingerprint = paramDeviceFingerprint;
    this.firstInstall = paramFirstInstallFlag;
    this.serviceProvider = paramServiceProvider;
  }

  @Override
  public final Map<String, Object> toMap()
  {
    // A new map is built on every call, so callers may change the result without touching the
    // event; being a HashMap, it keeps no key order.
    HashMap localHashMap = new HashMap();
    // The event type travels in the map under its own key, beside the data keys.
    localHashMap.put("eventName", "AppCreated");
    localHashMap.put("appInitTime", this.appInitTime.value());
    localHashMap.put("appVersion", this.appVersion.value());
    localHashMap.put("attributionMetadata", this.attributionMetadata.value());
    localHashMap.put("connectionType", this.connectionType.value());
    localHashMap.put("device", this.device.value());
    localHashMap.put("deviceFingerprint", this.deviceFingerprint.value());
    // The key is isFirstInstall although the field is firstInstall; toString uses the matching
    // _isFirstInstall label.
    localHashMap.put("isFirstInstall", this.firstInstall.value());
    localHashMap.put("serviceProvider", this.serviceProvider.value());
    return localHashMap;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof AppCreatedEvent))
      return false;
    AppCreatedEvent localAppCreatedEvent = (AppCreatedEvent)paramObject;
    // Fields are compared in constructor-parameter order and the first mismatch returns false.
    if (!Intrinsics.areEqual(this.appInitTime, localAppCreatedEvent.appInitTime))
      return false;
    if (!Intrinsics.areEqual(this.appVersion, localAppCreatedEvent.appVersion))
      return false;
    if (!Intrinsics.areEqual(this.attributionMetadata, localAppCreatedEvent.attributionMetadata))
      return false;
    if (!Intrinsics.areEqual(this.connectionType, localAppCreatedEvent.connectionType))
      return false;
    if (!Intrinsics.areEqual(this.device, localAppCreatedEvent.device))
      return false;
    if (!Intrinsics.areEqual(this.deviceFingerprint, localAppCreatedEvent.deviceFingerprint))
      return false;
    if (!Intrinsics.areEqual(this.firstInstall, localAppCreatedEvent.firstInstall))
      return false;
    if (!Intrinsics.areEqual(this.serviceProvider, localAppCreatedEvent.serviceProvider))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // i already includes the multiply by 31 that follows deviceFingerprint, so the return line
    // only adds firstInstall, multiplies by 31 once more and adds serviceProvider; the result
    // equals the usual result*31+next chain over all eight fields in parameter order.
    int i = 31 * (31 * (31 * (31 * (31 * (31 * this.appInitTime.hashCode() + this.appVersion.hashCode()) + this.attributionMetadata.hashCode()) + this.connectionType.hashCode()) + this.device.hashCode()) + this.deviceFingerprint.hashCode());
    int j = this.firstInstall.hashCode();
    return 31 * (j + i) + this.serviceProvider.hashCode();
  }

  @Override
  public final String toString()
  {
    return "AppCreated(_appInitTime=" + this.appInitTime + ", _appVersion=" + this.appVersion + ", _attributionMetadata=" + this.attributionMetadata + ", _connectionType=" + this.connectionType + ", _device=" + this.device + ", _deviceFingerprint=" + this.deviceFingerprint + ", _isFirstInstall=" + this.firstInstall + ", _serviceProvider=" + this.serviceProvider + ')';
  }
}

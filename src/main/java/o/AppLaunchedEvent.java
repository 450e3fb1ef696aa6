/*
 * Analytics event for an app launch that carries seven values and turns them into a map named
 * "AppLaunched". Four values are required and three are optional: attribution metadata, device
 * fingerprint and the first-install flag may be null. Every method that reads the optional fields
 * guards them: toMap leaves their keys out, hashCode counts them as 0, and equals treats two nulls
 * as equal. Unlike AppCreatedEvent it has no init-time field.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AppLaunchedEvent
  implements AnalyticsEvent
{
  private final DeviceFingerprint deviceFingerprint;
  private final AppVersion appVersion;
  private final Device device;
  private final ConnectionType connectionType;
  private final ServiceProvider serviceProvider;
  private final AttributionMetadata attributionMetadata;
  private final FirstInstallFlag firstInstall;

  public AppLaunchedEvent(AppVersion paramAppVersion, AttributionMetadata paramAttributionMetadata, ConnectionType paramConnectionType, Device paramDevice, DeviceFingerprint paramDeviceFingerprint, FirstInstallFlag paramFirstInstallFlag, ServiceProvider paramServiceProvider)
  {
    // Only these four checks run, so a null attribution, fingerprint or first-install flag is
    // accepted and stored as given.
    Intrinsics.checkNotNullParameter(paramAppVersion, "_appVersion");
    Intrinsics.checkNotNullParameter(paramConnectionType, "_connectionType");
    Intrinsics.checkNotNullParameter(paramDevice, "_device");
    Intrinsics.checkNotNullParameter(paramServiceProvider, "_serviceProvider");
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
    HashMap localHashMap = new HashMap();
    localHashMap.put("eventName", "AppLaunched");
    localHashMap.put("appVersion", this.appVersion.value());
    // Each optional field is copied to a local before the null test and then read from the local;
    // an absent value means the key is missing from the map, not mapped to null.
    AttributionMetadata localAttributionMetadata = this.attributionMetadata;
    if (localAttributionMetadata != null)
      localHashMap.put("attributionMetadata", localAttributionMetadata.value());
    localHashMap.put("connectionType", this.connectionType.value());
    localHashMap.put("device", this.device.value());
    DeviceFingerprint localDeviceFingerprint = this.deviceFingerprint;
    if (localDeviceFingerprint != null)
      localHashMap.put("deviceFingerprint", localDeviceFingerprint.value());
    FirstInstallFlag localFirstInstallFlag = this.firstInstall;
    if (localFirstInstallFlag != null)
      localHashMap.put("isFirstInstall", localFirstInstallFlag.value());
    // The service provider is required, so this key is present in every map, as are appVersion,
    // connectionType and device.
    localHashMap.put("serviceProvider", this.serviceProvider.value());
    return localHashMap;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof AppLaunchedEvent))
      return false;
    AppLaunchedEvent localAppLaunchedEvent = (AppLaunchedEvent)paramObject;
    // Fields are compared in constructor order and the first difference returns false;
    // Intrinsics.areEqual treats two nulls as equal.
    if (!Intrinsics.areEqual(this.appVersion, localAppLaunchedEvent.appVersion))
      return false;
    if (!Intrinsics.areEqual(this.attributionMetadata, localAppLaunchedEvent.attributionMetadata))
      return false;
    if (!Intrinsics.areEqual(this.connectionType, localAppLaunchedEvent.connectionType))
      return false;
    if (!Intrinsics.areEqual(this.device, localAppLaunchedEvent.device))
      return false;
    if (!Intrinsics.areEqual(this.deviceFingerprint, localAppLaunchedEvent.deviceFingerprint))
      return false;
    if (!Intrinsics.areEqual(this.firstInstall, localAppLaunchedEvent.firstInstall))
      return false;
    if (!Intrinsics.areEqual(this.serviceProvider, localAppLaunchedEvent.serviceProvider))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    int i = this.appVersion.hashCode();
    AttributionMetadata localAttributionMetadata = this.attributionMetadata;
    // A null optional field contributes 0, which keeps the hash consistent with equals, where two
    // null fields compare equal.
    int j = localAttributionMetadata == null ? 0 : localAttributionMetadata.hashCode();
    int k = this.connectionType.hashCode();
    int m = this.device.hashCode();
    DeviceFingerprint localDeviceFingerprint = this.deviceFingerprint;
    int n = localDeviceFingerprint == null ? 0 : localDeviceFingerprint.hashCode();
    FirstInstallFlag localFirstInstallFlag = this.firstInstall;
    // This is the standard result*31+next chain over the seven fields in constructor order, with
    // absent optional fields already reduced to 0.
    return (((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + (localFirstInstallFlag != null ? localFirstInstallFlag.hashCode() : 0)) * 31 + this.serviceProvider.hashCode();
  }

  @Override
  public final String toString()
  {
    // A null optional field prints as the text null.
    return "AppLaunched(_appVersion=" + this.appVersion + ", _attributionMetadata=" + this.attributionMetadata + ", _connectionType=" + this.connectionType + ", _device=" + this.device + ", _deviceFingerprint=" + this.deviceFingerprint + ", _isFirstInstall=" + this.firstInstall + ", _serviceProvider=" + this.serviceProvider + ')';
  }
}

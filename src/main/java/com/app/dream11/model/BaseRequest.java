/*
 * Builds the shared identity fields sent with requests. These are a site id resolved from the
 * device, device and app id strings produced by decryptString, a device id that defaults to empty,
 * and an AppsFlyer id and channel copied only when event data carries them. getAppInfoBuilder
 * packages the app id and the AppsFlyer fields into a GraphQL AppInfoRequest. decryptString reads
 * a static table and key set once in the static initializer, and keeps its loop cursor in shared
 * CipherState fields under a lock.
 */
package com.app.dream11.model;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest;

import java.io.Serializable;

import com.apollographql.apollo.api.Input;

import common.DeviceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.CipherState;
import o.SiteResolver;

public class BaseRequest implements Serializable {

  private static final long serialVersionUID = 121L;


  private String appId;
  private String appsFlyerChannelName;
  private String appsFlyerId;
  private String device;
  private String deviceId;

  protected final void setAppsFlyerChannelName(String str) {
    appsFlyerChannelName = str;
  }

  public BaseRequest(DeviceProvider device, IEventDataProvider eventsData) {
    String deviceId2;
    // Either parameter being null throws here, before any field is assigned.
    Intrinsics.checkNotNullParameter(device, "device");
    Intrinsics.checkNotNullParameter(eventsData, "eventsData");
    // Integer.parseInt throws NumberFormatException if the resolved site string is not a decimal
    // integer, which aborts construction.
    siteId = Integer.parseInt(SiteResolver.getSite(device));
    // The first argument is an offset computed at runtime. Because the byte path flag is set, only
    // the byte array is read, and the null char and int arrays are never touched.
    String dec = decryptString(126 - TextUtils.lastIndexOf("", '0', 0, 0), null, null, new byte[0]);
    // intern returns the pooled canonical instance, so equal results share one String object.
    String obj = dec.intern();
    this.device = obj;
    String encryptedString = decryptString(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, new byte[0]);
    String obj2 = encryptedString.intern();
    this.appId = obj2;
    deviceId2 = device.getDeviceId();
    // A null device id is stored as an empty string, so getDeviceId returns non-null unless
    // setDeviceId later stores null.
    if (deviceId2 == null) {
      deviceId2 = "";
    }
    deviceId = deviceId2;
    // Without AppsFlyer data both AppsFlyer fields stay null and reach getAppInfoBuilder as null
    // values passed to Input.fromNullable.
    if (!(eventsData.getAppsFlyerData() == null)) {
      this.appsFlyerId = eventsData.getAppsFlyerData().getAppsFlyerId();
    }
    if (!(eventsData.getAppsFlyerData() == null)) {
      this.appsFlyerChannelName = eventsData.getAppsFlyerData().getChannelName();
    }
  }

  public final int getSiteId() {
    return this.siteId;
  }

  public final void setSiteId(int i) {
    this.siteId = i;
  }

  public final String getDevice() {
    return this.device;
  }

  public final void setDevice(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.device = str;
  }

  public final String getAppId() {
    return this.appId;
  }

  public final void setAppId(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.appId = str;
  }

  public final String getDeviceId() {
    return this.deviceId;
  }

  protected final void setDeviceId(String str) {
    this.deviceId = str;
  }

  public final String getAppsFlyerId() {
    return this.appsFlyerId;
  }

  protected final void setAppsFlyerId(String str) {
    this.appsFlyerId = str;
  }

  public final String getAppsFlyerChannelName() {
    return this.appsFlyerChannelName;
  }

  /**
   * Only the first three inputs carry values. The remaining eight are Input.absent, which Apollo
   * omits from the serialized input rather than sending as null.
   */
  public AppInfoRequest getAppInfoBuilder() {
    AppInfoRequest request =
        new AppInfoRequest(Input.fromNullable(appId),
            Input.fromNullable(appsFlyerChannelName),
            Input.fromNullable(appsFlyerId),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent());
    return request;
  }

  /**
   * These flags choose which array decryptString reads. The byte flag is tested first, so while
   * both are true the char and int branches are not taken.
   */
  private static boolean bytePathEnabled;
  private static boolean charPathEnabled;
  private static char[] cipherChars;
  private static int offsetKey;

  // Decodes an obfuscated string by reading the indices in reverse order from the shared character table.
  private static String decryptString(int length, char[] chars, int[] ints, byte[] bytes) {
    // The loop index and length live in static fields of CipherState, so the lock keeps concurrent
    // calls from overwriting each other's position mid-loop.
    synchronized (CipherState.LOCK) {
      char[] mCipherChars = cipherChars;
      int mOffsetKey = offsetKey;

      if (bytePathEnabled) {
        CipherState.length = bytes.length;
        char[] cArr = new char[CipherState.length];

        CipherState.index = 0;
        while (CipherState.index < CipherState.length) {
          // Output is built in reverse. For bytes {a,b,c}, slot 0 uses c, slot 1 uses b and slot 2
          // uses a; each byte plus length indexes the table, and offsetKey is subtracted from the
          // char found. The other two branches subtract length instead of adding it.
          cArr[CipherState.index] = (char) (mCipherChars[bytes[(CipherState.length - 1) - CipherState.index] + length] - mOffsetKey);
          CipherState.index++;
        }
        return new String(cArr);
      } else if (charPathEnabled) {
        CipherState.length = chars.length;
        char[] cArr = new char[CipherState.length];
        CipherState.index = 0;
        while (CipherState.index < CipherState.length) {
          cArr[CipherState.index] = (char) (mCipherChars[chars[(CipherState.length - 1) - CipherState.index] - length] - mOffsetKey);
          CipherState.index++;
        }
        return new String(cArr);
      } else {
        CipherState.length = ints.length;
        char[] cArr = new char[CipherState.length];
        CipherState.index = 0;
        while (CipherState.index < CipherState.length) {
          cArr[CipherState.index] = (char) (mCipherChars[ints[(CipherState.length - 1) - CipherState.index] - length] - mOffsetKey);
          CipherState.index++;
        }
        return new String(cArr);
      }
    }
  }

  static {
    // Runs once when the class loads, so the table and flags are set before any constructor calls
    // decryptString.
    initCipher();
  }

  static void initCipher() {
    charPathEnabled = true;
    bytePathEnabled = true;
    offsetKey = 9;
    cipherChars = new char[]{};
  }

  public static final Companion Companion = new Companion(null);
  private int siteId;

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}

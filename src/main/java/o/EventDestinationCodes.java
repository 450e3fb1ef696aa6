/*
 * Translates between the EventDestinations enum and short string codes, and keeps two shared
 * code-to-flag maps: CODES lists every known code, and DEFAULT_CODES holds DH alone. For each of
 * the nine codes, fromCode followed by toCode gives back the same code, and anything else
 * collapses onto IN_HOUSE and its code DH. Both getters hand out the live static maps.
 */
package o;

import com.dream.sports.events.filters.EventDestinations;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EventDestinationCodes {
  /**
   * Only DH is on (1) by default; every other known code is listed as off (0).
   */
  private static final HashMap<String, Integer> CODES;
  /**
   * Holds only DH and is filled once in the static block, with no entries for the other codes.
   */
  private static final HashMap<String, Integer> DEFAULT_CODES;

  static {
    HashMap<String, Integer> codes = new HashMap<String, Integer>();
    // HashMap keeps no order, so iterating CODES does not follow this insertion order.
    codes.put("DH", 1);
    codes.put("CT", 0);
    codes.put("AP", 0);
    codes.put("AF", 0);
    codes.put("FB", 0);
    codes.put("FCL", 0);
    codes.put("AX", 0);
    codes.put("DD", 0);
    codes.put("SM", 0);
    CODES = codes;
    HashMap<String, Integer> defaultCodes = new HashMap<String, Integer>();
    defaultCodes.put("DH", 1);
    DEFAULT_CODES = defaultCodes;
  }

  public static final EventDestinations fromCode(String name) {
    // A null name is rejected here with an exception before hashCode is ever called.
    Intrinsics.checkNotNullParameter(name, "name");
    EventDestinations destination;
    // Switches on the string hash and then confirms with equals, so a hash collision cannot map
    // the wrong code.
    switch(name.hashCode()) {
      // For example, "AF" hashes to 65*31+70 = 2085, and "FCL" hashes to (70*31+67)*31+76 = 69423.
      case 2085:
        // Matching is case-sensitive: "af" hashes to 3109, matches no case and ends at the
        // IN_HOUSE fallback.
        if (name.equals("AF")) {
          destination = EventDestinations.APPSFLYER;
          return destination;
        }
        break;
      case 2095:
        if (name.equals("AP")) {
          destination = EventDestinations.APPTIMIZE;
          return destination;
        }
        break;
      case 2103:
        if (name.equals("AX")) {
          destination = EventDestinations.IXTELIN;
          return destination;
        }
        break;
      case 2161:
        if (name.equals("CT")) {
          destination = EventDestinations.CLEVERTAP;
          return destination;
        }
        break;
      case 2176:
        if (name.equals("DD")) {
          destination = EventDestinations.DATADOG;
          return destination;
        }
        break;
      case 2180:
        if (name.equals("DH")) {
          // This match and the fallback both give IN_HOUSE, so a caller cannot tell "DH" from an
          // unknown code.
          destination = EventDestinations.IN_HOUSE;
          return destination;
        }
        break;
      case 2236:
        if (name.equals("FB")) {
          destination = EventDestinations.FIREBASE;
          return destination;
        }
        break;
      case 2650:
        if (name.equals("SM")) {
          destination = EventDestinations.SEGMENT;
          return destination;
        }
        break;
      case 69423:
        if (name.equals("FCL")) {
          destination = EventDestinations.FIREBASE_CRASHLYTICS;
          return destination;
        }
    }

    // Unknown codes, including the empty string, fall back to IN_HOUSE, the same as DH.
    destination = EventDestinations.IN_HOUSE;
    return destination;
  }

  public static final String toCode(EventDestinations eventDestination) {
    // The null is rejected here, before the enum switch reads the destination.
    Intrinsics.checkNotNullParameter(eventDestination, "eventDestination");
    String code;
    switch(eventDestination) {
      // Each case inverts one branch of fromCode; for example, DATADOG becomes "DD", which
      // fromCode maps back to DATADOG.
      case CLEVERTAP:
        code = "CT";
        break;
      case APPTIMIZE:
        code = "AP";
        break;
      case APPSFLYER:
        code = "AF";
        break;
      case FIREBASE_CRASHLYTICS:
        code = "FCL";
        break;
      case FIREBASE:
        code = "FB";
        break;
      case IXTELIN:
        code = "AX";
        break;
      case DATADOG:
        code = "DD";
        break;
      case SEGMENT:
        code = "SM";
        break;
      default:
        // Any destination without its own case maps to DH, which fromCode reads back as IN_HOUSE.
        code = "DH";
    }

    return code;
  }

  /**
   * Returns the shared map itself, so a caller's changes are seen by every other user.
   */
  public static final HashMap<String, Integer> getCodes() {
    return CODES;
  }

  public static final HashMap<String, Integer> getDefaultCodes() {
    // Like getCodes, this returns the live map, so a change made by one caller is seen by all.
    return DEFAULT_CODES;
  }
}

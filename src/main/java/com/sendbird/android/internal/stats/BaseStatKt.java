/*
 * Turns stored stat JSON strings and raw maps back into stat objects. toDefaultStat and
 * toDailyRecordStat both read the "type" field and resolve it through StatType's case-insensitive
 * lookup, then split the work between them. FEATURE_LOCAL_CACHE strings become LocalCacheStat
 * through toDailyRecordStat, the other known types become their DefaultStat classes through
 * toDefaultStat, and each returns null for the other's types. toBaseStat builds a stat from a map
 * only for types flagged external, passing the map to toNotificationStat. Failures come back as
 * null rather than as exceptions, and parse errors are logged through Logger.
 */
package com.sendbird.android.internal.stats;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class BaseStatKt {
  /**
   * Returns null when the string is not a JSON object, when "type" is missing or cannot be
   * resolved, when the type is FEATURE_LOCAL_CACHE, or when Gson cannot map the body onto the
   * chosen class.
   */
  public static final DefaultStat toDefaultStat(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    // parseAsJsonObject gives null for input that is not a JSON object, and that ends the method
    // at once.
    JsonObject jsonObjectParseAsJsonObject = GsonExtensionsKt.parseAsJsonObject(str);
    if (jsonObjectParseAsJsonObject == null) {
      return null;
    }
    StatType.Companion companion = StatType.Companion;
    String strTag = null;
    // Without a "type" key strTag stays null, the lookup below then returns null, and so does the
    // method.
    if (jsonObjectParseAsJsonObject.has("type")) {
      try {
        JsonElement jsonElementType = jsonObjectParseAsJsonObject.get("type");
        // Only a primitive "type" can yield a tag. An object or array fails the cast to String and
        // lands in the outer catch, and JsonNull matches none of these branches, so strTag stays
        // null in all three cases.
        if (!(jsonElementType instanceof JsonPrimitive)) {
          if (jsonElementType instanceof JsonObject) {
            strTag = (String) (Object) jsonObjectParseAsJsonObject.get("type");
          } else if (jsonElementType instanceof JsonArray) {
            strTag = (String) (Object) jsonObjectParseAsJsonObject.get("type");
          }
        } else {
          JsonElement jsonElement = jsonObjectParseAsJsonObject.get("type");
          Intrinsics.checkNotNullExpressionValue(jsonElement, "this[key]");
          try {
            // The class compared against is always String, so only the getAsString branch in this
            // chain can match. A numeric primitive such as 5 yields the tag "5", which matches no
            // StatType.
            KClass classRefTypeOf2 = Reflection.getOrCreateKotlinClass(String.class);
            if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Byte.TYPE))) {
              strTag = (String) (Object) Byte.valueOf(jsonElement.getAsByte());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Short.TYPE))) {
              strTag = (String) (Object) Short.valueOf(jsonElement.getAsShort());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
              strTag = (String) (Object) Integer.valueOf(jsonElement.getAsInt());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
              strTag = (String) (Object) Long.valueOf(jsonElement.getAsLong());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
              strTag = (String) (Object) Float.valueOf(jsonElement.getAsFloat());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
              strTag = (String) (Object) Double.valueOf(jsonElement.getAsDouble());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
              strTag = (String) (Object) jsonElement.getAsBigDecimal();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(BigInteger.class))) {
              strTag = (String) (Object) jsonElement.getAsBigInteger();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Character.TYPE))) {
              strTag = (String) (Object) Character.valueOf(jsonElement.getAsCharacter());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(String.class))) {
              strTag = jsonElement.getAsString();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
              strTag = (String) (Object) Boolean.valueOf(jsonElement.getAsBoolean());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonObject.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonObject();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonPrimitive.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonPrimitive();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonArray.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonArray();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonNull.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonNull();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonElement.class))) {
              strTag = (String) (Object) jsonElement;
            }
          } catch (Exception e) {
            // The mismatch is logged only for a non-null element, and the tag stays null either
            // way.
            if (!(jsonElement instanceof JsonNull)) {
              StringBuilder sb = new StringBuilder("Json parse expected : ");
              sb.append((Object) "String");
              sb.append(", actual: ");
              sb.append(jsonElement);
              Logger.dev(sb.toString(), new Object[0]);
            }
          }
        }
      } catch (Exception e2) {
        Logger.d(e2);
      }
    }
    // The lookup ignores case, so "WS:CONNECT" resolves to WS_CONNECT. A null tag gives null.
    StatType type = companion.from$sendbird_release(strTag);
    if (type == null) {
      return null;
    }
    try {
      switch (type) {
        case WS_CONNECT:
          // Gson fills the class from the whole original string, so all fields besides "type" come
          // from the same JSON.
          return (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(str, WebSocketConnectionStat.class);
        case API_RESULT:
          return (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(str, ApiResultStat.class);
        case NOTIFICATION_STATS:
          return (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(str, NotificationStat.class);
        case FEATURE_LOCAL_CACHE_EVENT:
          return (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(str, LocalCacheEventStat.class);
        case FEATURE_LOCAL_CACHE:
          // Local cache summaries are DailyRecordStat values and are parsed by toDailyRecordStat
          // instead.
          return null;
        default:
          throw new NoWhenBranchMatchedException();
      }
    } catch (Exception e3) {
      // A Gson syntax or mapping error is logged and turned into null, like the other failure
      // paths.
      Logger.d(e3);
      return null;
    }
  }

  /**
   * Mirrors toDefaultStat and extracts the tag the same way. It succeeds only for
   * FEATURE_LOCAL_CACHE, and returns null for the four other types and for each failure case
   * described there.
   */
  public static final DailyRecordStat toDailyRecordStat(String str) {
    Intrinsics.checkNotNullParameter(str, "<this>");
    JsonObject jsonObjectParseAsJsonObject = GsonExtensionsKt.parseAsJsonObject(str);
    if (jsonObjectParseAsJsonObject == null) {
      return null;
    }
    StatType.Companion companion = StatType.Companion;
    String strTag = null;
    if (jsonObjectParseAsJsonObject.has("type")) {
      try {
        JsonElement jsonElementType = jsonObjectParseAsJsonObject.get("type");
        if (!(jsonElementType instanceof JsonPrimitive)) {
          if (jsonElementType instanceof JsonObject) {
            strTag = (String) (Object) jsonObjectParseAsJsonObject.get("type");
          } else if (jsonElementType instanceof JsonArray) {
            strTag = (String) (Object) jsonObjectParseAsJsonObject.get("type");
          }
        } else {
          JsonElement jsonElement = jsonObjectParseAsJsonObject.get("type");
          Intrinsics.checkNotNullExpressionValue(jsonElement, "this[key]");
          try {
            KClass classRefTypeOf2 = Reflection.getOrCreateKotlinClass(String.class);
            if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Byte.TYPE))) {
              strTag = (String) (Object) Byte.valueOf(jsonElement.getAsByte());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Short.TYPE))) {
              strTag = (String) (Object) Short.valueOf(jsonElement.getAsShort());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
              strTag = (String) (Object) Integer.valueOf(jsonElement.getAsInt());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
              strTag = (String) (Object) Long.valueOf(jsonElement.getAsLong());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
              strTag = (String) (Object) Float.valueOf(jsonElement.getAsFloat());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
              strTag = (String) (Object) Double.valueOf(jsonElement.getAsDouble());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
              strTag = (String) (Object) jsonElement.getAsBigDecimal();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(BigInteger.class))) {
              strTag = (String) (Object) jsonElement.getAsBigInteger();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Character.TYPE))) {
              strTag = (String) (Object) Character.valueOf(jsonElement.getAsCharacter());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(String.class))) {
              strTag = jsonElement.getAsString();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
              strTag = (String) (Object) Boolean.valueOf(jsonElement.getAsBoolean());
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonObject.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonObject();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonPrimitive.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonPrimitive();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonArray.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonArray();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonNull.class))) {
              strTag = (String) (Object) jsonElement.getAsJsonNull();
            } else if (Intrinsics.areEqual(classRefTypeOf2, Reflection.getOrCreateKotlinClass(JsonElement.class))) {
              strTag = (String) (Object) jsonElement;
            }
          } catch (Exception e) {
            if (!(jsonElement instanceof JsonNull)) {
              StringBuilder sb = new StringBuilder("Json parse expected : ");
              sb.append((Object) "String");
              sb.append(", actual: ");
              sb.append(jsonElement);
              Logger.dev(sb.toString(), new Object[0]);
            }
          }
        }
      } catch (Exception e2) {
        Logger.d(e2);
      }
    }
    StatType type = companion.from$sendbird_release(strTag);
    if (type == null) {
      return null;
    }
    try {
      // These cases are the reverse of toDefaultStat's, so one input string parses into a stat
      // through at most one of the two methods.
      switch (type) {
        case WS_CONNECT:
        case API_RESULT:
        case NOTIFICATION_STATS:
        case FEATURE_LOCAL_CACHE_EVENT:
          return (DailyRecordStat) null;
        case FEATURE_LOCAL_CACHE:
          // The whole string is mapped onto LocalCacheStat. A Gson failure is logged below and
          // gives null.
          return (DailyRecordStat) GsonHolder.INSTANCE.getGson().fromJson(str, LocalCacheStat.class);
        default:
          throw new NoWhenBranchMatchedException();
      }
    } catch (Exception e3) {
      Logger.d(e3);
      return null;
    }
  }

  /**
   * Builds a stat from a map of values that already carry their types. Non-external types return
   * null at once. With StatType as shown, only NOTIFICATION_STATS has isExternal set to true, so
   * it is the only type that reaches toNotificationStat.
   */
  public static final BaseStat toBaseStat(Map<String, ? extends Object> map, StatType statType) {
    Intrinsics.checkNotNullParameter(map, "<this>");
    Intrinsics.checkNotNullParameter(statType, "type");
    if (!statType.isExternal()) {
      return null;
    }
    switch (statType) {
      case WS_CONNECT:
      case API_RESULT:
      case FEATURE_LOCAL_CACHE_EVENT:
      case FEATURE_LOCAL_CACHE:
        return (BaseStat) null;
      case NOTIFICATION_STATS:
        return (BaseStat) toNotificationStat(map);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Reads seven keys in order and returns null at the first one that is missing or has the wrong
   * runtime type. message_id and message_ts must be boxed Long, so a map holding Integer 42 for
   * message_id fails the instanceof check and yields null. tags accepts any List and does not
   * check its element types.
   */
  private static final NotificationStat toNotificationStat(Map<String, ? extends Object> map) {
    Object obj = map.get("action");
    if (!(obj instanceof String)) {
      obj = null;
    }
    if (obj == null) {
      return null;
    }
    Object obj2 = map.get("template_key");
    if (!(obj2 instanceof String)) {
      obj2 = null;
    }
    if (obj2 == null) {
      return null;
    }
    Object obj3 = map.get("channel_url");
    if (!(obj3 instanceof String)) {
      obj3 = null;
    }
    if (obj3 == null) {
      return null;
    }
    Object obj4 = map.get("tags");
    if (!(obj4 instanceof List)) {
      obj4 = null;
    }
    if (obj4 == null) {
      return null;
    }
    Object obj5 = map.get("message_id");
    if (!(obj5 instanceof Long)) {
      obj5 = null;
    }
    if (obj5 == null) {
      return null;
    }
    long jLongValue = ((Long) obj5).longValue();
    Object obj6 = map.get("source");
    if (!(obj6 instanceof String)) {
      obj6 = null;
    }
    if (obj6 == null) {
      return null;
    }
    Object obj7 = map.get("message_ts");
    if (!(obj7 instanceof Long)) {
      obj7 = null;
    }
    if (obj7 == null) {
      return null;
    }
    // The trailing null and mask 128 mark the eighth constructor parameter as omitted, so
    // NotificationStat's own default applies to it.
    return new NotificationStat((String) obj, (String) obj2, (String) obj3, (List) obj4, jLongValue, (String) obj6, ((Long) obj7).longValue(), null, 128, null);
  }
}

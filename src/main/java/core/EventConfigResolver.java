/*
 * Decides, for each event and tracker, whether to send the event and with which properties, using
 * a config map keyed by event name with spaces removed. An event whose tracker is in the override
 * list, an unknown event, and an event with no matching integration are all sent unchanged. A
 * disabled event or integration gives a disabled config with no payload. Otherwise the
 * integration's disabled properties are dropped and the remaining values are sent as strings.
 */
package core;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.EventConfig;
import com.app.dream11.model.Events;
import com.app.dream11.model.Integrations;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.Properties;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

public final class EventConfigResolver {
  public static final EventConfigResolver INSTANCE = new EventConfigResolver();

  private EventConfigResolver() {
  }

  /**
   * The later list skips the config entirely: if it contains the tracker's enum name, the event is
   * enabled and passed through. A null list always consults the config.
   */
  public static EventConfig resolve(NewEvents payload, ConcurrentHashMap<String, Events> cfg,
                                    EventTracker eventServiceName, List<String> later) {
    Intrinsics.checkNotNullParameter(eventServiceName, "eventServiceName");

    if (later != null) {
      return later.contains(eventServiceName.name())
          ? new EventConfig(true, payload)
          : resolveConfig(payload, cfg, eventServiceName);
    } else {
      return resolveConfig(payload, cfg, eventServiceName);
    }
  }

  public static EventConfig resolveConfig(NewEvents payload, ConcurrentHashMap<String, Events> cfg,
                                          EventTracker eventServiceName) {
    Intrinsics.checkNotNullParameter(eventServiceName, "eventServiceName");

    Events eventConfig = null;

    String eventKey;
    // The key is the event name with every space removed. For example, "Client received API Error"
    // looks up "ClientreceivedAPIError". No name or no map means no config, so the event is passed
    // through enabled.
    if ((payload != null ? payload.getEventName() : null) != null) {
      eventKey = payload != null && (eventKey = payload.getEventName()) != null
          ? StringsKt.replace(eventKey, " ", "", false)
          : null;
      if (eventKey != null && cfg != null) {
        eventConfig = cfg.get(eventKey);
      }
    }

    if (eventConfig != null) {
      // areEqual with false means only an explicit false disables the event; a null flag counts as
      // enabled. The result carries that false and a null payload.
      if (Intrinsics.areEqual(eventConfig.getEnabled(), false)) {
        return new EventConfig(eventConfig.getEnabled(), null);
      }

      Integrations activeIntegration = null;
      List<Integrations> integrations = eventConfig.getIntegrations();
      if (integrations != null) {
        Iterator iterator = ((Iterable) integrations).iterator();

        // Linear search for the first integration whose name matches the tracker's toString,
        // ignoring case. The labelled break leaves both loops, whether a match is found or the
        // list runs out.
        search:
        while (true) {
          while (true) {
            if (!iterator.hasNext()) {
              break search;
            }

            Object element = iterator.next();
            if (StringsKt.equals(((Integrations) element).getName(), eventServiceName.toString(), true)) {
              activeIntegration = (Integrations) element;
              break search;
            }
          }
        }
      }

      if (activeIntegration != null) {
        // The same rule applies here: only an explicit false disables the integration.
        if (Intrinsics.areEqual(activeIntegration.getEnable(), false)) {
          return new EventConfig(activeIntegration.getEnable(), null);
        } else {
          List<Properties> integrationProperties =
              activeIntegration.getProperties();
          return new EventConfig(true, mergeProperties(payload, integrationProperties));
        }
      }
    }

    // Default when no event config or no matching integration exists: enabled, with the original
    // payload object.
    return new EventConfig(true, payload);
  }

  /**
   * Builds a new event whose property values are converted to strings; disabled properties are
   * left out of the new event.
   */
  private static NewEvents mergeProperties(NewEvents payload, List<Properties> integrationProperties) {
    String name = payload != null ? payload.getEventName() : null;
    EventCategory eventCategory = payload != null ? payload.getCategory() : null;
    NewEvents mergedEvent = new NewEvents(name, eventCategory);
    // Copies the property map, so removing disabled properties does not change the caller's event.
    // LinkedHashMap keeps the original order.
    Map<String, Object> mapProperties = payload != null && payload.getPropertiesMap() != null
        ? new LinkedHashMap<String, Object>(payload.getPropertiesMap())
        : null;
    if (integrationProperties != null) {
      Iterator integrationPropertiesIterator = integrationProperties.iterator();

      while (integrationPropertiesIterator.hasNext()) {
        Properties it = (Properties) integrationPropertiesIterator.next();
        // Only properties explicitly disabled are removed. A configured name that the event lacks
        // has no effect, and without a property map nothing is removed.
        if (Intrinsics.areEqual(it.getEnabled(), false) && mapProperties != null) {
          String propertyName = it.getPropertyName();
          TypeIntrinsics.asMutableMap(mapProperties).remove(propertyName);
        }
      }
    }

    if (mapProperties != null) {
      Iterator entryIterator = mapProperties.entrySet().iterator();

      while (entryIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) entryIterator.next();
        // Each remaining value is stored as its toString, so an Integer 5 becomes "5".
        mergedEvent.addProperty(
            (String) entry.getKey(),
            (Serializable) entry.getValue().toString());
      }
    }

    return mergedEvent;
  }
}

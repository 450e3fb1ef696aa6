/*
 * Builds an analytics event by chaining addProperty calls, which store every value as a string in
 * insertion order. The name and the category are fixed at construction.
 */
package com.app.dream11.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named analytics event with its category and string properties, in the order they were added.
 */
public class NewEvents {
    private final String name;
    private final EventCategory category;
    private final Map<String, String> properties = new LinkedHashMap<>();

    public NewEvents(String name) {
        this(name, EventCategory.$UNKNOWN);
    }

    public NewEvents(String name, EventCategory category) {
        this.name = name;
        this.category = category;
    }

    public NewEvents addProperty(String key, Object value) {
        // String.valueOf turns 3 into "3" and an Object-typed null into "null"; a String argument
        // goes to the other overload.
        return addProperty(key, String.valueOf(value));
    }

    public NewEvents addProperty(String key, String value) {
        // A repeated key replaces the value but keeps its first position, as LinkedHashMap does.
        properties.put(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    public EventCategory getCategory() {
        return category;
    }

    /**
     * The live map, unlike the copy from getPropertiesMap.
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    /** The event's name, as the analytics destinations read it. */
    public String getEventName() {
        return name;
    }

    /** A copy of the properties that the caller may change. */
    public Map<String, Object> getPropertiesMap() {
        return new LinkedHashMap<>(properties);
    }
}

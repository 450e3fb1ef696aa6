/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/** A ReadableArray/WritableArray kept in an ArrayList. */
public class JavaOnlyArray implements ReadableArray, WritableArray {
    private final List<Object> backingList = new ArrayList<>();

    public JavaOnlyArray() {
    }

    public static JavaOnlyArray of(Object... values) {
        return from(java.util.Arrays.asList(values));
    }

    public static JavaOnlyArray from(List<?> list) {
        JavaOnlyArray result = new JavaOnlyArray();
        for (Object value : list) {
            // Nested maps, lists and arrays become bridge maps and arrays here; React Native's
            // JavaOnlyArray.from keeps the list's elements as they are.
            result.backingList.add(Arguments.wrap(value));
        }
        return result;
    }

    private Object value(int index) {
        Object value = backingList.get(index);
        if (value == null) {
            throw new UnexpectedNativeTypeException("Value at " + index + " is null");
        }
        return value;
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public boolean isNull(int index) {
        return backingList.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) value(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) value(index)).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return ((Number) value(index)).intValue();
    }

    @Override
    public String getString(int index) {
        Object value = backingList.get(index);
        // Any non-null value comes back as its text; React Native's JavaOnlyArray casts to String,
        // so a number there throws ClassCastException.
        return value == null ? null : value.toString();
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) backingList.get(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) backingList.get(index);
    }

    @Override
    public ReadableType getType(int index) {
        return Arguments.typeOf(backingList.get(index));
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object value : backingList) {
            result.add(Arguments.unwrap(value));
        }
        return result;
    }

    @Override
    public void pushNull() {
        backingList.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        backingList.add(value);
    }

    @Override
    public void pushDouble(double value) {
        backingList.add(value);
    }

    @Override
    public void pushInt(int value) {
        backingList.add(value);
    }

    @Override
    public void pushLong(long value) {
        backingList.add(value);
    }

    @Override
    public void pushString(String value) {
        backingList.add(value);
    }

    @Override
    public void pushArray(ReadableArray array) {
        backingList.add(array);
    }

    @Override
    public void pushMap(ReadableMap map) {
        backingList.add(map);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JavaOnlyArray && backingList.equals(((JavaOnlyArray) o).backingList);
    }

    @Override
    public int hashCode() {
        return backingList.hashCode();
    }

    @Override
    public String toString() {
        return Arguments.toJson(this);
    }

    Object rawValue(int index) {
        return backingList.get(index);
    }
}

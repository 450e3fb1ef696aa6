/*
 * Declares the read operations of a protobuf-style field reader. Each method pulls one value or
 * one repeated field from some input and may throw IOException when reading fails. Scalar methods
 * return a single double, float, long, int, boolean, String or ByteString. List overloads take a
 * caller-owned List as the destination and return nothing. Nested messages are read through a
 * Schema or a Class together with an ExtensionRegistryLite, and maps through entry metadata plus a
 * registry.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface Reader2 {
    double $values() throws IOException;

    float HaptikSDK$a() throws IOException;

    long HaptikSDK$b() throws IOException;

    long HaptikSDK$c() throws IOException;

    int HaptikSDK$d() throws IOException;

    int HaptikSDK$e() throws IOException;

    String HaptikWebView() throws IOException;

    /**
     * List overloads return void, so their results reach the caller only through the list passed
     * in; its element type matches the kind of value read.
     */
    void Instrument(List<Double> list) throws IOException;

    <K, V> void Instrument(Map<K, V> map, MapEntryMetadataHolder.values<K, V> metadata, ExtensionRegistryLite registry) throws IOException;

    boolean Instrument() throws IOException;

    ByteString InstrumentAction() throws IOException;

    <T> T InstrumentAction(Schema<T> schema, ExtensionRegistryLite registry) throws IOException;

    void InstrumentAction(List<Boolean> list) throws IOException;

    <T> void InstrumentAction(List<T> list, Schema<T> schema, ExtensionRegistryLite registry) throws IOException;

    int ag$a() throws IOException;

    void ag$a(List<Float> list) throws IOException;

    int ah$a() throws IOException;

    long ah$b() throws IOException;

    boolean ak$a() throws IOException;

    int getInitSettings() throws IOException;

    long getSignupData() throws IOException;

    int invoke() throws IOException;

    long isLogoutPending() throws IOException;

    String onXdkEvent() throws IOException;

    /**
     * Unlike the other members it declares no IOException, so callers need no I/O handling for it.
     */
    int valueOf();

    /**
     * The deprecated variants remain abstract beside the Class and Schema overloads, so every
     * implementation must still provide them.
     */
    @Deprecated
    <T> T valueOf(Class<T> cls, ExtensionRegistryLite registry) throws IOException;

    int values() throws IOException;

    <T> T values(Class<T> cls, ExtensionRegistryLite registry) throws IOException;

    @Deprecated
    <T> T values(Schema<T> schema, ExtensionRegistryLite registry) throws IOException;

    @Deprecated
    <T> void values(List<T> list, Schema<T> schema, ExtensionRegistryLite registry) throws IOException;

    void $values(List<Integer> list) throws IOException;

    void HaptikSDK$a(List<Long> list) throws IOException;

    void HaptikSDK$b(List<Integer> list) throws IOException;

    void HaptikSDK$c(List<Long> list) throws IOException;

    void HaptikSDK$d(List<String> list) throws IOException;

    void HaptikSDK$e(List<Long> list) throws IOException;

    void ah$a(List<Long> list) throws IOException;

    void ah$b(List<Integer> list) throws IOException;

    void getInitSettings(List<Integer> list) throws IOException;

    void invoke(List<String> list) throws IOException;

    void isLogoutPending(List<Long> list) throws IOException;

    void toString(List<Integer> list) throws IOException;

    void valueOf(List<ByteString> list) throws IOException;

    void values(List<Integer> list) throws IOException;
}

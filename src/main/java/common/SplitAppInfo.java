/*
 * Analytics event built from twenty device and build attributes, held in final fields, of which
 * the screen layout, supported arch and supported density must be non-null. toMap turns it into a
 * fresh HashMap tagged with eventName SplitAppInfo, reads each wrapper through getValue and leaves
 * out keys whose wrapper is null. equals, hashCode and toString each walk the same twenty fields
 * in declaration order. Two events are therefore equal exactly when every field pair is equal, and
 * equal events get equal hash codes as long as the wrapper types keep their own equals and
 * hashCode consistent.
 */
package common;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class SplitAppInfo implements AnalyticsEvent {
    /**
     * Each field holds a wrapper object; all but the three checked in the constructor may be null,
     * and a null one is skipped by toMap and counts as 0 in hashCode.
     */
    private final Board board;
    private final Bootloader bootloader;
    private final Brand brand;
    private final Device device;
    private final DeviceScreenLayout deviceScreenLayout;
    private final DeviceSupportedArch deviceSupportedArch;
    private final DeviceSupportedDensity deviceSupportedDensity;
    private final Display display;
    private final Fingerprint fingerprint;
    private final Hardware hardware;
    private final Host host;
    private final IsEmulator isEmulator;
    private final IsRooted isRooted;
    private final Manufacturer manufacturer;
    private final Product product;
    private final Qemu qemu;
    private final Sku sku;
    private final SocManufacturer socManufacturer;
    private final SocModel socModel;
    private final UserAgent userAgent;

    /**
     * Only the screen layout, arch and density arguments are null-checked, by
     * Intrinsics.checkNotNullParameter, which throws before any field is assigned; the other
     * seventeen are stored as given, nulls included. The check messages use underscore-prefixed
     * names, the same labels toString prints.
     */
    public SplitAppInfo(Board board, Bootloader bootloader, Brand brand, Device device, DeviceScreenLayout deviceScreenLayout, DeviceSupportedArch deviceSupportedArch, DeviceSupportedDensity deviceSupportedDensity, Display display, Fingerprint fingerprint, Hardware hardware, Host host, IsEmulator isEmulator, IsRooted isRooted, Manufacturer manufacturer, Product product, Qemu qemu, Sku sku, SocManufacturer socManufacturer, SocModel socModel, UserAgent userAgent) {
        Intrinsics.checkNotNullParameter(deviceScreenLayout, "_deviceScreenLayout");
        Intrinsics.checkNotNullParameter(deviceSupportedArch, "_deviceSupportedArch");
        Intrinsics.checkNotNullParameter(deviceSupportedDensity, "_deviceSupportedDensity");
        this.board = board;
        this.bootloader = bootloader;
        this.brand = brand;
        this.device = device;
        this.deviceScreenLayout = deviceScreenLayout;
        this.deviceSupportedArch = deviceSupportedArch;
        this.deviceSupportedDensity = deviceSupportedDensity;
        this.display = display;
        this.fingerprint = fingerprint;
        this.hardware = hardware;
        this.host = host;
        this.isEmulator = isEmulator;
        this.isRooted = isRooted;
        this.manufacturer = manufacturer;
        this.product = product;
        this.qemu = qemu;
        this.sku = sku;
        this.socManufacturer = socManufacturer;
        this.socModel = socModel;
        this.userAgent = userAgent;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, so each caller gets its own mutable map and key
        // order is not defined.
        Map<String, Object> map = new HashMap<>();
        // Written first under eventName; no field key uses that name, so it is never overwritten.
        map.put("eventName", "SplitAppInfo");
        Board board = this.board;
        // Each nullable field is guarded: when it is null its key is left out entirely, so a
        // consumer sees a map with no board key rather than board mapped to null.
        if (board != null) {
            map.put("board", board.getValue());
        }
        Bootloader bootloader = this.bootloader;
        if (bootloader != null) {
            map.put("bootloader", bootloader.getValue());
        }
        Brand brand = this.brand;
        if (brand != null) {
            map.put("brand", brand.getValue());
        }
        Device device = this.device;
        if (device != null) {
            map.put("device", device.getValue());
        }
        // These three are written without a null check because the constructor rejected nulls for
        // them, so the map always holds at least these keys plus eventName, four entries in all.
        map.put("deviceScreenLayout", this.deviceScreenLayout.getValue());
        map.put("deviceSupportedArch", this.deviceSupportedArch.getValue());
        map.put("deviceSupportedDensity", this.deviceSupportedDensity.getValue());
        Display display = this.display;
        if (display != null) {
            map.put("display", display.getValue());
        }
        Fingerprint fingerprint = this.fingerprint;
        if (fingerprint != null) {
            map.put("fingerprint", fingerprint.getValue());
        }
        Hardware hardware = this.hardware;
        if (hardware != null) {
            map.put("hardware", hardware.getValue());
        }
        Host host = this.host;
        if (host != null) {
            map.put("host", host.getValue());
        }
        IsEmulator isEmulator = this.isEmulator;
        if (isEmulator != null) {
            map.put("isEmulator", isEmulator.getValue());
        }
        IsRooted isRooted = this.isRooted;
        if (isRooted != null) {
            map.put("isRooted", isRooted.getValue());
        }
        Manufacturer manufacturer = this.manufacturer;
        if (manufacturer != null) {
            map.put("manufacturer", manufacturer.getValue());
        }
        Product product = this.product;
        if (product != null) {
            map.put("product", product.getValue());
        }
        Qemu qemu = this.qemu;
        if (qemu != null) {
            map.put("qemu", qemu.getValue());
        }
        Sku sku = this.sku;
        if (sku != null) {
            map.put("sku", sku.getValue());
        }
        SocManufacturer socManufacturer = this.socManufacturer;
        if (socManufacturer != null) {
            map.put("socManufacturer", socManufacturer.getValue());
        }
        SocModel socModel = this.socModel;
        if (socModel != null) {
            map.put("socModel", socModel.getValue());
        }
        UserAgent userAgent = this.userAgent;
        if (userAgent != null) {
            map.put("userAgent", userAgent.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof SplitAppInfo)) {
            return false;
        }
        // Intrinsics.areEqual is used for every field, including the non-null ones, so null pairs
        // compare uniformly.
        SplitAppInfo row = (SplitAppInfo) other;
        // Fields are compared in declaration order and the first mismatch returns false, so the
        // cost grows with how many leading fields match.
        if (!Intrinsics.areEqual(this.board, row.board)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootloader, row.bootloader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, row.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, row.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceScreenLayout, row.deviceScreenLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSupportedArch, row.deviceSupportedArch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSupportedDensity, row.deviceSupportedDensity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, row.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, row.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardware, row.hardware)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, row.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEmulator, row.isEmulator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRooted, row.isRooted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, row.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, row.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qemu, row.qemu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, row.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socManufacturer, row.socManufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socModel, row.socModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, row.userAgent)) {
            return false;
        }
        // Reached only after all twenty field pairs matched.
        return true;
    }

    @Override
    public int hashCode() {
        Board board = this.board;
        // i holds userAgent's contribution and stays 0 when userAgent is null; the last field is
        // added without a trailing multiply.
        int i = 0;
        int hashCode = (board == null ? 0 : board.hashCode()) * 31;
        Bootloader bootloader = this.bootloader;
        hashCode = (hashCode + (bootloader == null ? 0 : bootloader.hashCode())) * 31;
        Brand brand = this.brand;
        hashCode = (hashCode + (brand == null ? 0 : brand.hashCode())) * 31;
        Device device = this.device;
        // The three required fields are hashed directly, without null guards, since the
        // constructor guarantees them.
        int hashCode2 = (((((((hashCode + (device == null ? 0 : device.hashCode())) * 31) + this.deviceScreenLayout.hashCode()) * 31) + this.deviceSupportedArch.hashCode()) * 31) + this.deviceSupportedDensity.hashCode()) * 31;
        Display display = this.display;
        hashCode = (hashCode2 + (display == null ? 0 : display.hashCode())) * 31;
        Fingerprint fingerprint = this.fingerprint;
        hashCode = (hashCode + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31;
        Hardware hardware = this.hardware;
        hashCode = (hashCode + (hardware == null ? 0 : hardware.hashCode())) * 31;
        Host host = this.host;
        hashCode = (hashCode + (host == null ? 0 : host.hashCode())) * 31;
        IsEmulator isEmulator = this.isEmulator;
        hashCode = (hashCode + (isEmulator == null ? 0 : isEmulator.hashCode())) * 31;
        IsRooted isRooted = this.isRooted;
        hashCode = (hashCode + (isRooted == null ? 0 : isRooted.hashCode())) * 31;
        Manufacturer manufacturer = this.manufacturer;
        hashCode = (hashCode + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        Product product = this.product;
        hashCode = (hashCode + (product == null ? 0 : product.hashCode())) * 31;
        Qemu qemu = this.qemu;
        hashCode = (hashCode + (qemu == null ? 0 : qemu.hashCode())) * 31;
        Sku sku = this.sku;
        hashCode = (hashCode + (sku == null ? 0 : sku.hashCode())) * 31;
        SocManufacturer socManufacturer = this.socManufacturer;
        hashCode = (hashCode + (socManufacturer == null ? 0 : socManufacturer.hashCode())) * 31;
        SocModel socModel = this.socModel;
        hashCode = (hashCode + (socModel == null ? 0 : socModel.hashCode())) * 31;
        UserAgent userAgent = this.userAgent;
        if (userAgent != null) {
            i = userAgent.hashCode();
        }
        // Example: if the three required values each hash to 0 and only socModel is set, hashing
        // to 2, every earlier step gives 0, then (0 + 2) * 31 = 62 and i = 0, so the result is 62;
        // if only userAgent is set, hashing to 5, the result is just 5.
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Each field prints through its own toString, or as null, under an underscore-prefixed
        // label that differs from the keys toMap uses.
        return "SplitAppInfo(_board=" + this.board + ", _bootloader=" + this.bootloader + ", _brand=" + this.brand + ", _device=" + this.device + ", _deviceScreenLayout=" + this.deviceScreenLayout + ", _deviceSupportedArch=" + this.deviceSupportedArch + ", _deviceSupportedDensity=" + this.deviceSupportedDensity + ", _display=" + this.display + ", _fingerprint=" + this.fingerprint + ", _hardware=" + this.hardware + ", _host=" + this.host + ", _isEmulator=" + this.isEmulator + ", _isRooted=" + this.isRooted + ", _manufacturer=" + this.manufacturer + ", _product=" + this.product + ", _qemu=" + this.qemu + ", _sku=" + this.sku + ", _socManufacturer=" + this.socManufacturer + ", _socModel=" + this.socModel + ", _userAgent=" + this.userAgent + ')';
    }
}

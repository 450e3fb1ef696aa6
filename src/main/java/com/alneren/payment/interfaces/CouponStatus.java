package com.alneren.payment.interfaces;

// Enum for the Status of the Coupon applied
public enum CouponStatus {
    /**
     * Starts at DEFAULT; no other state order is enforced here.
     */
    DEFAULT,
    APPLYING,
    REMOVING,
    APPLIED,
    INVALID
}

/*
 * Two constants with no data; an event's kind is its constant alone.
 */
package com.app.dream11.leaguelisting.brightcovepip

/** The video page's events reported beside the player's own (a pay-per-view payment checked or cancelled). */
enum class VideoEventType {
    PAYMENT_STATUS_CHECK,
    PAYMENT_CANCELED
}

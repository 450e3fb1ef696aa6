/*
 * NewEvents uses $UNKNOWN when it is built with only a name.
 */
package com.app.dream11.model;

/**
 * Category an analytics event is filed under; $UNKNOWN is used when the caller has none.
 */
public enum EventCategory {
    $UNKNOWN,
    LOGIN
}

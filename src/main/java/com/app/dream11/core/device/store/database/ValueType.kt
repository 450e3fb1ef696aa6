/*
 * Tags each stored value with one of five primitive kinds.
 */
package com.app.dream11.core.device.store.database

/** The kind of a stored value, which tells the key-value stores how to read it back. */
enum class ValueType {
    INT,
    LONG,
    FLOAT,
    STRING,
    BOOLEAN,
}

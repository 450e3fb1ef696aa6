/*
 * Three origins a logged flag value can carry.
 */
package com.dream.sports.feature.constants

/** Where a feature-flag value was read from, as written to the plugger log. */
enum class LogMetaConfigValueSource {
    SERVER,
    STORAGE,
    DEFAULT_CONSUMER
}

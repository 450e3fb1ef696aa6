/*
 * The reason attached to an availability answer; UpiAvailability.shouldShow is true only with
 * SUCCESS.
 */
package com.alralin.commons

enum class AvailabilityCode { SUCCESS, APP_NOT_INSTALLED, UPI_NOT_REGISTERED, HEALTH_DOWN, REQUEST_FAILED }

/*
 * Two-valued health; consumers treat anything not UP as DOWN.
 */
package com.alralin.commons

enum class HealthStatus { UP, DOWN }

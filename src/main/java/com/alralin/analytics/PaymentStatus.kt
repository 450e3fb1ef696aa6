/*
 * Three-valued payment outcome: SUCCESS, FAIL or CANCELLED, with no pending value.
 */
package com.alralin.analytics

enum class PaymentStatus { SUCCESS, FAIL, CANCELLED }

/*
 * Each provider constant carries its displayName; only one constant is declared.
 */
package com.alralin.commons.paylater

enum class PayLaterEnum(val displayName: String) { LAZY_PAY("LazyPay") }

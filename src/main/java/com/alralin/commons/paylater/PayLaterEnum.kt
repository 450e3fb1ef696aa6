package com.alralin.commons.paylater

enum class PayLaterEnum { LAZY_PAY }

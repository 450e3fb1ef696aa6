/*
 * No-argument function object that returns the constant 4 on every call.
 */
package com.alralin.ui.paylater

internal object PayLaterVerifyInputFragmentOtpLengthClosure2 : () -> Int {

    override fun invoke(): Int = 4
}

/*
 * Holds one card number for the Luhn check, and offers a static prefix test that needs no
 * instance.
 */
package com.alralin.nonui

/**
 * Card number checks done on the device before any server call: 12 to 19 digits passing the
 * Luhn check digit; American Express is told apart by its 34/37 prefix.
 */
class CardValidator(private val cardNumber: String) {

    fun isValidCardNumber(): Boolean {
        // Length and digit checks come first, so spaces or dashes make a number invalid before any
        // sum.
        if (cardNumber.length !in MIN_LENGTH..MAX_LENGTH || !cardNumber.all { it.isDigit() }) return false
        var sum = 0
        var double = false
        // The loop walks from the rightmost digit and doubles every second one, folding results
        // above 9 by subtracting 9; for example, 4111111111111111 sums to 30, and 30 % 10 == 0
        // makes it valid.
        for (i in cardNumber.length - 1 downTo 0) {
            var digit = cardNumber[i] - '0'
            if (double) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
            double = !double
        }
        return sum % 10 == 0
    }

    companion object {
        /**
         * These are the same bounds that BinMetaData uses as its default minLength and maxLength.
         */
        const val MIN_LENGTH = 12
        const val MAX_LENGTH = 19

        /**
         * Only the first two characters are compared, with no length or Luhn check, so "37" alone
         * returns true.
         */
        fun isAmexCard(cardNumber: String): Boolean = cardNumber.startsWith("34") || cardNumber.startsWith("37")
    }
}

/*
 * Decodes Base32 text into bytes, five bits per character.
 */
package com.garvovia.authenticator.util

import java.util.Locale

class Base32 private constructor() {

    companion object {

        private const val SEPARATOR = "-"
        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        /**
         * MASK is 31 and SHIFT is 5, both taken from the 32-character alphabet.
         */
        private val DIGITS: CharArray = ALPHABET.toCharArray()
        private val MASK = DIGITS.size - 1
        private val SHIFT = Integer.numberOfTrailingZeros(DIGITS.size)
        /**
         * Each alphabet character maps to its index, because the map's size grows by one per
         * insertion.
         */
        private val CHAR_MAP = HashMap<Char, Int>(DIGITS.size).also {
            for (i in DIGITS.indices) {
                it[DIGITS[i]] = it.size
            }
        }

        fun encode(rawData: ByteArray): String {
            throw UnsupportedOperationException()
        }

        fun decode(encodedData: String): ByteArray {
            // Cleaning trims control characters and spaces, removes dashes and inner spaces,
            // strips trailing '=' padding and uppercases, so lowercase or grouped input is
            // accepted.
            val sanitizedData = Regex("""[=]*$""").replaceFirst(
                    input = Regex(" ").replace(
                            input = Regex(SEPARATOR).replace(
                                    input = encodedData.trim { it <= ' ' },
                                    replacement = ""
                            ),
                            replacement = ""
                    ),
                    replacement = ""
            ).uppercase(Locale.US)
            if (sanitizedData.isEmpty()) return byteArrayOf()
            // Output holds whole bytes only; leftover bits below eight are dropped.
            val rawData = ByteArray(sanitizedData.length * SHIFT / 8)
            var buffer = 0
            var bits = 0
            var offset = 0
            // Example "ME": M=12 gives buffer 12 with 5 bits, then E=4 gives 388 with 10 bits, so
            // byte 388 shr 2 = 97 is written and 2 bits remain.
            sanitizedData.forEach { char ->
                if (!CHAR_MAP.containsKey(char)) throw DecodingException("Found illegal character: $char")
                buffer = buffer shl SHIFT
                buffer = buffer or(CHAR_MAP[char]!! and MASK)
                bits += SHIFT
                if (bits >= 8) {
                    rawData[offset++] = (buffer shr(bits - 8)).toByte()
                    bits -= 8
                }
            }
            return rawData
        }
    }

    class DecodingException(message: String) : Exception(message)
}

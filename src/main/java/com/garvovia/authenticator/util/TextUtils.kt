package com.garvovia.authenticator.util

class TextUtils {

    companion object {

        /**
         * Spreads characters in provided [text].
         *
         * Note that after call to this function, the actual length of a text will be
         * `(2 * originalTextLength - 1)`.
         *
         * @param text Text to be spread.
         * @return Spreaded text.
         */
        @JvmStatic
        fun makeSpacedText(text: CharSequence?): CharSequence {
            return if (text.isNullOrEmpty()) {
                ""
            } else {
                // "abc" becomes "a b c", length 2·3−1 = 5. Substring cuts the space appended after
                // the last character.
                val sb = StringBuilder(text.length * 2 - 1)
                for (i in text.indices) {
                    sb.append(text[i] + " ")
                }
                sb.substring(0, sb.length - 1)
            }
        }
    }
}

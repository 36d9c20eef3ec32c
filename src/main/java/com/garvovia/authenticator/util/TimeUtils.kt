package com.garvovia.authenticator.util

class TimeUtils private constructor() {

    /**
     * Integer division truncates, so 1999 ms becomes 1 s and a round trip loses sub-second parts.
     * Very large seconds overflow.
     */
    companion object {

        /**
         * Converts the given time in milliseconds to time in seconds.
         *
         * @param timeMillis Time to be converted.
         * @return Converted time.
         */
        fun millisToSeconds(timeMillis: Long): Long = timeMillis / 1000

        /**
         * Converts the given time in seconds to time in milliseconds.
         *
         * @param timeSeconds Time to be converted.
         * @return Converted time.
         */
        fun secondsToMillis(timeSeconds: Long): Long = timeSeconds * 1000
    }
}

package com.garvovia.authenticator.otp

/**
 * Source of the current time for OTP computations.
 */
open class OtpClock {

    /**
     * Returns the current time in milliseconds since the epoch.
     */
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}

package com.garvovia.authenticator.otp

import com.garvovia.authenticator.Config
import com.garvovia.authenticator.util.TimeUtils

/**
 * Counts the time steps of RFC 6238 since the Unix epoch.
 */
class OtpCounter {

    /**
     * Length of one time step, in seconds.
     */
    val timeStep: Long = Config.Setup.COUNTDOWN_INTERVAL

    /**
     * Returns the number of whole time steps elapsed at the given time.
     *
     * @param timeMillis Time in milliseconds since the epoch.
     * @return The counter value.
     */
    fun getValue(timeMillis: Long): Long = TimeUtils.millisToSeconds(timeMillis) / timeStep
}

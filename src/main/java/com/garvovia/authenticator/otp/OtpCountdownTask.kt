package com.garvovia.authenticator.otp

import android.os.Handler
import android.os.Looper
import com.garvovia.authenticator.util.TimeUtils

/**
 * Counts down the time steps of [counter] on the main thread, telling [callback] the time left on
 * each tick and each time a step rolls over.
 */
class OtpCountdownTask(
        private val clock: OtpClock,
        private val counter: OtpCounter,
        private val callback: Callback
) {

    private val handler = Handler(Looper.getMainLooper())
    private var counterValue = 0L

    private val tick = object : Runnable {
        override fun run() {
            val timeMillis = clock.currentTimeMillis()
            val value = counter.getValue(timeMillis)
            if (value != counterValue) {
                counterValue = value
                callback.onRestart()
            }
            val timeStepMillis = TimeUtils.secondsToMillis(counter.timeStep)
            val millisecondsRemaining = timeStepMillis - timeMillis % timeStepMillis
            callback.onCountdown(millisecondsRemaining)
            // The next tick comes no later than the step's end, so a roll over is told on time.
            handler.postDelayed(this, Math.min(TICK_INTERVAL, millisecondsRemaining))
        }
    }

    /**
     * Starts ticking, first at once. Starting a started task starts it over.
     */
    fun start() {
        handler.removeCallbacks(tick)
        counterValue = counter.getValue(clock.currentTimeMillis())
        handler.post(tick)
    }

    /**
     * Stops ticking.
     */
    fun stop() {
        handler.removeCallbacks(tick)
    }

    interface Callback {

        /**
         * Invoked on each tick with the time left of the current step.
         */
        fun onCountdown(millisecondsRemaining: Long)

        /**
         * Invoked whenever a new step begins.
         */
        fun onRestart()
    }

    companion object {
        private const val TICK_INTERVAL = 100L
    }
}

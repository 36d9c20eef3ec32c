/*
 * Adapts an OTP countdown task into a counter that expiration indicators can listen to. The task
 * reports the milliseconds left and each restart. This class turns the time left into a progress
 * fraction and forwards both events to registered listeners only between start and stop. The
 * optional countdownCallback is told of restarts without checking whether the counter is running.
 */
package com.garvovia.authenticator.setup.view

import com.garvovia.authenticator.otp.OtpClock
import com.garvovia.authenticator.otp.OtpCountdownTask
import com.garvovia.authenticator.otp.OtpCounter
import com.garvovia.authenticator.setup.view.widget.SetupExpirationIndicator
import com.garvovia.authenticator.util.TimeUtils

class SetupCountdownCounter(
        clock: OtpClock,
        private val counter: OtpCounter
) : SetupExpirationIndicator.CountdownCounter, OtpCountdownTask.Callback {

    private val countdownTask = OtpCountdownTask(clock, counter, this)
    private var countdownPhase: Double = 0.0
    private val listeners = mutableListOf<SetupExpirationIndicator.CountdownCounter.Listener>()
    private var running = false

    var countdownCallback: CountdownCallback? = null

    /**
     * Duplicates are ignored, so each listener is notified at most once per event.
     */
    override fun addListener(listener: SetupExpirationIndicator.CountdownCounter.Listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: SetupExpirationIndicator.CountdownCounter.Listener) {
        listeners.remove(listener)
    }

    /**
     * Repeated calls do nothing, so the task is started once until stop is called.
     */
    fun start() {
        if (running) {
            return
        }
        running = true
        countdownTask.start()
    }

    override fun onCountdown(millisecondsRemaining: Long) {
        // The phase is stored even when not running, so countdownProgress stays current.
        countdownPhase = calculateCountdownPhase(millisecondsRemaining)
        if (running) {
            val countdownProgress = this.countdownProgress
            listeners.forEach { it.onCountdown(countdownProgress) }
        }
    }

    /**
     * Gives the fraction of the time step still left. For example, 12000 ms remaining of a
     * 30-second step gives 0.4.
     */
    private fun calculateCountdownPhase(millisecondsRemaining: Long): Double {
        val timeStepMilliseconds = TimeUtils.secondsToMillis(counter.timeStep)
        return millisecondsRemaining.toDouble() / timeStepMilliseconds
    }

    override fun onRestart() {
        countdownCallback?.onCountdownRestart()
        if (running) {
            listeners.forEach { it.onRestart() }
        }
    }

    /**
     * Gives the elapsed fraction of the step: a phase of 0.4 gives a progress of 0.6. Before the
     * first callback the phase is 0.0, so progress reads 1.
     */
    override val countdownProgress: Float get() {
        return 1 - countdownPhase.toFloat()
    }

    fun stop() {
        if (running) {
            running = false
            countdownTask.stop()
        }
    }

    interface CountdownCallback {
        fun onCountdownRestart()
    }
}

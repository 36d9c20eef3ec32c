package com.garvovia.authenticator.otp

import com.garvovia.authenticator.util.Base32
import java.nio.ByteBuffer
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Provides time based one-time passwords (RFC 6238, HMAC-SHA1) for the current time step.
 */
class OtpProvider(private val clock: OtpClock, private val counter: OtpCounter) {

    /**
     * Computes the 6-digit PIN of the given Base32 encoded [secret] for the current time step.
     */
    fun provideCode(secret: String): String {
        val message = ByteBuffer.allocate(8).putLong(counter.getValue(clock.currentTimeMillis())).array()
        val hash = Mac.getInstance(ALGORITHM).run {
            init(SecretKeySpec(Base32.decode(secret), ALGORITHM))
            doFinal(message)
        }
        // Dynamic truncation (RFC 4226, 5.3): 31 bits read at the offset given by the last nibble.
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
                ((hash[offset + 1].toInt() and 0xff) shl 16) or
                ((hash[offset + 2].toInt() and 0xff) shl 8) or
                (hash[offset + 3].toInt() and 0xff)
        return String.format(Locale.US, "%06d", binary % MODULUS)
    }

    companion object {
        private const val ALGORITHM = "HmacSHA1"
        private const val MODULUS = 1_000_000
    }
}

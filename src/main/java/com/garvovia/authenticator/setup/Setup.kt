/*
 * Holds one entry's service, secret, account, displayed pin and sort position; NO_ID marks an
 * entry not yet stored.
 */
package com.garvovia.authenticator.setup

data class Setup(
        val id: Long = NO_ID,
        val service: String,
        val secret: String,
        val account: String,
        var pin: String = PIN_PLACEHOLDER,
        var ordering: Int = 1
) {

    companion object {
        const val NO_ID = -1L
        const val PIN_PLACEHOLDER = "------"
    }
}

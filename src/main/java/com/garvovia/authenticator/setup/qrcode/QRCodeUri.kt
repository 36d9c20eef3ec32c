package com.garvovia.authenticator.setup.qrcode

import android.net.Uri
import com.garvovia.authenticator.util.Logging

/**
 * Service, user and secret key parsed from an otpauth URI.
 */
class QRCodeUri {

	private constructor(service: String, user: String, secret: String) {
		this.service = service
		this.user = user
		this.secret = secret
	}

	private val service: String

	private val user: String

	private val secret: String

	/**
	 * Returns the service name.
	 *
	 * @return Service name.
	 */
	fun getService(): String {
		return service
	}

	/**
	 * Returns the actual user name.
	 *
	 * @return User name.
	 */
	fun getUser(): String {
		return user
	}

	/**
	 * Returns the actual secret key.
	 *
	 * @return The secret key.
	 */
	fun getSecret(): String {
		return secret
	}

	/*
	 * Static members =============================================================================
	 */

	companion object {

		/**
		 * The otpauth:// URI scheme identifying requests for token setup.
		 */
		private const val SCHEME = "otpauth"

		/**
		 * Parameter key defining the service name ("issuer"), used when the label
		 * has no service prefix.
		 */
		private const val PARAM_ISSUER = "issuer"

		/**
		 * Mandatory parameter key defining the secret key to use for the setup of the token.
		 */
		private const val PARAM_SECRET = "secret"

		private const val TAG = "QRCodeUri"

		fun parse(value: String): QRCodeUri? {
			val uri = Uri.parse(value)
			Logging.d(TAG, "Parsing QR code value.")
			if (SCHEME != uri.getScheme()) {
				return null
			}
			val path = uri.getPath()
			if (path == null || !path.startsWith("/")) {
				return null
			}
			// Drops the leading slash and trims whitespace and control characters (anything up to
			// ' ') from both ends. The authority part of the URI is not part of the path.
			val target = path.substring(1).trim { it <= ' ' }
			val service: String?
			val data = target.split(":")
			// Only the first two colon-separated parts are used: "Example:alice:x" gives service
			// "Example" and user "alice".
			if (data.size > 1) {
				service = data[0]
			} else {
				service = uri.getQueryParameter(PARAM_ISSUER)
			}
			// Without a colon, the whole label is the user and the service comes from the issuer
			// parameter.
			val user = if (data.size > 1) data[1] else data[0]
			val secret = uri.getQueryParameter(PARAM_SECRET)
			// A missing or empty user or secret rejects the whole URI. When there is neither a
			// label prefix nor an issuer, the user name is used as the service.
			return if (isEmpty(user) or isEmpty(secret)) {
				null
			} else QRCodeUri(if (service == null || service.isEmpty()) user else service, user, secret!!)
		}

		private fun isEmpty(value: String?): Boolean {
			return value == null || value.isEmpty()
		}
	}
}

/*
 * Checks the secret-key validation use case's error codes for short and illegal keys, and how the
 * manual screen's key clean-up turns 1 and 0 into valid letters.
 */
package com.garvovia.authenticator.setup.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvovia.authenticator.setup.manual.view.ManualSetupFragment;

import org.junit.Test;

import quametix.studios.android.arkhitekton.interaction.Response;

public class ValidateSecretKeyUseCaseTest {

	/**
	 * A new use case per call, built with the Builder's defaults.
	 */
	private static Response<?> validate(String key) {
		return new ValidateSecretKeyUseCaseImpl.Builder().build().execute(new ValidateSecretKeyUseCase.Request(key));
	}

	private static void assertError(String expectedCode, String key) {
		// The key is the failure message, so a failing assert names its input.
		assertEquals(key, expectedCode, validate(key).getError().code());
	}

	@Test
	public void keyNeedsTenBytesOfBase32() {
		// 16 characters carry 80 bits, 10 bytes; 15 carry 9 bytes.
		assertTrue(validate("JBSWY3DPEHPK3PXP").isSuccess());
		assertTrue(validate("jbsw-y3dp ehpk 3pxp").isSuccess());
		assertError(ValidateSecretKeyUseCase.Companion.getERROR_KEY_TOO_SHORT(), "JBSWY3DPEHPK3PX");
		// Padding adds no data: still 15 characters, 9 bytes.
		assertError(ValidateSecretKeyUseCase.Companion.getERROR_KEY_TOO_SHORT(), "JBSWY3DPEHPK3PX=======");
		// Empty input is reported as too short, not as illegal.
		assertError(ValidateSecretKeyUseCase.Companion.getERROR_KEY_TOO_SHORT(), "");
	}

	@Test
	public void illegalCharactersFailUnlessTheyAreTheDigitsOneAndZero() {
		assertError(ValidateSecretKeyUseCase.Companion.getERROR_KEY_ILLEGAL_CHARACTER(), "JBGHM7CQUGMR3WK6");
		assertError(ValidateSecretKeyUseCase.Companion.getERROR_KEY_ILLEGAL_CHARACTER(), "JBSWY3DPEHPK3PX!");
		// 1 and 0 are not Base32 digits, but the manual screen reads them as I and O.
		assertError(ValidateSecretKeyUseCase.Companion.getERROR_KEY_ILLEGAL_CHARACTER(), "JBGLR3MXUNUZ2Z52");
		assertEquals("JBSWY3DPEHPK3PIO", ManualSetupFragment.Companion.ensureProperKey("JBGLR3MXUNUZ2Z52"));
		// ensureProperKey turns 1BSWY3DPEHPK3P00 into IBSWY3DPEHPK3POO, which validates.
		assertTrue(validate(ManualSetupFragment.Companion.ensureProperKey("1BSWY3DPEHPK3P00")).isSuccess());
	}
}

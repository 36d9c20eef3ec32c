/*
 * Checks the app's Base32 decoder against RFC 4648 vectors, its tolerance of case, separators and
 * whitespace, and the DecodingException for characters outside the alphabet.
 */
package com.garvovia.authenticator.util;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class Base32Test {

	private static byte[] decode(String data) throws Exception {
		return Base32.Companion.decode(data);
	}

	@Test
	public void decodesRfc4648VectorsWithAndWithoutPadding() throws Exception {
		final String[][] vectors = {{"", ""}, {"MY======", "f"}, {"MZXQ====", "fo"}, {"MZXW6===", "foo"},
				{"MZXW6YQ=", "foob"}, {"MZXW6YTB", "fooba"}, {"MZXW6YTBOI======", "foobar"}, {"MZXW6YTBOI", "foobar"}};
		for (String[] vector : vectors) {
			assertArrayEquals(vector[0], vector[1].getBytes(US_ASCII), decode(vector[0]));
		}
		assertArrayEquals(new byte[] {'H', 'e', 'l', 'l', 'o', '!', (byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF},
				decode("JBSWY3DPEHPK3PXP"));
		// Padding alone decodes to no bytes.
		assertArrayEquals(new byte[0], decode("===="));
	}

	@Test
	public void ignoresCaseSeparatorsAndOuterWhitespace() throws Exception {
		// A leading space, lowercase, a dash, an inner space and a trailing newline are all
		// skipped.
		assertArrayEquals("foobar".getBytes(US_ASCII), decode(" mzxw-6ytb OI==\n"));
		assertArrayEquals("foobar".getBytes(US_ASCII), decode("MZ XW 6Y TB OI"));
	}

	@Test
	public void rejectsIllegalCharacters() {
		// 1, 8 and 0 lie outside the alphabet; an '=' inside the data, an underscore, a tab and a
		// non-ASCII letter fail too, though spaces pass.
		for (String data : new String[] {"MZXW1YTB", "MZXW8YTB", "MZXW0YTB", "MZ=XW6YTB", "MZXW_6YTB", "MZXW\t6YTB", "MZX\u00C46YTB"}) {
			assertThrows(data, Base32.DecodingException.class, () -> decode(data));
		}
	}
}

/*
 * Checks how QRCodeUri.parse splits an otpauth URI into service, user and secret and which inputs
 * it rejects with null. It also checks that the scan use case stores a set-up only for a QR-format
 * result whose text parses; its repository is a proxy that records what it is given, so no
 * database is involved.
 */
package com.garvovia.authenticator.setup.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.data.source.SetupsDataSource;
import com.garvovia.authenticator.setup.qrcode.interaction.CreateSetupFromScanResultUseCase;
import com.garvovia.authenticator.setup.qrcode.interaction.CreateSetupFromScanResultUseCaseImpl;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quametix.studios.android.arkhitekton.interaction.Response;

/**
 * otpauth URI parsing, and the use case that stores what a scan holds. The app itself is not needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeUriTest {

	private static final String SECRET = "JBFHX9CSUMMI2IFV";

	/**
	 * Compares the three fields as one list, with the URI as message, so a failure shows every
	 * field for the input that broke.
	 */
	private static void assertParsed(String service, String user, String uri) {
		final QRCodeUri parsed = QRCodeUri.Companion.parse(uri);
		assertEquals(uri, List.of(service, user, SECRET), List.of(parsed.getService(), parsed.getUser(), parsed.getSecret()));
	}

	@Test
	public void labelServiceWinsOverIssuerWhichWinsOverTheUser() {
		assertParsed("Example", "alice", "otpauth://totp/Example:alice?secret=" + SECRET + "&issuer=Other");
		// Percent escapes are decoded and the leading space of the service is trimmed; the order
		// of issuer and secret in the query does not matter.
		assertParsed("Example Co", "alice@example.com", "otpauth://totp/%20Example%20Co:alice%40example.com?issuer=Other&secret=" + SECRET);
		// Only the text between the first and second colon is the user; the trailing :x is
		// dropped.
		assertParsed("Example", "alice", "otpauth://totp/Example:alice:x?secret=" + SECRET);
		assertParsed("Issuer", "alice", "otpauth://totp/alice?secret=" + SECRET + "&issuer=Issuer");
		assertParsed("alice", "alice", "otpauth://totp/alice?secret=" + SECRET);
		// An empty issuer counts as none, so the user stands in as service.
		assertParsed("alice", "alice", "otpauth://totp/alice?secret=" + SECRET + "&issuer=");
	}

	@Test
	public void missingSecretOrUserAndOtherSchemesAreRejected() {
		assertNull(QRCodeUri.Companion.parse("otpauth://totp/Example:alice"));
		// An empty secret is rejected like a missing one.
		assertNull(QRCodeUri.Companion.parse("otpauth://totp/Example:alice?secret=&issuer=Example"));
		assertNull(QRCodeUri.Companion.parse("otpauth://totp/Example:?secret=" + SECRET));
		assertNull(QRCodeUri.Companion.parse("otpauth://totp/?secret=" + SECRET + "&issuer=Example"));
		assertNull(QRCodeUri.Companion.parse("otpauth://totp?secret=" + SECRET + "&issuer=Example"));
		assertNull(QRCodeUri.Companion.parse("https://totp/Example:alice?secret=" + SECRET));
		// Without // after the scheme the URI is rejected, even with a valid label and secret.
		assertNull(QRCodeUri.Companion.parse("otpauth:Example:alice?secret=" + SECRET));
		assertNull(QRCodeUri.Companion.parse("Example:alice " + SECRET));
	}

	@Test
	public void onlyAParsableQrCodeStoresASetup() {
		final List<Setup> created = new ArrayList<>();
		final CreateSetupFromScanResultUseCaseImpl.Builder builder = new CreateSetupFromScanResultUseCaseImpl.Builder();
		// Every call on the proxy, whatever the method, records its first argument as the stored
		// set-up and returns null.
		builder.setRepository((SetupsDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SetupsDataSource.class}, (proxy, method, args) -> {
			created.add((Setup) args[0]);
			return null;
		}));
		final CreateSetupFromScanResultUseCaseImpl useCase = builder.build();
		final String uri = "otpauth://totp/Example:alice?secret=" + SECRET;
		// The first result has a valid URI but DATA_MATRIX format, and the second is a QR code
		// with no secret; both must fail.
		for (Result result : new Result[] {new Result(uri, null, null, BarcodeFormat.DATA_MATRIX), new Result("otpauth://totp/Example:alice", null, null, BarcodeFormat.QR_CODE)}) {
			final Response<?> response = useCase.execute(new CreateSetupFromScanResultUseCase.Request(result));
			assertFalse(response.isSuccess());
			assertEquals(CreateSetupFromScanResultUseCase.Companion.getERROR_INVALID_CODE(), response.getError().code());
		}
		assertTrue(created.isEmpty());
		assertTrue(useCase.execute(new CreateSetupFromScanResultUseCase.Request(new Result(uri, null, null, BarcodeFormat.QR_CODE))).isSuccess());
		// List equality compares through Setup.equals; the stored set-up has no id, the PIN
		// placeholder and ordering 1.
		assertEquals(List.of(new Setup(Setup.NO_ID, "Example", SECRET, "alice", Setup.PIN_PLACEHOLDER, 1)), created);
	}
}

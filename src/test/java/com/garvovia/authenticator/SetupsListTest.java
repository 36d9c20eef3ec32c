package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.data.source.SetupsRepository;
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity;
import com.garvovia.authenticator.setup.view.SetupsActivity;
import com.garvovia.authenticator.setup.view.widget.SetupExpirationIndicator;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The set-ups list, adding from the list, and a returning user.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupsListTest {

	/** RFC 6238's SHA-1 secret, ASCII "12345678901234567890", in Base32. */
	private static final String RFC_SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
	private static final byte[] RFC_KEY = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
	/** "Hello!" and 0xDEADBEEF in Base32. */
	private static final String OTHER_SECRET = "JBSWY3DPEHPK3PXP";
	private static final byte[] OTHER_KEY = {'H', 'e', 'l', 'l', 'o', '!', (byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF};

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	@Test
	public void listShowsEachSetupWithItsCurrentPinAndCountdownAndRollsOver() throws Exception {
		// Not near a step's end, so the first check falls in the step the list was shown in.
		if (30_000 - System.currentTimeMillis() % 30_000 < 6_000) {
			Thread.sleep(6_000);
		}
		store(setup("Example", RFC_SECRET, "alice"), setup("Other", OTHER_SECRET, "bob"));
		final AppDriver app = AppDriver.launch().run(2000);
		assertEquals(SetupsActivity.class, app.activity().getClass());
		assertEquals(Arrays.asList("Example", "Other"), column(app, R.id.setup_service));
		assertEquals(Arrays.asList("alice", "bob"), column(app, R.id.setup_account));
		assertEquals(Arrays.asList(pin(RFC_KEY), pin(OTHER_KEY)), column(app, R.id.setup_pin));
		// The arc shows the elapsed part of the step.
		assertEquals(System.currentTimeMillis() % 30_000 / 30_000f, progress(app), 0.05f);
		// Past the next step's start the PINs are those of the new step and the arc starts over.
		app.run(30_000 - System.currentTimeMillis() % 30_000 + 1500);
		assertEquals(Arrays.asList(pin(RFC_KEY), pin(OTHER_KEY)), column(app, R.id.setup_pin));
		assertEquals(System.currentTimeMillis() % 30_000 / 30_000f, progress(app), 0.05f);
	}

	@Test
	public void addButtonOpensTheChooserWhoseChoicesOpenTheirScreensAndManualReturnsToTheList() throws Exception {
		store(setup("First", RFC_SECRET, "alice"));
		final AppDriver app = AppDriver.launch().run(2000);
		final Activity list = app.activity();
		app.click(R.id.fab);
		assertEquals(Arrays.asList("Add set-up", "Scan QR code", "Enter key manually", "Cancel"), app.texts());
		app.click(R.id.dialog_button_positive);
		assertFalse(app.shows(R.id.dialog_create_setup_manually));
		assertSame(list, app.activity());

		app.click(R.id.fab).click(R.id.dialog_create_setup_manually).run(1000);
		assertEquals(ManualSetupActivity.class, app.activity().getClass());
		app.type(R.id.input_setup_service, "Manual").type(R.id.input_setup_key, OTHER_SECRET).type(R.id.input_setup_account, "bob");
		app.click(R.id.fab).run(1500);
		assertSame(list, app.activity());
		assertEquals(Arrays.asList("First", "Manual"), column(app, R.id.setup_service));

		shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
		app.click(R.id.fab).click(R.id.dialog_create_setup_via_qr_code);
		assertEquals(QRCodeSetupActivity.class, app.activity().getClass());
	}

	@Test
	public void returningUserGoesStraightToTheListInTheStoredOrder() throws Exception {
		store(setup("A", RFC_SECRET, "a"), setup("B", RFC_SECRET, "b"), setup("C", RFC_SECRET, "c"));
		// Stored order C, A, B, as a reorder leaves it.
		AppDriver.background(() -> {
			final List<Setup> setups = SetupsRepository.Companion.get().queryAll();
			setups.get(2).setOrdering(1);
			setups.get(0).setOrdering(2);
			setups.get(1).setOrdering(3);
			SetupsRepository.Companion.get().update(setups);
			return null;
		});
		final AppDriver app = AppDriver.launch().run(2000);
		assertEquals(SetupsActivity.class, app.activity().getClass());
		assertFalse(app.texts().contains("Welcome to Authenticator"));
		assertEquals(Arrays.asList("C", "A", "B"), column(app, R.id.setup_service));
	}

	private static Setup setup(String service, String secret, String account) {
		return new Setup(Setup.NO_ID, service, secret, account, Setup.PIN_PLACEHOLDER, 1);
	}

	/** Stores the set-ups through the app's repository, off the main thread as Room asks. */
	private static void store(Setup... setups) throws Exception {
		AppDriver.background(() -> {
			for (Setup setup : setups) {
				SetupsRepository.Companion.get().create(setup);
			}
			return null;
		});
	}

	/** The text of the view {@code id} on each row of the list, in list order. */
	private static List<String> column(AppDriver app, int id) {
		final RecyclerView list = app.view(R.id.list);
		final List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
		}
		return out;
	}

	/** The arc's progress on the first row. */
	private static float progress(AppDriver app) throws Exception {
		final SetupExpirationIndicator view = app.view(R.id.setup_expiration_indicator);
		assertTrue(view.isShown());
		final Field indicator = SetupExpirationIndicator.class.getDeclaredField("indicator");
		indicator.setAccessible(true);
		return ((SetupExpirationIndicator.IndicatorDrawable) indicator.get(view)).getProgress$mobile_productionRelease();
	}

	/** The current RFC 6238 PIN of a raw {@code key}, spaced for reading. */
	private static String pin(byte[] key) throws Exception {
		final Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(key, "HmacSHA1"));
		final byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
		final int offset = hash[19] & 0xf;
		final String pin = String.format("%06d", (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1_000_000);
		return String.join(" ", pin.split(""));
	}
}

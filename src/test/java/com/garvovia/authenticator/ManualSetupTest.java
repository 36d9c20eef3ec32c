/*
 * Checks the manual set-up form opened from the list. The add button stays hidden with a
 * 4-character key or an empty service and shows once the key reaches 5 characters, even with an
 * error. The key error is set as the key is typed, and adding a key with an error stores nothing.
 * A valid add returns to the same list and stores the set-up after the pre-stored one.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.data.source.SetupsRepository;
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManualSetupTest {

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	/**
	 * Stores one set-up and launches the app, which opens the list.
	 */
	static AppDriver launchWithOneSetup() throws Exception {
		// Storing must run off the main thread before the launch, so the app finds a set-up and
		// opens the list.
		AppDriver.background(() -> {
			SetupsRepository.Companion.get().create(new Setup(Setup.NO_ID, "Stored", "JBSWY3DPEHPK3PXP", "alice", Setup.PIN_PLACEHOLDER, 1));
			return true;
		});
		// The 3000 ms let the launch settle on the list.
		return AppDriver.launch().run(3000);
	}

	private static CharSequence keyError(AppDriver app) {
		return ((EditText) app.view(R.id.input_setup_key)).getError();
	}

	@Test
	public void keyIsCheckedAsTypedAndAddStoresTheSetupAndReturnsToTheList() throws Exception {
		final AppDriver app = launchWithOneSetup();
		// Kept to check that adding returns to this same instance rather than a new list.
		final Activity list = app.activity();
		app.click(R.id.fab).click(R.id.dialog_create_setup_manually).run(1000);
		assertEquals(ManualSetupActivity.class, app.activity().getClass());
		assertFalse(app.shows(R.id.fab));
		app.type(R.id.input_setup_service, "Mail").type(R.id.input_setup_account, "bob").type(R.id.input_setup_key, "JBSW");
		assertFalse(app.shows(R.id.fab));
		assertNull(keyError(app));
		// From 5 characters the key is checked: 5 characters are 3 bytes, under the 10 needed.
		app.type(R.id.input_setup_key, "JBSWY");
		assertEquals("Key is too short", String.valueOf(keyError(app)));
		assertTrue(app.shows(R.id.fab));
		// Adding a too short key stores nothing and stays.
		app.click(R.id.fab).run(1000);
		assertSame(ManualSetupActivity.class, app.activity().getClass());
		assertEquals("Key is too short", String.valueOf(keyError(app)));
		// Only the final 8 differs from the accepted key used elsewhere, so that is the character
		// the check rejects.
		app.type(R.id.input_setup_key, "JBSWY3DPEHPK3PX8");
		assertEquals("Key has an illegal character", String.valueOf(keyError(app)));
		// Shorter than 5 characters again clears the error.
		app.type(R.id.input_setup_key, "JBS");
		assertNull(keyError(app));
		// 1 and 0 count as I and O.
		app.type(R.id.input_setup_key, "JBSWY3DPEHPK3P10");
		assertNull(keyError(app));
		app.type(R.id.input_setup_service, "");
		assertFalse(app.shows(R.id.fab));
		app.type(R.id.input_setup_service, "Mail");
		assertTrue(app.shows(R.id.fab));
		// 1500 ms cover storing the set-up and closing the screen.
		app.click(R.id.fab).run(1500);
		assertSame(list, app.activity());
		assertTrue(app.texts().toString(), app.texts().contains("Mail"));
		final List<Setup> stored = AppDriver.background(() -> SetupsRepository.Companion.get().queryAll());
		assertEquals(2, stored.size());
		// Index 1 is the new set-up, after the one stored at launch; the secret is kept with 1 and
		// 0 already converted.
		assertEquals("JBUIA2GCIBSQ1PCK", stored.get(1).getSecret());
		assertEquals("bob", stored.get(1).getAccount());
	}
}

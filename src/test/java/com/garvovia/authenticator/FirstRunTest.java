/*
 * Follows a first launch with no stored set-ups: a logo, then the welcome text, then a Start
 * button that opens the set-up choice, which survives leaving and returning. A manual set-up with
 * a key that raises no error then opens the list showing it. A second test leaves while the first
 * screen still shows and expects the welcome after return.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garvovia.authenticator.setup.view.SetupsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	@Test
	public void welcomeIntroInitialSetupThenManualSetupOpensTheList() {
		final AppDriver app = AppDriver.launch();
		// Checked right after launch, before any looper time has passed.
		assertTrue(app.shows(R.id.logo));
		app.run(1000);
		assertTrue(app.texts().toString(), app.texts().contains("Welcome to Authenticator"));
		app.run(3000);
		assertTrue(app.texts().toString(), app.texts().contains("Start"));
		app.click(R.id.start_setup).run(1000);
		assertTrue(app.shows(R.id.logo_frame));
		// The set-up choice must still show after the app is stopped and restarted.
		app.leaveAndReturn(1000).run(2000);
		assertTrue(app.texts().toString(), app.shows(R.id.logo_frame));
		app.click(R.id.start_manual_setup).run(1000);
		app.type(R.id.input_setup_service, "Example").type(R.id.input_setup_key, "JBSWY3DPEHPK3PXP").type(R.id.input_setup_account, "alice");
		assertEquals(null, ((EditText) app.view(R.id.input_setup_key)).getError());
		app.click(R.id.fab).run(1000);
		assertEquals(SetupsActivity.class, app.activity().getClass());
		assertTrue(app.texts().toString(), app.texts().contains("Example"));
	}

	@Test
	public void leavingWhileTheLauncherShowsStillLeadsToWelcomeOnReturn() {
		final AppDriver app = AppDriver.launch();
		app.leaveAndReturn(1000).run(500);
		assertTrue(app.texts().toString(), app.texts().contains("Welcome to Authenticator"));
	}
}

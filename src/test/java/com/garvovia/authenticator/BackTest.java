/*
 * Checks how the manual and QR code set-up screens close, driving the app through AppDriver. With
 * one stored set-up, the up button closes the manual screen and back closes the QR code screen,
 * each back to the same list activity with a scale-in and slide-out pending transition. On first
 * run, back from either set-up screen finishes it and leaves no activity at all. Each test starts
 * with the camera permission granted and one shadow camera registered, and ends by closing the
 * app's database.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

	@Before
	public void cameraDevice() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		// Registers camera id 0 with a default CameraInfo in Robolectric's shadow camera list.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
	}

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	/**
	 * Asserts that {@code screen} finished, back to {@code list}, with the slide-out window transition.
	 */
	private static void assertClosedToTheList(AppDriver app, Activity list, Activity screen) {
		assertTrue(screen.isFinishing());
		assertSame(list, app.activity());
		// The shadow keeps the enter and exit animation ids last given to
		// overridePendingTransition, so both ids must match the slide-out pair.
		final ShadowActivity shadow = shadowOf(screen);
		assertEquals(R.anim.window_scale_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.window_slide_to_bottom_out, shadow.getPendingTransitionExitAnimationResourceId());
	}

	private static void assertHomeAsUp(Activity screen) {
		// Tests the DISPLAY_HOME_AS_UP bit of the display options bitmask; the cast expects an
		// AppCompatActivity with a support action bar.
		assertTrue((((AppCompatActivity) screen).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
	}

	@Test
	public void homeAsUpAndBackCloseTheSetupScreensBackToTheList() throws Exception {
		final AppDriver app = ManualSetupTest.launchWithOneSetup();
		final Activity list = app.activity();
		// The fab opens a dialog whose button starts the manual screen; the extra second lets it
		// finish starting.
		app.click(R.id.fab).click(R.id.dialog_create_setup_manually).run(1000);
		Activity screen = app.activity();
		assertEquals(ManualSetupActivity.class, screen.getClass());
		assertHomeAsUp(screen);
		// Sends the home item straight to the activity, as a tap on the up arrow would.
		screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		// The looper run lets AppDriver pop the finishing screen and resume the list below it.
		app.run(1000);
		assertClosedToTheList(app, list, screen);

		app.click(R.id.fab).click(R.id.dialog_create_setup_via_qr_code).run(1000);
		screen = app.activity();
		assertEquals(QRCodeSetupActivity.class, screen.getClass());
		assertHomeAsUp(screen);
		app.back();
		assertClosedToTheList(app, list, screen);
	}

	@Test
	public void backFromTheFirstRunSetupScreensLeavesTheApp() {
		for (int button : new int[] {R.id.start_manual_setup, R.id.logo_frame}) {
			// The first-run flow shows its Start button within this time.
			final AppDriver app = AppDriver.launch().run(4500);
			app.click(R.id.start_setup).run(1000).click(button).run(1000);
			final Activity screen = app.activity();
			assertEquals(button == R.id.logo_frame ? QRCodeSetupActivity.class : ManualSetupActivity.class, screen.getClass());
			app.back();
			assertTrue(screen.isFinishing());
			// The stack is empty, so the first-run activities below had already finished and were
			// dropped when this screen started, and back leaves the app.
			assertNull(app.activity());
		}
	}
}

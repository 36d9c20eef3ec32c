/*
 * Drives the app under Robolectric through QR set-up. Each test reaches the scanner screen by
 * taps, feeds it a code and checks the screen that follows, the visible texts and the stored
 * set-ups. A real QR image is encoded and decoded with ZXing, and the result is posted to the
 * barcode view's private handler, so the app's own result handling runs without any camera
 * picture.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.data.source.SetupsRepository;
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity;
import com.garvovia.authenticator.setup.view.SetupsActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class QrSetupTest {

	/**
	 * A valid otpauth URI whose label gives service Service and account account; the first test
	 * expects exactly these values back from storage.
	 */
	private static final String CODE = "otpauth://totp/Service:account?secret=JBFHX9CSUMMI2IFV&issuer=Service";

	/**
	 * The scanner asks for the camera permission and opens camera 0; Robolectric has no camera
	 * unless one is registered.
	 */
	@Before
	public void cameraDevice() {
		// Granted on the application before any activity starts, so the scanner finds the
		// permission already held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		final Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, info);
	}

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	/**
	 * Encodes {@code text} as a QR image, decodes it, and delivers the result to the scanner's
	 * barcode view as its decoder thread does on a device.
	 */
	private static void scan(AppDriver app, String text) throws Exception {
		// The 200 by 200 size must match the pixel array and the RGBLuminanceSource below.
		final BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		final int[] pixels = new int[200 * 200];
		for (int i = 0; i < pixels.length; i++) {
			// Row-major: index i is column i % 200 of row i / 200, so i = 201 is (1, 1); set
			// modules become opaque black, the rest opaque white.
			pixels[i] = matrix.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
		}
		// Decoding the rendered pixels gives a genuine Result with the text, format and points
		// that a scan carries.
		final Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels))));
		final BarcodeView view = ((DecoratedBarcodeView) app.activity().findViewById(R.id.barcode_view)).getBarcodeView();
		// The handler is private in BarcodeView, so reflection reads it; if the library renames
		// the field, getDeclaredField throws and the test fails.
		final Field handler = BarcodeView.class.getDeclaredField("resultHandler");
		handler.setAccessible(true);
		// The what code selects the decode-success case; the second BarcodeResult argument, the
		// source image data, is left null.
		Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, new BarcodeResult(result, null)).sendToTarget();
		// Gives the app time to handle the result and switch screens before the caller checks
		// them.
		app.run(1500);
	}

	private static List<Setup> stored() throws Exception {
		return AppDriver.background(() -> SetupsRepository.Companion.get().queryAll());
	}

	@Test
	public void scanOnTheFirstRunStoresTheSetupAndOpensTheList() throws Exception {
		final AppDriver app = AppDriver.launch().run(4500);
		// On a first run the scanner is reached from start_setup and then logo_frame, with a pause
		// after each tap.
		app.click(R.id.start_setup).run(1000).click(R.id.logo_frame).run(1000);
		assertEquals(QRCodeSetupActivity.class, app.activity().getClass());
		scan(app, CODE);
		assertEquals(SetupsActivity.class, app.activity().getClass());
		// The message lists every visible text, so a failure shows what was on screen.
		assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Service", "account")));
		final Setup setup = stored().get(0);
		assertEquals(List.of("Service", "JBFHX9CSUMMI2IFV", "account"), List.of(setup.getService(), setup.getSecret(), setup.getAccount()));
	}

	@Test
	public void invalidCodeShowsTheDialogWhoseOkResumesScanningThenAScanReturnsToTheList() throws Exception {
		// Starts on the list with one stored set-up, which the counts below build on.
		final AppDriver app = ManualSetupTest.launchWithOneSetup();
		final Activity list = app.activity();
		app.click(R.id.fab).click(R.id.dialog_create_setup_via_qr_code).run(1000);
		final Activity screen = app.activity();
		assertEquals(QRCodeSetupActivity.class, screen.getClass());
		// An https URI with an otpauth-like path is not otpauth, so it counts as invalid.
		scan(app, "https://example.com/totp/Service:account?secret=JBFHX9CSUMMI2IFV");
		// Same instance: the invalid scan neither finished nor replaced the scanner screen.
		assertSame(screen, app.activity());
		assertTrue(app.texts().toString(), app.texts().contains(screen.getString(R.string.dialog_setup_qr_code_invalid_title)));
		app.click(R.id.dialog_button_positive);
		// Still one, so the invalid scan stored nothing.
		assertEquals(1, stored().size());
		scan(app, CODE);
		// The valid scan finishes the scanner and shows again the very list activity it was opened
		// from, now with a second set-up.
		assertTrue(screen.isFinishing());
		assertSame(list, app.activity());
		assertTrue(app.texts().toString(), app.texts().contains("Service"));
		assertEquals(2, stored().size());
	}

	@Test
	public void invalidCodeDialogKeepsItsTextsAndOkAfterRotation() throws Exception {
		final AppDriver app = ManualSetupTest.launchWithOneSetup();
		app.click(R.id.fab).click(R.id.dialog_create_setup_via_qr_code).run(1000);
		scan(app, "https://example.com/totp/Service:account?secret=JBFHX9CSUMMI2IFV");
		app.rotate();
		final String title = app.activity().getString(R.string.dialog_setup_qr_code_invalid_title);
		assertTrue(app.texts().toString(), app.texts().containsAll(List.of(title, app.activity().getString(R.string.button_ok))));
		app.click(R.id.dialog_button_positive);
		// The title being gone shows that OK still dismisses the dialog after rotation.
		assertFalse(app.texts().toString(), app.texts().contains(title));
	}
}

package com.garvovia.authenticator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, the host's part and no more: launches the manifest's launcher activity as Android does
 * (Robolectric creates the manifest's application) through {@link AppDriver}, runs the main looper,
 * and prints the texts of every new screen and writes a PNG of it to target/screens.
 * Not part of the default test run: {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		final AppDriver app = AppDriver.launch();
		String shown = "";
		int screen = 0;
		for (int step = 0; step < Integer.getInteger("steps", 60); step++) {
			final String texts = String.join("\n   ", app.run(100).texts());
			if (!texts.equals(shown)) {
				shown = texts;
				screen++;
				System.out.println("== Screen " + screen + " (" + app.activity().getClass().getSimpleName() + ")\n   " + texts);
				System.out.println("   PNG: " + screenshot(app.window(), screen));
			}
		}
	}

	private static File screenshot(View view, int screen) throws Exception {
		final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		final File file = new File("target/screens/screen-" + screen + ".png");
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsoluteFile();
	}
}

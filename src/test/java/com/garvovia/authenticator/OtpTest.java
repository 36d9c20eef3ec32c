/*
 * Runs the PIN provider and the countdown counter on a clock the test sets by hand. The first test
 * checks six-digit PINs for fixed instants against one secret. The second moves the clock across a
 * 30-second step boundary and checks the countdown's progress and its restart counts, then that a
 * stopped counter no longer updates.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvovia.authenticator.otp.OtpClock;
import com.garvovia.authenticator.otp.OtpCounter;
import com.garvovia.authenticator.otp.OtpProvider;
import com.garvovia.authenticator.setup.view.SetupCountdownCounter;
import com.garvovia.authenticator.setup.view.widget.SetupExpirationIndicator;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The TOTP PIN (RFC 6238) and the countdown over its 30-second steps, on a set clock.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpTest {

	/**
	 * A one-element array lets the anonymous clock read the time the test changes.
	 */
	private final long[] now = {0};
	private final OtpClock clock = new OtpClock() {
		@Override
		public long currentTimeMillis() {
			return now[0];
		}
	};

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	@Test
	public void pinsAreTheLastSixDigitsOfTheRfc6238Sha1Vectors() {
		final OtpProvider provider = new OtpProvider(clock, new OtpCounter());
		final long[] seconds = {59, 1111111109, 1111111111, 1234567890, 2000000000, 20000000000L};
		final String[] pins = {"287082", "081804", "050471", "005924", "279037", "353130"};
		for (int i = 0; i < seconds.length; i++) {
			// The last millisecond of the second still lies in the same step: 59 s gives 59999 ms,
			// inside the step from 30000 to 59999.
			now[0] = seconds[i] * 1000 + 999;
			assertEquals("at " + seconds[i] + " s", pins[i], provider.provideCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"));
		}
	}

	@Test
	public void countdownRestartsAtEachStepBoundaryAndNotOnceStopped() {
		// Index 0 counts the countdown callback and index 1 the listener's onRestart; both must
		// move together.
		final int[] restarts = {0, 0};
		final float[] progress = {-1};
		final SetupCountdownCounter counter = new SetupCountdownCounter(clock, new OtpCounter());
		counter.setCountdownCallback(() -> restarts[0]++);
		counter.addListener(new SetupExpirationIndicator.CountdownCounter.Listener() {
			@Override
			public void onCountdown(float value) {
				progress[0] = value;
			}

			@Override
			public void onRestart() {
				restarts[1]++;
			}
		});
		// 20 s into a step: two thirds elapsed, and starting is no restart.
		now[0] = 30_000L * 1000 + 20_000;
		counter.start();
		tick(0);
		// 20000 of 30000 ms elapsed gives 0.667.
		assertEquals(0.667f, progress[0], 0.001f);
		assertEquals("[0, 0]", Arrays.toString(restarts));
		// The last millisecond of that step, so 29999 of 30000 ms gives a progress of about 1.
		now[0] = 30_000L * 1001 - 1;
		tick(100);
		assertEquals(1f, progress[0], 0.001f);
		assertEquals("[0, 0]", Arrays.toString(restarts));
		// The step's first millisecond restarts the countdown once.
		now[0]++;
		tick(100);
		assertEquals(0f, progress[0], 0.001f);
		assertEquals("[1, 1]", Arrays.toString(restarts));
		// 15000 of 30000 ms into the new step gives 0.5.
		now[0] += 15_000;
		tick(100);
		assertEquals(0.5f, progress[0], 0.001f);
		assertEquals("[1, 1]", Arrays.toString(restarts));
		counter.stop();
		now[0] += 30_000;
		// A whole step later, progress and restart counts are unchanged, so stop ends the updates.
		tick(200);
		assertEquals(0.5f, progress[0], 0.001f);
		assertEquals("[1, 1]", Arrays.toString(restarts));
	}

	/**
	 * Advances the main looper's clock and runs the callbacks due by then; tick(0) runs only those
	 * already due.
	 */
	private static void tick(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}

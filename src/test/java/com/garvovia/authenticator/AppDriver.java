package com.garvovia.authenticator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvovia.authenticator.data.source.PrimaryDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper that plays the part of Android and of the user: it starts the app from the manifest's
 * launcher intent, runs the main looper while the app's background threads work, starts each
 * activity the app asks for and returns to the one below when the top one finishes, and finds,
 * types into and clicks views on the top window.
 */
final class AppDriver {

	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	static AppDriver launch() {
		final Context context = RuntimeEnvironment.getApplication();
		final AppDriver driver = new AppDriver();
		driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		return driver;
	}

	/**
	 * Closes the database the app opened, so the next test's application opens its own.
	 */
	static void closeDatabase() throws Exception {
		final Field instance = PrimaryDatabase.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		final PrimaryDatabase database = (PrimaryDatabase) instance.get(null);
		if (database != null) {
			database.close();
		}
		instance.set(null, null);
	}

	Activity activity() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/**
	 * Lets {@code millis} of app time pass, in small steps, following the activities the app starts
	 * and finishes. The app's background threads keep real time, so the looper's clock does too.
	 */
	AppDriver run(long millis) {
		for (long time = 0; time < millis; time += 50) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			follow();
		}
		return this;
	}

	private void follow() {
		final Activity top = activity();
		if (top == null) {
			return;
		}
		final Intent next = shadowOf(top).getNextStartedActivity();
		if (next != null) {
			start(next);
		} else if (top.isFinishing()) {
			stack.pop().pause().stop().destroy();
			if (!stack.isEmpty()) {
				stack.peek().restart().resume().visible();
			}
		}
	}

	private void start(Intent intent) {
		if (!stack.isEmpty()) {
			stack.peek().pause().stop();
		}
		try {
			final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			stack.push(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// A finished activity below the new one leaves the stack at once, as its window is gone.
		stack.removeIf(controller -> controller != stack.peek() && controller.get().isFinishing());
	}

	/**
	 * The top window's views: the newest showing dialog, else the top activity.
	 */
	View window() {
		for (Dialog dialog : reversed(ShadowDialog.getShownDialogs())) {
			if (dialog.isShowing()) {
				return dialog.getWindow().getDecorView();
			}
		}
		return activity().getWindow().getDecorView();
	}

	@SuppressWarnings("unchecked")
	<T extends View> T view(int id) {
		final View view = window().findViewById(id);
		if (view == null) {
			throw new AssertionError("No view " + RuntimeEnvironment.getApplication().getResources().getResourceName(id) + " on " + texts());
		}
		return (T) view;
	}

	boolean shows(int id) {
		final View view = window().findViewById(id);
		return view != null && view.isShown();
	}

	AppDriver click(int id) {
		final View view = view(id);
		if (!view.isShown()) {
			throw new AssertionError(view + " is not shown");
		}
		view.performClick();
		return run(500);
	}

	AppDriver type(int id, String text) {
		final EditText field = view(id);
		field.setText(text);
		return run(300);
	}

	/** The user leaves the app and returns to it after {@code millis}. */
	AppDriver leaveAndReturn(long millis) {
		stack.peek().pause().stop();
		run(millis);
		stack.peek().restart().resume().visible();
		return run(1000);
	}

	/** The device rotates: the top activity is recreated with its saved state. */
	AppDriver rotate() {
		stack.peek().recreate();
		return run(1000);
	}

	AppDriver back() {
		activity().onBackPressed();
		return run(1000);
	}

	/**
	 * The texts shown on the top window, in layout order.
	 */
	List<String> texts() {
		return texts(window(), new ArrayList<>());
	}

	private static List<String> texts(View view, List<String> out) {
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}

	/** Runs {@code work} off the main thread, where Room allows queries; its failure fails the test. */
	static <T> T background(Callable<T> work) throws Exception {
		final List<Object> out = new ArrayList<>();
		final Thread thread = new Thread(() -> {
			try {
				out.add(work.call());
			} catch (Throwable e) {
				out.add(e);
			}
		});
		thread.start();
		thread.join();
		if (out.get(0) instanceof Throwable) {
			throw new AssertionError((Throwable) out.get(0));
		}
		@SuppressWarnings("unchecked")
		final T result = (T) out.get(0);
		return result;
	}

	private static <T> List<T> reversed(List<T> list) {
		final List<T> copy = new ArrayList<>(list);
		java.util.Collections.reverse(copy);
		return copy;
	}
}

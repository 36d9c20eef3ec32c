/*
 * Tests edit mode on the set-up list. A long press on a row starts it, showing a checkbox on every
 * row, a count title and no fab; taps then toggle rows, and delete removes the checked set-ups
 * from both the list and storage, ending edit mode. In edit mode each row shows a reorder handle
 * when there is more than one set-up, and a drag changes the shown order at once, while the stored
 * order changes only when edit mode is closed. Set-ups are stored off the main thread before
 * launch, and rows are read back by adapter position.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.data.source.SetupsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Selecting and deleting set-ups, and reordering them by dragging, on the list.
 */
@RunWith(RobolectricTestRunner.class)
public class EditSetupsTest {

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	@Test
	public void longPressSelectsTapsToggleAndDeleteRemovesTheSelection() throws Exception {
		// The three set-ups take positions 0, 1 and 2 in the order they were stored.
		final AppDriver app = launchWith("A", "B", "C");
		assertFalse(row(app, 1).findViewById(R.id.setup_selector).isShown());
		longPress(app, 1);
		assertTrue(app.texts().toString(), app.texts().contains("1 selected"));
		assertTrue(((CheckBox) row(app, 1).findViewById(R.id.setup_selector)).isChecked());
		assertTrue(row(app, 0).findViewById(R.id.setup_selector).isShown());
		assertFalse(app.shows(R.id.fab));
		// Taps on rows 2 and 0 add them to the selection, so with row 1 the title counts 3.
		row(app, 2).performClick();
		row(app, 0).performClick();
		app.run(300);
		assertTrue(app.texts().toString(), app.texts().contains("3 selected"));
		// A second tap on row 0 deselects it, leaving rows 1 and 2, so delete keeps only A.
		row(app, 0).performClick();
		app.run(300);
		assertTrue(app.texts().toString(), app.texts().contains("2 selected"));
		assertFalse(((CheckBox) row(app, 0).findViewById(R.id.setup_selector)).isChecked());
		app.click(R.id.menu_item_delete).run(1000);
		assertEquals(Arrays.asList("A"), services(app));
		assertEquals(Arrays.asList("A"), stored());
		assertFalse(app.texts().toString(), app.texts().contains("2 selected"));
		assertFalse(row(app, 0).findViewById(R.id.setup_selector).isShown());
		assertTrue(app.shows(R.id.fab));
		// With one set-up left, edit mode offers no reorder handle.
		longPress(app, 0);
		assertTrue(app.texts().toString(), app.texts().contains("1 selected"));
		assertFalse(row(app, 0).findViewById(R.id.setup_reorder).isShown());
	}

	@Test
	public void dragInEditModeMovesARowAndTheOrderIsStoredWhenEditModeEnds() throws Exception {
		final AppDriver app = launchWith("A", "B", "C");
		assertFalse(row(app, 0).findViewById(R.id.setup_reorder).isShown());
		longPress(app, 0);
		for (int i = 0; i < 3; i++) {
			assertTrue(row(app, i).findViewById(R.id.setup_reorder).isShown());
		}
		// The user holds row C and drags it up above B. (Drags into the list's top or bottom edge
		// area make ItemTouchHelper scroll on every frame, which stalls the test's looper.)
		final View dragged = row(app, 2);
		// Coordinates are in the list's frame, since getTop is relative to the parent list.
		final float x = dragged.getWidth() / 2f, y = dragged.getTop() + dragged.getHeight() / 2f;
		// If rows of height h are stacked with no gap, C's centre is at 2.5h and the target at
		// 1.25h: above B's middle at 1.5h, so the two swap, and still below A's bottom at h.
		final float target = y - dragged.getHeight() * 1.25f;
		// Every event shares this down time, so they form one gesture.
		final long down = SystemClock.uptimeMillis();
		touch(app, down, MotionEvent.ACTION_DOWN, x, y);
		// A held down with no move becomes a long press, which starts the drag and marks the row
		// selected.
		app.run(1000);
		assertTrue("long press starts the drag", dragged.isSelected());
		// Moves in quarter-row steps with looper time between them; the loop stops before the
		// target, so the next move lands exactly on it.
		for (float at = y; at > target; at -= dragged.getHeight() / 4f) {
			touch(app, down, MotionEvent.ACTION_MOVE, x, at);
			app.run(100);
		}
		touch(app, down, MotionEvent.ACTION_MOVE, x, target);
		app.run(100);
		touch(app, down, MotionEvent.ACTION_UP, x, target);
		app.run(1000);
		assertEquals(Arrays.asList("A", "C", "B"), services(app));
		// During edit mode storage still holds the old order.
		assertEquals(Arrays.asList("A", "B", "C"), stored());
		app.click(androidx.appcompat.R.id.action_mode_close_button).run(1000);
		assertFalse(row(app, 0).findViewById(R.id.setup_reorder).isShown());
		assertEquals(Arrays.asList("A", "C", "B"), services(app));
		assertEquals(Arrays.asList("A", "C", "B"), stored());
		// A fresh launch reads the order back from storage.
		assertEquals(Arrays.asList("A", "C", "B"), services(AppDriver.launch().run(3000)));
	}

	private static AppDriver launchWith(String... services) throws Exception {
		AppDriver.background(() -> {
			for (String service : services) {
				SetupsRepository.Companion.get().create(new Setup(Setup.NO_ID, service, "JBSWY3DPEHPK3PXP", "alice", Setup.PIN_PLACEHOLDER, 1));
			}
			return null;
		});
		return AppDriver.launch().run(3000);
	}

	/** The stored set-ups' services, in stored order. */
	private static List<String> stored() throws Exception {
		final List<String> out = new ArrayList<>();
		// queryAll returns the set-ups in their stored order.
		AppDriver.background(() -> SetupsRepository.Companion.get().queryAll()).forEach(setup -> out.add(setup.getService()));
		return out;
	}

	private static View row(AppDriver app, int position) {
		// Returns null for a position that is not laid out, so callers use only rows the list
		// shows.
		return ((RecyclerView) app.view(R.id.list)).getLayoutManager().findViewByPosition(position);
	}

	private static List<String> services(AppDriver app) {
		final List<String> out = new ArrayList<>();
		for (int i = 0; i < ((RecyclerView) app.view(R.id.list)).getAdapter().getItemCount(); i++) {
			out.add(((TextView) row(app, i).findViewById(R.id.setup_service)).getText().toString());
		}
		return out;
	}

	private static void longPress(AppDriver app, int position) {
		// Goes through the row's long-click listener rather than touch events, so it selects
		// without starting a drag.
		row(app, position).performLongClick();
		app.run(500);
	}

	/** A touch on the list, in its coordinates. */
	private static void touch(AppDriver app, long downTime, int action, float x, float y) {
		// metaState is 0; the event is recycled once dispatched, since MotionEvent.obtain takes it
		// from a pool.
		final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		((RecyclerView) app.view(R.id.list)).dispatchTouchEvent(event);
		event.recycle();
	}
}

/*
 * Exercises how set-ups are numbered and removed in storage, calling the repository and the
 * ordering and delete use cases directly, with no screen. Each block of repository work runs
 * inside AppDriver.background and returns the stored list, which describe flattens to text such as
 * "A1 B2 C3" for comparison.
 */
package com.garvovia.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvovia.authenticator.setup.Setup;
import com.garvovia.authenticator.setup.data.source.SetupsRepository;
import com.garvovia.authenticator.setup.interaction.DeleteSetupsUseCase;
import com.garvovia.authenticator.setup.interaction.SetupUseCases;
import com.garvovia.authenticator.setup.interaction.UpdateSetupsOrderingUseCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The storage rules of the set-ups list: the ordering of new set-ups, the stored order after a
 * reorder and deletion by ids, through the app's repository and use cases.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupsStorageTest {

	/**
	 * JUnit builds a new instance per test, so each test looks up the repository and builds its
	 * use cases anew.
	 */
	private final SetupsRepository repository = SetupsRepository.Companion.get();
	private final SetupUseCases useCases = new SetupUseCases(repository);

	@After
	public void closeDatabase() throws Exception {
		AppDriver.closeDatabase();
	}

	@Test
	public void newSetupsGoLastAndAReorderIsStoredFromOne() throws Exception {
		final UpdateSetupsOrderingUseCase reorder = useCases.provideUpdateOrderingUseCase();
		// Nothing stored: nothing is renumbered.
		final List<Setup> none = Collections.singletonList(setup("X", 5));
		assertTrue(AppDriver.background(() -> reorder.execute(new UpdateSetupsOrderingUseCase.Request(none))).isSuccess());
		// Read back from the request's own object: the use case left its ordering at 5.
		assertEquals(5, none.get(0).getOrdering());
		// A new set-up's own ordering is ignored: it goes after the highest stored one.
		final List<Setup> stored = AppDriver.background(() -> {
			repository.create(setup("A", 9));
			repository.create(setup("B", 1));
			repository.create(setup("C", 0));
			return repository.queryAll();
		});
		// Trace: A asks for 9 but gets 1 on the empty store, then B gets 2 and C 3, whatever they
		// asked for; queryAll returns them by ordering.
		assertEquals("A1 B2 C3", describe(stored));
		final List<Setup> order = Arrays.asList(stored.get(2), stored.get(0), stored.get(1));
		assertTrue(AppDriver.background(() -> reorder.execute(new UpdateSetupsOrderingUseCase.Request(order))).isSuccess());
		// Positions in the request become orderings 1, 2 and 3, and queryAll now lists C first.
		assertEquals("C1 A2 B3", describe(AppDriver.background(repository::queryAll)));
		// After C (ordering 1) goes, a new set-up follows B's 3, not the count.
		assertEquals("A2 B3 D4", describe(AppDriver.background(() -> {
			// stored.get(2) is still C from the first query; this leaves A2 and B3.
			repository.deleteByIds(Collections.singletonList(stored.get(2).getId()));
			repository.create(setup("D", 1));
			return repository.queryAll();
		})));
	}

	@Test
	public void deleteByIdsRemovesExactlyThoseIds() throws Exception {
		final DeleteSetupsUseCase delete = useCases.provideDeleteUseCase();
		final List<Setup> stored = AppDriver.background(() -> {
			// All three ask for ordering 1, and storage again numbers them 1 to 3.
			repository.create(setup("A", 1));
			repository.create(setup("B", 1));
			repository.create(setup("C", 1));
			return repository.queryAll();
		});
		assertEquals("A1 B2 C3", describe(AppDriver.background(() -> {
			// An empty id list and an id that matches no row both succeed and leave all three
			// rows.
			assertTrue(delete.execute(new DeleteSetupsUseCase.Request(Collections.emptyList())).isSuccess());
			assertTrue(delete.execute(new DeleteSetupsUseCase.Request(Collections.singletonList(999L))).isSuccess());
			return repository.queryAll();
		})));
		assertEquals("B2", describe(AppDriver.background(() -> {
			// Removing C and A, listed out of order, leaves B with its ordering 2 unchanged, so
			// deletion does not renumber.
			assertTrue(delete.execute(new DeleteSetupsUseCase.Request(Arrays.asList(stored.get(2).getId(), stored.get(0).getId()))).isSuccess());
			return repository.queryAll();
		})));
	}

	private static Setup setup(String service, int ordering) {
		return new Setup(Setup.NO_ID, service, "JBSWY3DPEHPK3PXP", "alice", Setup.PIN_PLACEHOLDER, ordering);
	}

	private static String describe(List<Setup> setups) {
		final StringBuilder out = new StringBuilder();
		for (Setup setup : setups) {
			// A space goes before every entry but the first; an empty list gives an empty string.
			out.append(out.length() > 0 ? " " : "").append(setup.getService()).append(setup.getOrdering());
		}
		return out.toString();
	}
}
